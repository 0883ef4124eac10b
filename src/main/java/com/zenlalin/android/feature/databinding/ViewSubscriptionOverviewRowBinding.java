/*
 * Binds the subscription-overview-row layout, a LinearLayout root holding a dot view, an icon and
 * a title. bind resolves these three ids in order, keeps each result in a final field and throws a
 * NullPointerException naming the first id it cannot find. The root is not exposed under a second
 * name and is reached only through getRoot.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewSubscriptionOverviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View rather than ImageView, so the lookup accepts whatever view type carries this
   * id.
   */
  @NonNull
  public final View dotImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private ViewSubscriptionOverviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull View dotImageView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dotImageView = dotImageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionOverviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionOverviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the row itself; the next step attaches it
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_subscription_overview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionOverviewRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched, so the code after this block can name the missing one.
    missingId: {
      id = R.id.dotImageView;
      View dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ViewSubscriptionOverviewRowBinding((LinearLayout) rootView, dotImageView,
          iconImageView, titleTextView);
    }
    // For example, with dotImageView absent, no further lookups run and the message ends with the
    // resource name of R.id.dotImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
