package com.zenlalin.android.core.repository.aiassistant
