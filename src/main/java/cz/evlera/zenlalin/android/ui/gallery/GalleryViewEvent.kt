/*
 * What the gallery sheet does once a download finishes: open the result or share it.
 */
package cz.evlera.zenlalin.android.ui.gallery

enum class GalleryViewEvent {
    VIEW,
    SHARE;
}
