/*
 * Binds the complex toolbar layout to typed fields. The layout is a ConstraintLayout holding a
 * Toolbar, back and status images, text labels and two spacer views. inflate creates the layout
 * and passes its root to bind. bind resolves nine children by ID in alphabetical order and
 * constructs the binding only after all of them are found, otherwise throwing with the first
 * missing ID. There is no container alias, so the root is reachable only through getRoot, and
 * every field stays fixed after construction.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

public final class ViewComplexToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blockedVisitorImageView;

  /**
   * bottomPadding and topPadding are typed as plain View, so their lookups accept any view class
   * with the matching ID.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final TextView bottomTitleLabel;

  @NonNull
  public final TextView currentlyUnread;

  @NonNull
  public final ImageView onlineIndicator;

  /**
   * This is the androidx.appcompat Toolbar, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View topPadding;

  @NonNull
  public final TextView visitorName;

  /**
   * Only bind calls this, with all nine children already checked for null.
   */
  private ViewComplexToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView blockedVisitorImageView, @NonNull View bottomPadding,
      @NonNull TextView bottomTitleLabel, @NonNull TextView currentlyUnread,
      @NonNull ImageView onlineIndicator, @NonNull Toolbar toolbar, @NonNull View topPadding,
      @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.back = back;
    this.blockedVisitorImageView = blockedVisitorImageView;
    this.bottomPadding = bottomPadding;
    this.bottomTitleLabel = bottomTitleLabel;
    this.currentlyUnread = currentlyUnread;
    this.onlineIndicator = onlineIndicator;
    this.toolbar = toolbar;
    this.topPadding = topPadding;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComplexToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the toolbar is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplexToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. It is added to below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_complex_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplexToolbarBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // With nine sequential checks, a layout missing several views reports only the earliest. For
    // example, if both currentlyUnread and visitorName are missing, the block breaks at
    // currentlyUnread and visitorName is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blockedVisitorImageView;
      ImageView blockedVisitorImageView = ViewBindings.findChildViewById(rootView, id);
      if (blockedVisitorImageView == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.bottomTitleLabel;
      TextView bottomTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLabel == null) {
        break missingId;
      }

      id = R.id.currentlyUnread;
      TextView currentlyUnread = ViewBindings.findChildViewById(rootView, id);
      if (currentlyUnread == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to the appcompat Toolbar on assignment, so a view of
      // another toolbar class with this ID throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topPadding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups, so a wrong root type is
      // the last thing detected.
      return new ViewComplexToolbarBinding((ConstraintLayout) rootView, back, blockedVisitorImageView,
          bottomPadding, bottomTitleLabel, currentlyUnread, onlineIndicator, toolbar, topPadding,
          visitorName);
    }
    // id holds the ID of the first absent child in lookup order, which the resource name makes
    // readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
