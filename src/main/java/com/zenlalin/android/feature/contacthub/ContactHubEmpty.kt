package com.zenlalin.android.feature.contacthub

import androidx.compose.runtime.Composable

@Composable
fun ContactHubEmpty(
    //TODO implement empty handling
) {
}
