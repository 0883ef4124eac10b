/*
 * Binds the view_two_line layout to typed fields. The inflate overloads build the view tree and
 * pass it to bind, which finds the two TextViews by ID and fails fast if either is absent. The
 * root LinearLayout is held twice: once as the private value returned by getRoot and once as the
 * public container field, and both are the same object.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

public final class ViewTwoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root view
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewTwoLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only to supply layout params, and attaching happens in the next step, so
    // passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_two_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoLineBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id keeps the last ID tried, so the error names the first missing view; for example, if the
    // description is found but the title is absent, the message reports the titleTextView ID.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewTwoLineBinding((LinearLayout) rootView, container, descriptionTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
