/*
 * Wraps the item_generic_list_header_medium layout in a holder of typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind fetches the spacer and
 * title views by id and returns a holder whose fields are final. bind also accepts a view inflated
 * elsewhere.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * Holds the views of R.layout.item_generic_list_header_medium.
 */
public final class ItemGenericListHeaderMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances only come from bind, after every child lookup has succeeded.
   */
  private ItemGenericListHeaderMediumBinding(@NonNull LinearLayout rootView, @NonNull View spacer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without parent layout params.
   */
  @NonNull
  public static ItemGenericListHeaderMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenericListHeaderMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_generic_list_header_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenericListHeaderMediumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a LinearLayout throws
      // ClassCastException only once both children were found.
      return new ItemGenericListHeaderMediumBinding((LinearLayout) rootView, spacer, titleTextView);
    }
    // For example, with spacer present but titleTextView absent, id still holds R.id.titleTextView
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
