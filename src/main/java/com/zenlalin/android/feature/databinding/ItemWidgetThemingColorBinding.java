/*
 * Binds the item_widget_theming_color layout, a ConstraintLayout root with a colorWrapper view and
 * a selectedOvalImageView, to typed fields. inflate builds the layout and calls bind, which checks
 * for both children before constructing the instance.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * A wrapper around {@link android.view.View} that contains the widget theming color item
 */
public final class ItemWidgetThemingColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View colorWrapper;

  @NonNull
  public final ImageView selectedOvalImageView;

  private ItemWidgetThemingColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorWrapper, @NonNull ImageView selectedOvalImageView) {
    this.rootView = rootView;
    this.colorWrapper = colorWrapper;
    this.selectedOvalImageView = selectedOvalImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetThemingColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetThemingColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. attachToParent
    // then decides separately whether the root is added to parent.
    View root = inflater.inflate(R.layout.item_widget_theming_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetThemingColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorWrapper;
      View colorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (colorWrapper == null) {
        break missingId;
      }

      id = R.id.selectedOvalImageView;
      ImageView selectedOvalImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedOvalImageView == null) {
        break missingId;
      }

      // Both lookups have succeeded by now, so every view passed in is non-null, as the @NonNull
      // annotations require.
      return new ItemWidgetThemingColorBinding((ConstraintLayout) rootView, colorWrapper,
          selectedOvalImageView);
    }
    // If colorWrapper is absent, the break happens while id is still R.id.colorWrapper.
    // selectedOvalImageView is then never searched, and the message names colorWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
