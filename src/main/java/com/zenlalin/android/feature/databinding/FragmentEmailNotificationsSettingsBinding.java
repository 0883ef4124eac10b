/*
 * Binds the email notifications settings layout, rooted in a ConstraintLayout, to typed references
 * for thirteen child views. These are four switch lines, each paired with a hint text view, plus
 * an error screen, a progress loader, a nested scroll view and a toolbar in an app bar. The
 * inflate overloads build the view tree and pass its root to bind, which resolves every child by
 * id in a fixed sequence. If all are found it returns a binding holding them; otherwise it throws
 * a NullPointerException naming the first missing id, so a layout that drops or renames one of
 * these views fails at bind time.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentEmailNotificationsSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; the cast in bind fixes it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailConversationNotificationHint;

  @NonNull
  public final SwitchLineView emailConversationNotificationSwitchLineView;

  @NonNull
  public final TextView emailNewContactHint;

  @NonNull
  public final SwitchLineView emailNewContactSwitchLineView;

  @NonNull
  public final TextView emailOfflineNotificationHint;

  @NonNull
  public final SwitchLineView emailOfflineNotificationSwitchLineView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final SwitchLineView whatsAppNotification;

  @NonNull
  public final TextView whatsAppNotificationHint;

  /**
   * The argument order must match the call at the end of bind. Several arguments share a type, so
   * swapping two SwitchLineView or two TextView arguments would still compile but would store the
   * wrong view in a field.
   */
  private FragmentEmailNotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailConversationNotificationHint,
      @NonNull SwitchLineView emailConversationNotificationSwitchLineView,
      @NonNull TextView emailNewContactHint,
      @NonNull SwitchLineView emailNewContactSwitchLineView,
      @NonNull TextView emailOfflineNotificationHint,
      @NonNull SwitchLineView emailOfflineNotificationSwitchLineView,
      @NonNull NoContentScreen errorScreenView, @NonNull ProgressLayout loader,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper, @NonNull SwitchLineView whatsAppNotification,
      @NonNull TextView whatsAppNotificationHint) {
    this.rootView = rootView;
    this.emailConversationNotificationHint = emailConversationNotificationHint;
    this.emailConversationNotificationSwitchLineView = emailConversationNotificationSwitchLineView;
    this.emailNewContactHint = emailNewContactHint;
    this.emailNewContactSwitchLineView = emailNewContactSwitchLineView;
    this.emailOfflineNotificationHint = emailOfflineNotificationHint;
    this.emailOfflineNotificationSwitchLineView = emailOfflineNotificationSwitchLineView;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.whatsAppNotification = whatsAppNotification;
    this.whatsAppNotificationHint = whatsAppNotificationHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, the tree that every child field was found in.
    return rootView;
  }

  @NonNull
  public static FragmentEmailNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // the parent only supplies layout params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_email_notifications_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so a binding returned from here always has
    // every field filled.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailNotificationsSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // pointing at exactly that view. Later views are not checked, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.emailConversationNotificationHint;
      TextView emailConversationNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (emailConversationNotificationHint == null) {
        break missingId;
      }

      id = R.id.emailConversationNotificationSwitchLineView;
      SwitchLineView emailConversationNotificationSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (emailConversationNotificationSwitchLineView == null) {
        break missingId;
      }

      id = R.id.emailNewContactHint;
      TextView emailNewContactHint = ViewBindings.findChildViewById(rootView, id);
      if (emailNewContactHint == null) {
        break missingId;
      }

      id = R.id.emailNewContactSwitchLineView;
      SwitchLineView emailNewContactSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (emailNewContactSwitchLineView == null) {
        break missingId;
      }

      id = R.id.emailOfflineNotificationHint;
      TextView emailOfflineNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (emailOfflineNotificationHint == null) {
        break missingId;
      }

      id = R.id.emailOfflineNotificationSwitchLineView;
      SwitchLineView emailOfflineNotificationSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (emailOfflineNotificationSwitchLineView == null) {
        break missingId;
      }

      // This view is looked up under the snake_case id error_screen_view while its field is
      // camelCase, so the layout's id and this line must stay in step. The general settings
      // binding uses errorScreenView for its error screen instead.
      id = R.id.error_screen_view;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The WhatsApp switch and its hint are checked last, after the toolbar views, following the
      // order of the field names rather than their position on screen.
      id = R.id.whatsAppNotification;
      SwitchLineView whatsAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppNotification == null) {
        break missingId;
      }

      id = R.id.whatsAppNotificationHint;
      TextView whatsAppNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppNotificationHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; it runs
      // only after all thirteen lookups succeeded.
      return new FragmentEmailNotificationsSettingsBinding((ConstraintLayout) rootView,
          emailConversationNotificationHint, emailConversationNotificationSwitchLineView,
          emailNewContactHint, emailNewContactSwitchLineView, emailOfflineNotificationHint,
          emailOfflineNotificationSwitchLineView, errorScreenView, loader, scrollView, toolbar,
          toolbarWrapper, whatsAppNotification, whatsAppNotificationHint);
    }
    // Runs only after a break; getResourceName renders the failing id in package:type/entry form,
    // for example an entry of id/loader if the loader was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
