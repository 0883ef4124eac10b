/*
 * Groups instant-login credential lists per environment: production, staging and four dev slots.
 */
package com.zenlalin.android.core.data.login

data class EnvironmentsLogin(
    val production: List<InstantLogin>,
    val staging: List<InstantLogin>,
    val dev1: List<InstantLogin>,
    val dev2: List<InstantLogin>,
    val dev3: List<InstantLogin>,
    val dev4: List<InstantLogin>,
)
