package com.zenlalin.android.feature.contacthub

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.theme.spacing

// Round help icon content
internal val contactHubHelpIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_help),
        contentDescription = "",
        modifier = Modifier
            .size(32.dp)
            .background(color = MaterialTheme.colors.greyScreenBackgroundColor, shape = CircleShape)
            .padding(MaterialTheme.spacing.extraSmall),
        tint = MaterialTheme.colors.black
    )
}
