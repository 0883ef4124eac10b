/*
 * Inflates the fragment_notification_troubleshooting layout, or accepts a root already inflated
 * from it, and puts seven required descendant views into typed final fields. Its root is a
 * LinearLayout, so getRoot and the cast in bind use that type. Three fields share the
 * TroubleshootingItemView type and differ only by ID; alongside them are an ImageView, an
 * ActionCellView and the toolbar pair. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.notifications.troubleshooting.item.TroubleshootingItemView;

public final class FragmentNotificationTroubleshootingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the two other TroubleshootingItemView fields share one type, so swapping two of
   * their IDs in the layout would still pass bind and only put those views in each other's fields.
   */
  @NonNull
  public final TroubleshootingItemView deviceSettingsTroubleshooting;

  @NonNull
  public final ImageView reRunButton;

  @NonNull
  public final TroubleshootingItemView zenlalinSettingsTroubleshooting;

  @NonNull
  public final TroubleshootingItemView testNotificationTroubleshooting;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final ActionCellView troubleshootGuideButton;

  /**
   * Private, so bind is the only caller, and only once every lookup has returned a view.
   */
  private FragmentNotificationTroubleshootingBinding(@NonNull LinearLayout rootView,
      @NonNull TroubleshootingItemView deviceSettingsTroubleshooting,
      @NonNull ImageView reRunButton,
      @NonNull TroubleshootingItemView zenlalinSettingsTroubleshooting,
      @NonNull TroubleshootingItemView testNotificationTroubleshooting, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper, @NonNull ActionCellView troubleshootGuideButton) {
    this.rootView = rootView;
    this.deviceSettingsTroubleshooting = deviceSettingsTroubleshooting;
    this.reRunButton = reRunButton;
    this.zenlalinSettingsTroubleshooting = zenlalinSettingsTroubleshooting;
    this.testNotificationTroubleshooting = testNotificationTroubleshooting;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.troubleshootGuideButton = troubleshootGuideButton;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout and returns the root that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationTroubleshootingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_notification_troubleshooting, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationTroubleshootingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and reaches the
    // exception.
    missingId: {
      // id is set before each lookup so that, after a break, it names the missing view; the
      // lookups after it are not tried.
      id = R.id.deviceSettingsTroubleshooting;
      TroubleshootingItemView deviceSettingsTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsTroubleshooting == null) {
        break missingId;
      }

      id = R.id.reRunButton;
      ImageView reRunButton = ViewBindings.findChildViewById(rootView, id);
      if (reRunButton == null) {
        break missingId;
      }

      id = R.id.zenlalinSettingsTroubleshooting;
      TroubleshootingItemView zenlalinSettingsTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (zenlalinSettingsTroubleshooting == null) {
        break missingId;
      }

      id = R.id.testNotificationTroubleshooting;
      TroubleshootingItemView testNotificationTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (testNotificationTroubleshooting == null) {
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

      id = R.id.troubleshootGuideButton;
      ActionCellView troubleshootGuideButton = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootGuideButton == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new FragmentNotificationTroubleshootingBinding((LinearLayout) rootView,
          deviceSettingsTroubleshooting, reRunButton, zenlalinSettingsTroubleshooting,
          testNotificationTroubleshooting, toolbar, toolbarWrapper, troubleshootGuideButton);
    }
    // getResourceName gives the package:type/entry form, so a missing re-run image yields a
    // message ending in id/reRunButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
