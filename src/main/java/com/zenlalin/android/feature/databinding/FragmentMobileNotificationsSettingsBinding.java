/*
 * Inflates the fragment_mobile_notifications_settings layout, or accepts a root already inflated
 * from it, and puts seventeen required descendant views into typed final fields. Five kinds of
 * incoming event each get a SwitchLineView paired with an ActionValueCellView; the remaining views
 * are an error screen, a ProgressLayout, an offline SwitchLineView with its hint TextView, the
 * NestedScrollView and the toolbar pair. Both inflate overloads end in bind, the only way to build
 * an instance. bind checks the IDs in a fixed order and throws a NullPointerException naming the
 * first missing one.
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
import com.zenlalin.android.common.ui.view.action.ActionValueCellView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Every public field is non-null once constructed, because bind calls the constructor only after
 * every lookup has returned a view.
 */
public final class FragmentMobileNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is camelCase while its layout ID is error_screen_view; bind links the two through
   * R.id.error_screen_view, so renaming the ID in the layout means changing that constant in bind.
   */
  @NonNull
  public final NoContentScreen errorScreenView;

  /**
   * This field and the next nine alternate a SwitchLineView with its ActionValueCellView per event
   * kind, in the same alphabetical order that bind uses for its lookups.
   */
  @NonNull
  public final SwitchLineView incomingAgentAssignPushSwitchLineView;

  @NonNull
  public final ActionValueCellView incomingAgentAssignSound;

  /**
   * Unlike its sibling switches this name has no View suffix; it matches its layout ID, so field
   * and ID have to be renamed together.
   */
  @NonNull
  public final SwitchLineView incomingMessagePushSwitchLine;

  @NonNull
  public final ActionValueCellView incomingMessageSound;

  @NonNull
  public final SwitchLineView incomingNewContactPushSwitchLineView;

  @NonNull
  public final ActionValueCellView incomingNewContactSound;

  @NonNull
  public final SwitchLineView incomingRatingPushSwitchLineView;

  @NonNull
  public final ActionValueCellView incomingRatingSound;

  @NonNull
  public final SwitchLineView incomingVisitorPushSwitchLineView;

  @NonNull
  public final ActionValueCellView incomingVisitorSound;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final TextView offlineNotificationHint;

  @NonNull
  public final SwitchLineView offlineNotificationSwitchLineView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private, so the only way views reach these fields is through bind's lookups; arguments come in
   * the same order as the fields are declared.
   */
  private FragmentMobileNotificationsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoContentScreen errorScreenView,
      @NonNull SwitchLineView incomingAgentAssignPushSwitchLineView,
      @NonNull ActionValueCellView incomingAgentAssignSound,
      @NonNull SwitchLineView incomingMessagePushSwitchLine,
      @NonNull ActionValueCellView incomingMessageSound,
      @NonNull SwitchLineView incomingNewContactPushSwitchLineView,
      @NonNull ActionValueCellView incomingNewContactSound,
      @NonNull SwitchLineView incomingRatingPushSwitchLineView,
      @NonNull ActionValueCellView incomingRatingSound,
      @NonNull SwitchLineView incomingVisitorPushSwitchLineView,
      @NonNull ActionValueCellView incomingVisitorSound, @NonNull ProgressLayout loader,
      @NonNull TextView offlineNotificationHint,
      @NonNull SwitchLineView offlineNotificationSwitchLineView,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.errorScreenView = errorScreenView;
    this.incomingAgentAssignPushSwitchLineView = incomingAgentAssignPushSwitchLineView;
    this.incomingAgentAssignSound = incomingAgentAssignSound;
    this.incomingMessagePushSwitchLine = incomingMessagePushSwitchLine;
    this.incomingMessageSound = incomingMessageSound;
    this.incomingNewContactPushSwitchLineView = incomingNewContactPushSwitchLineView;
    this.incomingNewContactSound = incomingNewContactSound;
    this.incomingRatingPushSwitchLineView = incomingRatingPushSwitchLineView;
    this.incomingRatingSound = incomingRatingSound;
    this.incomingVisitorPushSwitchLineView = incomingVisitorPushSwitchLineView;
    this.incomingVisitorSound = incomingVisitorSound;
    this.loader = loader;
    this.offlineNotificationHint = offlineNotificationHint;
    this.offlineNotificationSwitchLineView = offlineNotificationSwitchLineView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, without a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMobileNotificationsSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches; parent only supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_mobile_notifications_settings, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileNotificationsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block without returning is possible only through a break, so every
    // failed lookup jumps past the return straight to the exception.
    missingId: {
      // Each id assignment comes before its lookup, so after a break id names exactly the absent
      // view; later IDs go unchecked, so if both loader and scrollView were missing the break
      // happens at loader and only loader is reported.
      id = R.id.error_screen_view;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.incomingAgentAssignPushSwitchLineView;
      SwitchLineView incomingAgentAssignPushSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (incomingAgentAssignPushSwitchLineView == null) {
        break missingId;
      }

      id = R.id.incomingAgentAssignSound;
      ActionValueCellView incomingAgentAssignSound = ViewBindings.findChildViewById(rootView, id);
      if (incomingAgentAssignSound == null) {
        break missingId;
      }

      id = R.id.incomingMessagePushSwitchLine;
      SwitchLineView incomingMessagePushSwitchLine = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessagePushSwitchLine == null) {
        break missingId;
      }

      id = R.id.incomingMessageSound;
      ActionValueCellView incomingMessageSound = ViewBindings.findChildViewById(rootView, id);
      if (incomingMessageSound == null) {
        break missingId;
      }

      id = R.id.incomingNewContactPushSwitchLineView;
      SwitchLineView incomingNewContactPushSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (incomingNewContactPushSwitchLineView == null) {
        break missingId;
      }

      id = R.id.incomingNewContactSound;
      ActionValueCellView incomingNewContactSound = ViewBindings.findChildViewById(rootView, id);
      if (incomingNewContactSound == null) {
        break missingId;
      }

      id = R.id.incomingRatingPushSwitchLineView;
      SwitchLineView incomingRatingPushSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (incomingRatingPushSwitchLineView == null) {
        break missingId;
      }

      id = R.id.incomingRatingSound;
      ActionValueCellView incomingRatingSound = ViewBindings.findChildViewById(rootView, id);
      if (incomingRatingSound == null) {
        break missingId;
      }

      id = R.id.incomingVisitorPushSwitchLineView;
      SwitchLineView incomingVisitorPushSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (incomingVisitorPushSwitchLineView == null) {
        break missingId;
      }

      id = R.id.incomingVisitorSound;
      ActionValueCellView incomingVisitorSound = ViewBindings.findChildViewById(rootView, id);
      if (incomingVisitorSound == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.offlineNotificationHint;
      TextView offlineNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (offlineNotificationHint == null) {
        break missingId;
      }

      id = R.id.offlineNotificationSwitchLineView;
      SwitchLineView offlineNotificationSwitchLineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineNotificationSwitchLineView == null) {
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

      // All seventeen lookups returned views here; the cast requires the layout root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new FragmentMobileNotificationsSettingsBinding((ConstraintLayout) rootView,
          errorScreenView, incomingAgentAssignPushSwitchLineView, incomingAgentAssignSound,
          incomingMessagePushSwitchLine, incomingMessageSound, incomingNewContactPushSwitchLineView,
          incomingNewContactSound, incomingRatingPushSwitchLineView, incomingRatingSound,
          incomingVisitorPushSwitchLineView, incomingVisitorSound, loader, offlineNotificationHint,
          offlineNotificationSwitchLineView, scrollView, toolbar, toolbarWrapper);
    }
    // getResourceName gives the package:type/entry form, so a failure at the first lookup yields a
    // message ending in id/error_screen_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
