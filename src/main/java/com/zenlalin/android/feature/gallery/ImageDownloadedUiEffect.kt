/*
 * Tells the view that an image finished downloading and which action requested it.
 */
package com.zenlalin.android.feature.gallery

import com.zenlalin.android.common.ui.effect.UiEffect

class ImageDownloadedUiEffect(val event: GalleryViewEvent) : UiEffect()
