/*
 * Exposes one argument-free navigation action from the auth form container to the personal data
 * screen; the private constructor leaves the companion as the only entry.
 */
package com.zenlalin.android.feature.authform

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zenlalin.android.feature.R

class AuthFormContainerFragmentDirections private constructor() {
  companion object {
    fun actionAuthFormContainerFragmentToPersonalDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_authFormContainerFragment_to_personalDataFragment)
  }
}
