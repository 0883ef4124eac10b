/*
 * Holds the one required productNews argument for the detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "productNews". When writing, it checks the
 * ProductNews class at runtime and stores the value as Parcelable first, or as Serializable
 * otherwise. When reading, either form is accepted. Both readers throw IllegalArgumentException if
 * the key is missing or its value is null, and every path throws UnsupportedOperationException if
 * ProductNews is neither type.
 */
package com.zenlalin.android.feature.newscenter.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.productnews.ProductNews
import java.io.Serializable

data class ProductNewsDetailFragmentArgs(
  val productNews: ProductNews
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If ProductNews implements both interfaces, Parcelable wins, and fromBundle reads either form
    // back.
    if (Parcelable::class.java.isAssignableFrom(ProductNews::class.java)) {
      result.putParcelable("productNews", this.productNews as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductNews::class.java)) {
      result.putSerializable("productNews", this.productNews as Serializable)
    } else {
      throw UnsupportedOperationException(ProductNews::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductNews::class.java)) {
      result.set("productNews", this.productNews as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductNews::class.java)) {
      result.set("productNews", this.productNews as Serializable)
    } else {
      throw UnsupportedOperationException(ProductNews::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductNewsDetailFragmentArgs {
      // The bundle needs this class's loader to recreate a parcelled ProductNews, which the
      // framework's default loader may not find.
      bundle.setClassLoader(ProductNewsDetailFragmentArgs::class.java.classLoader)
      val __productNews : ProductNews?
      if (bundle.containsKey("productNews")) {
        if (Parcelable::class.java.isAssignableFrom(ProductNews::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductNews::class.java)) {
          // A single untyped get serves both storage forms, so the cast works whichever one
          // toBundle chose.
          __productNews = bundle.get("productNews") as ProductNews?
        } else {
          throw UnsupportedOperationException(ProductNews::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
        if (__productNews == null) {
          throw IllegalArgumentException("Argument \"productNews\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productNews\" is missing and does not have an android:defaultValue")
      }
      return ProductNewsDetailFragmentArgs(__productNews)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProductNewsDetailFragmentArgs {
      val __productNews : ProductNews?
      if (savedStateHandle.contains("productNews")) {
        if (Parcelable::class.java.isAssignableFrom(ProductNews::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductNews::class.java)) {
          // Unlike fromBundle, no class loader is set here before reading.
          __productNews = savedStateHandle.get<ProductNews?>("productNews")
        } else {
          throw UnsupportedOperationException(ProductNews::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productNews == null) {
          throw IllegalArgumentException("Argument \"productNews\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productNews\" is missing and does not have an android:defaultValue")
      }
      return ProductNewsDetailFragmentArgs(__productNews)
    }
  }
}
