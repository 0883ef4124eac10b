/*
 * Tells the gallery whether it shows an image URL or a file attachment.
 */
package com.zenlalin.android.feature.gallery

enum class GalleryType {
    IMAGE,
    FILE
}
