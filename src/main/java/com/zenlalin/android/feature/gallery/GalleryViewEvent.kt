/*
 * Names the action to perform once a download finishes: viewing or sharing.
 */
package com.zenlalin.android.feature.gallery

enum class GalleryViewEvent {
  VIEW,
  SHARE
}
