/*
 * Single shared ViewModelStatus without data, which observers can match by identity.
 */
package cz.evlera.zenlalin.android.ui.main

import cz.evlera.zenlalin.android.data.common.ViewModelStatus

object AuthenticationErrorStatus : ViewModelStatus( )
