/*
 * Empty marker interface for state types that requires no members of implementers.
 */
package com.zenlalin.android.common.ui.viewmodel

interface UiState
