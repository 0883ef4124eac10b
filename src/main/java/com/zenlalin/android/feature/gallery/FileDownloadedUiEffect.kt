/*
 * Wraps a GalleryViewEvent so it can be emitted as a UiEffect.
 */
package com.zenlalin.android.feature.gallery

import com.zenlalin.android.common.ui.effect.UiEffect

class FileDownloadedUiEffect(val event: GalleryViewEvent) : UiEffect()
