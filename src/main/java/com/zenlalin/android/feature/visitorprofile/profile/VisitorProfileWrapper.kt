/*
 * Gives access to a parent VisitorProfileViewModel through its implementers.
 */
package com.zenlalin.android.feature.visitorprofile.profile

import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel

interface VisitorProfileWrapper {
    val parentViewModel: VisitorProfileViewModel
}
