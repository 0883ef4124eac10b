/*
 * Builds navigation directions out of the news center list, to the product news detail screen and
 * to the report screen. Companion factories return NavDirections, each pairing an action id with
 * an argument Bundle. That Bundle is built anew on every read of arguments.
 */
package com.zenlalin.android.feature.newscenter.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.feature.R
import java.io.Serializable

/**
 * The private constructor means no instances exist; callers go through the companion factories
 * only.
 */
class NewsCenterListFragmentDirections private constructor() {
  
  private data class ActionProductNewsListFragmentToProductNewsDetailFragment(
    public val productNews: ProductNews
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_productNewsListFragment_to_productNewsDetailFragment
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("RestrictTo")
      get() {
        val result = Bundle()
        // The put method is chosen from the runtime type. Parcelable is checked first, so a type
        // that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductNews::class.java)) {
          result.putParcelable("productNews", this.productNews as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductNews::class.java)) {
          result.putSerializable("productNews", this.productNews as Serializable)
        } else {
          // A type that is neither fails here, when arguments is read during navigation, not when
          // the direction is created.
          throw UnsupportedOperationException(ProductNews::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNewCenterListFragmentToReport(
    public val reportId: String,
    public val source: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_newCenterListFragment_to_report
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("RestrictTo")
      get() {
        val result = Bundle()
        // These keys must match the argument names the report destination reads.
        result.putString("reportId", this.reportId)
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public
        fun actionProductNewsListFragmentToProductNewsDetailFragment(productNews: ProductNews):
        NavDirections = ActionProductNewsListFragmentToProductNewsDetailFragment(productNews)

    public fun actionNewCenterListFragmentToReport(reportId: String, source: String):
        NavDirections = ActionNewCenterListFragmentToReport(reportId, source)
  }
}
