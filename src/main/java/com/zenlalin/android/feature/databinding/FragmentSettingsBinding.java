/*
 * Gives typed access to the views of the settings screen layout, R.layout.fragment_settings: a
 * ConstraintLayout root with 21 named children. Fifteen of them are ActionCellView rows, three are
 * TextView labels, and the rest are a ComposeView, a ProgressLayout and a NestedScrollView. Both
 * inflate overloads funnel into bind, which resolves every view once by id and only then calls the
 * private constructor, so a binding either holds all 21 references or is never created. Fields are
 * final and set once, so callers read them directly instead of repeating view lookups.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Instances are immutable holders. Every public field refers to a view inside the hierarchy
 * returned by getRoot, and none is null once bind has returned.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCellView agents;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ActionCellView autoMessages;

  @NonNull
  public final TextView automationsLabel;

  @NonNull
  public final ActionCellView bugReportButton;

  @NonNull
  public final TextView chatBoxLabel;

  @NonNull
  public final ActionCellView chatbots;

  @NonNull
  public final ActionCellView chatbox;

  @NonNull
  public final ActionCellView contacts;

  @NonNull
  public final ActionCellView devTools;

  @NonNull
  public final ActionCellView deviceNotifications;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final ActionCellView help;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ActionCellView notifications;

  @NonNull
  public final ActionCellView privacy;

  @NonNull
  public final ActionCellView propertiesManager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ActionCellView shortcuts;

  @NonNull
  public final ActionCellView tags;

  @NonNull
  public final ActionCellView terms;

  /**
   * Private so that bind is the only way in. It just stores references and performs no checks of
   * its own, relying on bind to have found every view first.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCellView agents, @NonNull TextView appVersion,
      @NonNull ActionCellView autoMessages, @NonNull TextView automationsLabel,
      @NonNull ActionCellView bugReportButton, @NonNull TextView chatBoxLabel,
      @NonNull ActionCellView chatbots, @NonNull ActionCellView chatbox,
      @NonNull ActionCellView contacts, @NonNull ActionCellView devTools,
      @NonNull ActionCellView deviceNotifications, @NonNull ComposeView header,
      @NonNull ActionCellView help, @NonNull ProgressLayout loader,
      @NonNull ActionCellView notifications, @NonNull ActionCellView privacy,
      @NonNull ActionCellView propertiesManager, @NonNull NestedScrollView scrollView,
      @NonNull ActionCellView shortcuts, @NonNull ActionCellView tags,
      @NonNull ActionCellView terms) {
    this.rootView = rootView;
    this.agents = agents;
    this.appVersion = appVersion;
    this.autoMessages = autoMessages;
    this.automationsLabel = automationsLabel;
    this.bugReportButton = bugReportButton;
    this.chatBoxLabel = chatBoxLabel;
    this.chatbots = chatbots;
    this.chatbox = chatbox;
    this.contacts = contacts;
    this.devTools = devTools;
    this.deviceNotifications = deviceNotifications;
    this.header = header;
    this.help = help;
    this.loader = loader;
    this.notifications = notifications;
    this.privacy = privacy;
    this.propertiesManager = propertiesManager;
    this.scrollView = scrollView;
    this.shortcuts = shortcuts;
    this.tags = tags;
    this.terms = terms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller receives a detached root and must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the inflater can create layout
    // parameters of the parent's type for the root. Attaching is then done by hand, so the value
    // handed on is always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view. A pass where every lookup succeeds ends in the return and never
    // reaches the code after the block.
    missingId: {
      id = R.id.agents;
      // findChildViewById searches the views below rootView, and the result is assigned to the
      // declared type. An id that belongs to a view of another class therefore fails with a
      // ClassCastException rather than a null.
      ActionCellView agents = ViewBindings.findChildViewById(rootView, id);
      if (agents == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.autoMessages;
      ActionCellView autoMessages = ViewBindings.findChildViewById(rootView, id);
      if (autoMessages == null) {
        break missingId;
      }

      id = R.id.automationsLabel;
      TextView automationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (automationsLabel == null) {
        break missingId;
      }

      id = R.id.bugReportButton;
      ActionCellView bugReportButton = ViewBindings.findChildViewById(rootView, id);
      if (bugReportButton == null) {
        break missingId;
      }

      id = R.id.chatBoxLabel;
      TextView chatBoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatBoxLabel == null) {
        break missingId;
      }

      id = R.id.chatbots;
      ActionCellView chatbots = ViewBindings.findChildViewById(rootView, id);
      if (chatbots == null) {
        break missingId;
      }

      id = R.id.chatbox;
      ActionCellView chatbox = ViewBindings.findChildViewById(rootView, id);
      if (chatbox == null) {
        break missingId;
      }

      id = R.id.contacts;
      ActionCellView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.devTools;
      ActionCellView devTools = ViewBindings.findChildViewById(rootView, id);
      if (devTools == null) {
        break missingId;
      }

      id = R.id.deviceNotifications;
      ActionCellView deviceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifications == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help;
      ActionCellView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.notifications;
      ActionCellView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.privacy;
      ActionCellView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.propertiesManager;
      ActionCellView propertiesManager = ViewBindings.findChildViewById(rootView, id);
      if (propertiesManager == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shortcuts;
      ActionCellView shortcuts = ViewBindings.findChildViewById(rootView, id);
      if (shortcuts == null) {
        break missingId;
      }

      id = R.id.tags;
      ActionCellView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.terms;
      ActionCellView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // throws ClassCastException here, after all 21 lookups have succeeded.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, agents, appVersion,
          autoMessages, automationsLabel, bugReportButton, chatBoxLabel, chatbots, chatbox,
          contacts, devTools, deviceNotifications, header, help, loader, notifications, privacy,
          propertiesManager, scrollView, shortcuts, tags, terms);
    }
    // Lookups run in field order and stop at the first gap, so only one missing view is reported
    // per call. For example, if agents through chatbox are found and contacts is absent, id still
    // holds R.id.contacts, and getResourceName turns it into a full name ending in id/contacts for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
