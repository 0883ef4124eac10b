/*
 * Wraps the notifications-root layout in a typed holder of five child views plus its root. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first one that is absent. The fields
 * are final and set only by the private constructor, so a binding object exists only with every
 * view resolved.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.feature.R;

public final class FragmentNotificationsRootBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the given root to LinearLayout only after all five
   * lookups succeed, so a root of another type fails with ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionCellView emailNotification;

  @NonNull
  public final ActionCellView mobileNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final ActionCellView troubleshooting;

  /**
   * Private, so bind is the only way to create an instance, and it passes nothing but non-null
   * views.
   */
  private FragmentNotificationsRootBinding(@NonNull LinearLayout rootView,
      @NonNull ActionCellView emailNotification, @NonNull ActionCellView mobileNotification,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper,
      @NonNull ActionCellView troubleshooting) {
    this.rootView = rootView;
    this.emailNotification = emailNotification;
    this.mobileNotification = mobileNotification;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.troubleshooting = troubleshooting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below. The parent is still given
    // so the inflater can build layout params that match it. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notifications_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsRootBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null and breaks out, id
      // still holds that view's id. Lookups run in field-name order, so if both mobileNotification
      // and troubleshooting were missing, only mobileNotification would be reported.
      id = R.id.emailNotification;
      ActionCellView emailNotification = ViewBindings.findChildViewById(rootView, id);
      if (emailNotification == null) {
        break missingId;
      }

      id = R.id.mobileNotification;
      ActionCellView mobileNotification = ViewBindings.findChildViewById(rootView, id);
      if (mobileNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      id = R.id.troubleshooting;
      ActionCellView troubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (troubleshooting == null) {
        break missingId;
      }

      return new FragmentNotificationsRootBinding((LinearLayout) rootView, emailNotification,
          mobileNotification, toolbar, toolbarWrapper, troubleshooting);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
