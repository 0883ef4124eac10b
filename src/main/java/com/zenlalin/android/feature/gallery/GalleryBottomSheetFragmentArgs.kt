/*
 * Passes four nullable gallery values (title, subtitle, photoUrl and fileInfoWrapper) between a
 * navigation destination and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write every field under fixed string keys, and fromBundle and
 * fromSavedStateHandle read the same keys back. Each reader requires every key to be present, even
 * when its stored value is null. The wrapper is stored as Parcelable when its class implements
 * that interface, otherwise as Serializable, and if it is neither, every method throws
 * UnsupportedOperationException. Keys written by one side must match the keys read by the other.
 */
package com.zenlalin.android.feature.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chat.FileInfoWrapper
import java.io.Serializable

/**
 * All four values may be null, but each one is still a required argument: a missing key is an
 * error, while a key stored with null is accepted.
 */
data class GalleryBottomSheetFragmentArgs(
  val title: String?,
  val subtitle: String?,
  val photoUrl: String?,
  val fileInfoWrapper: FileInfoWrapper?,
) : NavArgs {
  /**
   * All four keys are always written, null values included, so the result passes the presence
   * checks in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("subtitle", this.subtitle)
    result.putString("photoUrl", this.photoUrl)
    // The Parcelable check runs first, so a wrapper type that implements both interfaces is stored
    // as Parcelable; a null wrapper is still put under its key.
    if (Parcelable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
      result.putParcelable("fileInfoWrapper", this.fileInfoWrapper as Parcelable?)
    }
    else if (Serializable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
      result.putSerializable("fileInfoWrapper", this.fileInfoWrapper as Serializable?)
    }
    else {
      // This branch is reached only when the wrapper class implements neither interface, so the
      // failure depends on the type rather than on the value passed in.
      throw UnsupportedOperationException(FileInfoWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle key for key, so fromSavedStateHandle can read what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["subtitle"] = this.subtitle
    result["photoUrl"] = this.photoUrl
    if (Parcelable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
      result["fileInfoWrapper"] = this.fileInfoWrapper as Parcelable?
    }
    else if (Serializable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
      result["fileInfoWrapper"] = this.fileInfoWrapper as Serializable?
    }
    else {
      throw UnsupportedOperationException(FileInfoWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GalleryBottomSheetFragmentArgs {
      // The class loader is set so that get can rebuild the app's FileInfoWrapper class from
      // parcelled data.
      bundle.setClassLoader(GalleryBottomSheetFragmentArgs::class.java.classLoader)
      // containsKey separates an absent key, which throws, from a key stored as null, which yields
      // a null title.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __photoUrl : String?
      if (bundle.containsKey("photoUrl")) {
        __photoUrl = bundle.getString("photoUrl")
      } else {
        throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
      }
      val __fileInfoWrapper : FileInfoWrapper?
      if (bundle.containsKey("fileInfoWrapper")) {
        if (Parcelable::class.java.isAssignableFrom(FileInfoWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
          // get returns whichever Parcelable or Serializable was stored; the nullable cast lets
          // null through and throws ClassCastException for any other type.
          __fileInfoWrapper = bundle.get("fileInfoWrapper") as FileInfoWrapper?
        } else {
          throw UnsupportedOperationException(FileInfoWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileInfoWrapper\" is missing and does not have an android:defaultValue")
      }
      return GalleryBottomSheetFragmentArgs(__title, __subtitle, __photoUrl, __fileInfoWrapper)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GalleryBottomSheetFragmentArgs {
      // contains is true for keys set to null, so a handle from toSavedStateHandle with all-null
      // fields still reads back without throwing.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __subtitle : String?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle["subtitle"]
      } else {
        throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
      }
      val __photoUrl : String?
      if (savedStateHandle.contains("photoUrl")) {
        __photoUrl = savedStateHandle["photoUrl"]
      } else {
        throw IllegalArgumentException("Required argument \"photoUrl\" is missing and does not have an android:defaultValue")
      }
      val __fileInfoWrapper : FileInfoWrapper?
      if (savedStateHandle.contains("fileInfoWrapper")) {
        if (Parcelable::class.java.isAssignableFrom(FileInfoWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(FileInfoWrapper::class.java)) {
          // The typed get is an unchecked generic cast to the declared FileInfoWrapper? type.
          __fileInfoWrapper = savedStateHandle["fileInfoWrapper"]
        } else {
          throw UnsupportedOperationException(FileInfoWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileInfoWrapper\" is missing and does not have an android:defaultValue")
      }
      return GalleryBottomSheetFragmentArgs(__title, __subtitle, __photoUrl, __fileInfoWrapper)
    }
  }
}
