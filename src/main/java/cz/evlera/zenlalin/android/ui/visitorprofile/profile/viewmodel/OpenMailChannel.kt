/*
 * A view model status that carries an email address with it.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel

import cz.evlera.zenlalin.android.data.common.ViewModelStatus

class OpenMailChannel(val email: String): ViewModelStatus()
