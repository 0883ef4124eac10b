/*
 * Binds the dev tools list layout, whose root is a LinearLayout, to typed references for its
 * twelve child views: action cells, switch lines, a start-count text view and a toolbar inside an
 * app bar. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find. All fields are final and are set once in the private constructor, so a binding
 * always refers to the one view tree it was built from.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.feature.R;

public final class FragmentDevToolsListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; its LinearLayout type is enforced
   * by the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionCellView analyticsButton;

  @NonNull
  public final SwitchLineView analyticsNotificationSwitch;

  @NonNull
  public final ActionCellView apiCallsButton;

  @NonNull
  public final TextView appStartCount;

  @NonNull
  public final ActionCellView chatGeneratorButton;

  @NonNull
  public final SwitchLineView chuckerApiCallsSwitch;

  @NonNull
  public final ActionCellView featureLagsButton;

  @NonNull
  public final SwitchLineView mockWeeklyInsights;

  @NonNull
  public final ActionCellView resetAllPopupsButton;

  @NonNull
  public final ActionCellView sharedPreferencesButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so none of the
   * stored references is null.
   */
  private FragmentDevToolsListBinding(@NonNull LinearLayout rootView,
      @NonNull ActionCellView analyticsButton, @NonNull SwitchLineView analyticsNotificationSwitch,
      @NonNull ActionCellView apiCallsButton, @NonNull TextView appStartCount,
      @NonNull ActionCellView chatGeneratorButton, @NonNull SwitchLineView chuckerApiCallsSwitch,
      @NonNull ActionCellView featureLagsButton, @NonNull SwitchLineView mockWeeklyInsights,
      @NonNull ActionCellView resetAllPopupsButton,
      @NonNull ActionCellView sharedPreferencesButton, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.analyticsButton = analyticsButton;
    this.analyticsNotificationSwitch = analyticsNotificationSwitch;
    this.apiCallsButton = apiCallsButton;
    this.appStartCount = appStartCount;
    this.chatGeneratorButton = chatGeneratorButton;
    this.chuckerApiCallsSwitch = chuckerApiCallsSwitch;
    this.featureLagsButton = featureLagsButton;
    this.mockWeeklyInsights = mockWeeklyInsights;
    this.resetAllPopupsButton = resetAllPopupsButton;
    this.sharedPreferencesButton = sharedPreferencesButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflating with
    // attach would return the parent instead of the layout's root. The parent here only supplies
    // layout params, and the root is attached explicitly just below.
    View root = inflater.inflate(R.layout.fragment_dev_tools_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevToolsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null, so if several views are absent
    // only the first missing id is reported.
    missingId: {
      id = R.id.analyticsButton;
      ActionCellView analyticsButton = ViewBindings.findChildViewById(rootView, id);
      if (analyticsButton == null) {
        break missingId;
      }

      id = R.id.analyticsNotificationSwitch;
      SwitchLineView analyticsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (analyticsNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.apiCallsButton;
      ActionCellView apiCallsButton = ViewBindings.findChildViewById(rootView, id);
      if (apiCallsButton == null) {
        break missingId;
      }

      id = R.id.appStartCount;
      TextView appStartCount = ViewBindings.findChildViewById(rootView, id);
      if (appStartCount == null) {
        break missingId;
      }

      id = R.id.chatGeneratorButton;
      ActionCellView chatGeneratorButton = ViewBindings.findChildViewById(rootView, id);
      if (chatGeneratorButton == null) {
        break missingId;
      }

      id = R.id.chuckerApiCallsSwitch;
      SwitchLineView chuckerApiCallsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chuckerApiCallsSwitch == null) {
        break missingId;
      }

      id = R.id.featureLagsButton;
      ActionCellView featureLagsButton = ViewBindings.findChildViewById(rootView, id);
      if (featureLagsButton == null) {
        break missingId;
      }

      id = R.id.mockWeeklyInsights;
      SwitchLineView mockWeeklyInsights = ViewBindings.findChildViewById(rootView, id);
      if (mockWeeklyInsights == null) {
        break missingId;
      }

      id = R.id.resetAllPopupsButton;
      ActionCellView resetAllPopupsButton = ViewBindings.findChildViewById(rootView, id);
      if (resetAllPopupsButton == null) {
        break missingId;
      }

      id = R.id.sharedPreferencesButton;
      ActionCellView sharedPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedPreferencesButton == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; this is
      // reached only after every child was found.
      return new FragmentDevToolsListBinding((LinearLayout) rootView, analyticsButton,
          analyticsNotificationSwitch, apiCallsButton, appStartCount, chatGeneratorButton,
          chuckerApiCallsSwitch, featureLagsButton, mockWeeklyInsights, resetAllPopupsButton,
          sharedPreferencesButton, toolbar, toolbarWrapper);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into package:type/entry form, so a missing toolbar reports an id ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
