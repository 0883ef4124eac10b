/*
 * Holds typed references to the report action button layout, a ConstraintLayout root with an arrow
 * image, a Lottie pulse animation and a text label. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves each
 * child once in a fixed order and calls the private constructor only when all are found, so a
 * returned instance never holds a missing view.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.feature.R;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewReportActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowUpImageView;

  /**
   * Same object as the root. bind casts the root view itself instead of searching for a child, so
   * this view can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView pulseLottie;

  @NonNull
  public final TextView textView;

  private ViewReportActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowUpImageView, @NonNull ConstraintLayout container,
      @NonNull LottieAnimationView pulseLottie, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrowUpImageView = arrowUpImageView;
    this.container = container;
    this.pulseLottie = pulseLottie;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent and
    // still return the layout root that bind needs. parent must be non-null when attachToParent is
    // true, or the addView call dereferences null.
    View root = inflater.inflate(R.layout.view_report_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves the id of the first missing child
    // for the error message. For example, a layout without textView ends with "Missing required
    // view with ID: <package>:id/textView".
    missingId: {
      id = R.id.arrowUpImageView;
      ImageView arrowUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImageView == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pulseLottie;
      LottieAnimationView pulseLottie = ViewBindings.findChildViewById(rootView, id);
      if (pulseLottie == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewReportActionButtonBinding((ConstraintLayout) rootView, arrowUpImageView,
          container, pulseLottie, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
