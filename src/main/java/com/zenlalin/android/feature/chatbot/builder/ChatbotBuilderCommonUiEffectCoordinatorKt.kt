package com.zenlalin.android.feature.chatbot.builder
