/*
 * Which kind of attachment the gallery sheet renders: an image preview or a file card.
 */
package cz.evlera.zenlalin.android.ui.gallery

enum class GalleryType {
    IMAGE, FILE
}
