/*
 * Sealed marker letting one list hold shortcuts and section headers.
 */
package com.zenlalin.android.core.data.shortcuts

sealed interface PresentableShortcut
