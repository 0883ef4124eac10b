/*
 * Gives typed access to the views of the fragment_widget_root layout: a back button, a title, an
 * app bar and a column of action cells. Callers either inflate the layout, which always finishes
 * in bind, or pass an existing tree to bind. bind looks up ten views one after another and only
 * builds the object when none is missing. The first absent view stops the process with a
 * NullPointerException carrying its resource name.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.feature.R;

public final class FragmentWidgetRootBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns the same object each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCellView authForm;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ActionCellView design;

  @NonNull
  public final ActionCellView general;

  @NonNull
  public final FrameLayout help;

  @NonNull
  public final ActionCellView preview;

  @NonNull
  public final ActionCellView shopify;

  @NonNull
  public final ActionCellView zenlalinCode;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Only bind calls this, after confirming that all ten views exist, so no field can be null.
   */
  private FragmentWidgetRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCellView authForm, @NonNull ImageView backButton,
      @NonNull ActionCellView design, @NonNull ActionCellView general,
      @NonNull FrameLayout help, @NonNull ActionCellView preview,
      @NonNull ActionCellView shopify, @NonNull ActionCellView zenlalinCode,
      @NonNull TextView titleTextView, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.authForm = authForm;
    this.backButton = backButton;
    this.design = design;
    this.general = general;
    this.help = help;
    this.preview = preview;
    this.shopify = shopify;
    this.zenlalinCode = zenlalinCode;
    this.titleTextView = titleTextView;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and false, leaving the view unattached and
   * without parent layout parameters.
   */
  @NonNull
  public static FragmentWidgetRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView has the same effect as attaching during
   * inflation. Passing true with a null parent makes the addView call throw.
   */
  @NonNull
  public static FragmentWidgetRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetRootBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so the error path after the block knows which
    // view was missing.
    int id;
    // Every break jumps past the return to the error code below. Falling out of the block normally
    // cannot happen, because its last statement returns.
    missingId: {
      id = R.id.authForm;
      ActionCellView authForm = ViewBindings.findChildViewById(rootView, id);
      if (authForm == null) {
        break missingId;
      }

      id = R.id.backButton;
      // The lookup's return type is inferred from the variable. A view with this ID but of another
      // class fails with ClassCastException rather than a null.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.design;
      ActionCellView design = ViewBindings.findChildViewById(rootView, id);
      if (design == null) {
        break missingId;
      }

      id = R.id.general;
      ActionCellView general = ViewBindings.findChildViewById(rootView, id);
      if (general == null) {
        break missingId;
      }

      id = R.id.help;
      FrameLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.preview;
      ActionCellView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.shopify;
      ActionCellView shopify = ViewBindings.findChildViewById(rootView, id);
      if (shopify == null) {
        break missingId;
      }

      id = R.id.zenlalinCode;
      ActionCellView zenlalinCode = ViewBindings.findChildViewById(rootView, id);
      if (zenlalinCode == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order, since several share
      // the type ActionCellView and a swap would still compile.
      return new FragmentWidgetRootBinding((ConstraintLayout) rootView, authForm, backButton,
          design, general, help, preview, shopify, zenlalinCode, titleTextView, toolbarWrapper);
    }
    // Only the first missing view is reported, even if later ones are also absent, because the
    // lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
