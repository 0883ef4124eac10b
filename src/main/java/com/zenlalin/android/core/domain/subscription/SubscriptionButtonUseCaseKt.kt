package com.zenlalin.android.core.domain.subscription
