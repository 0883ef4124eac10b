/*
 * Wraps the no-internet-connection layout, a LinearLayout root that holds a Chip and a TextView.
 * inflate builds the view tree, and bind looks up the two children by id and then reuses the root
 * as wrapperLinearLayout. A missing child makes bind throw a NullPointerException that names its
 * id resource.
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

import com.google.android.material.chip.Chip;
import com.zenlalin.android.feature.R;

public final class ViewNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip connectedTextView;

  @NonNull
  public final TextView tryingToConnectTextView;

  /**
   * Is the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout wrapperLinearLayout;

  private ViewNoInternetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull Chip connectedTextView, @NonNull TextView tryingToConnectTextView,
      @NonNull LinearLayout wrapperLinearLayout) {
    this.rootView = rootView;
    this.connectedTextView = connectedTextView;
    this.tryingToConnectTextView = tryingToConnectTextView;
    this.wrapperLinearLayout = wrapperLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated LinearLayout; attaching, if asked, happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that was not found.
    missingId: {
      id = R.id.connectedTextView;
      Chip connectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectedTextView == null) {
        break missingId;
      }

      id = R.id.tryingToConnectTextView;
      TextView tryingToConnectTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryingToConnectTextView == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      LinearLayout wrapperLinearLayout = (LinearLayout) rootView;

      return new ViewNoInternetConnectionBinding((LinearLayout) rootView, connectedTextView,
          tryingToConnectTextView, wrapperLinearLayout);
    }
    // For instance, with the chip present and tryingToConnectTextView absent, id holds
    // R.id.tryingToConnectTextView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
