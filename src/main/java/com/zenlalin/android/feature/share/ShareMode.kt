/*
 * IMAGE shows the share screen's attachment strip; TEXT hides it.
 */
package com.zenlalin.android.feature.share

enum class ShareMode {
    TEXT,
    IMAGE
}
