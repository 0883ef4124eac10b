/*
 * Gives typed, direct access to the views of the fragment_agent_detail layout so callers avoid
 * repeated id lookups. Both inflate overloads inflate that layout and pass the root to bind, and
 * callers holding an already inflated root call bind directly. bind looks up each required id
 * below the root in a fixed order, throws on the first one it cannot find, and only then calls the
 * private constructor, so every public field of a returned instance is non-null. The root is
 * exposed twice, through getRoot and the view field, as the same object.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.AlertBoxView;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.common.ui.view.action.ActionValueCellView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

/**
 * Every field is final and set once by the constructor, and an instance keeps the whole inflated
 * tree reachable for as long as the instance itself is referenced.
 */
public final class FragmentAgentDetailBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout; the view field points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertBoxView agentMessageBox;

  @NonNull
  public final SwitchLineView agentStatusSwitch;

  @NonNull
  public final ActionValueCellView appearanceButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ActionCellView changePasswordButton;

  @NonNull
  public final ActionValueCellView conversationStatistics;

  @NonNull
  public final ImageView editIconImageView;

  /**
   * Looked up by R.id.error_screen_view, whose spelling differs from this field name, so renaming
   * the id in the layout means editing that lookup in bind.
   */
  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ActionValueCellView groupsValue;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView lastMonthActivityLabel;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ActionCellView logoutButton;

  @NonNull
  public final SwitchLineView notificationInOfflineSwitch;

  @NonNull
  public final ConstraintLayout profileEditButton;

  @NonNull
  public final SimpleAvatar profileImageView;

  @NonNull
  public final ActionValueCellView ratingStatistic;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final ActionValueCellView subscriptionButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final TextView userDescriptionTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Not found by id: bind fills it with the cast root, so it is identical to rootView and to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are matched by position, and
   * several neighbours share a type such as ActionValueCellView, ImageView or TextView, so a swap
   * in bind would still compile and wire the wrong view to a field.
   */
  private FragmentAgentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertBoxView agentMessageBox, @NonNull SwitchLineView agentStatusSwitch,
      @NonNull ActionValueCellView appearanceButton, @NonNull ImageView arrow,
      @NonNull ActionCellView changePasswordButton,
      @NonNull ActionValueCellView conversationStatistics, @NonNull ImageView editIconImageView,
      @NonNull NoContentScreen errorScreenView, @NonNull ActionValueCellView groupsValue,
      @NonNull View highlightView, @NonNull TextView lastMonthActivityLabel,
      @NonNull ProgressLayout loader, @NonNull ActionCellView logoutButton,
      @NonNull SwitchLineView notificationInOfflineSwitch,
      @NonNull ConstraintLayout profileEditButton, @NonNull SimpleAvatar profileImageView,
      @NonNull ActionValueCellView ratingStatistic, @NonNull NestedScrollView scroller,
      @NonNull ActionValueCellView subscriptionButton, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper, @NonNull TextView userDescriptionTextView,
      @NonNull TextView userNameTextView, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.agentMessageBox = agentMessageBox;
    this.agentStatusSwitch = agentStatusSwitch;
    this.appearanceButton = appearanceButton;
    this.arrow = arrow;
    this.changePasswordButton = changePasswordButton;
    this.conversationStatistics = conversationStatistics;
    this.editIconImageView = editIconImageView;
    this.errorScreenView = errorScreenView;
    this.groupsValue = groupsValue;
    this.highlightView = highlightView;
    this.lastMonthActivityLabel = lastMonthActivityLabel;
    this.loader = loader;
    this.logoutButton = logoutButton;
    this.notificationInOfflineSwitch = notificationInOfflineSwitch;
    this.profileEditButton = profileEditButton;
    this.profileImageView = profileImageView;
    this.ratingStatistic = ratingStatistic;
    this.scroller = scroller;
    this.subscriptionButton = subscriptionButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.userDescriptionTextView = userDescriptionTextView;
    this.userNameTextView = userNameTextView;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no layout params from a container until
   * something adds it.
   */
  @NonNull
  public static FragmentAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since addView is called on it
   * directly; with false, parent only serves the inflater.
   */
  @NonNull
  public static FragmentAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching, leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root already sits inside parent.
    return bind(root);
  }

  /**
   * Example: a layout missing both loader and toolbar reaches loader first in the lookup order, so
   * the exception names loader. A view found under an id but of another class throws
   * ClassCastException at its typed assignment instead of taking the missing-view path.
   */
  @NonNull
  public static FragmentAgentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent, and it
      // follows the constructor's parameter order.
      id = R.id.agentMessageBox;
      AlertBoxView agentMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (agentMessageBox == null) {
        break missingId;
      }

      id = R.id.agentStatusSwitch;
      SwitchLineView agentStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agentStatusSwitch == null) {
        break missingId;
      }

      id = R.id.appearanceButton;
      ActionValueCellView appearanceButton = ViewBindings.findChildViewById(rootView, id);
      if (appearanceButton == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      ActionCellView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.conversationStatistics;
      ActionValueCellView conversationStatistics = ViewBindings.findChildViewById(rootView, id);
      if (conversationStatistics == null) {
        break missingId;
      }

      id = R.id.editIconImageView;
      ImageView editIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (editIconImageView == null) {
        break missingId;
      }

      id = R.id.error_screen_view;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.groupsValue;
      ActionValueCellView groupsValue = ViewBindings.findChildViewById(rootView, id);
      if (groupsValue == null) {
        break missingId;
      }

      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.lastMonthActivityLabel;
      TextView lastMonthActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthActivityLabel == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ActionCellView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.notificationInOfflineSwitch;
      SwitchLineView notificationInOfflineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationInOfflineSwitch == null) {
        break missingId;
      }

      id = R.id.profileEditButton;
      ConstraintLayout profileEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditButton == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      SimpleAvatar profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.ratingStatistic;
      ActionValueCellView ratingStatistic = ViewBindings.findChildViewById(rootView, id);
      if (ratingStatistic == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.subscriptionButton;
      ActionValueCellView subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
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

      id = R.id.userDescriptionTextView;
      TextView userDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (userDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root lacking some id reports that id first;
      // only a root with all ids that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout view = (ConstraintLayout) rootView;

      // The root is cast again for rootView, so rootView and view end up as one object.
      return new FragmentAgentDetailBinding((ConstraintLayout) rootView, agentMessageBox,
          agentStatusSwitch, appearanceButton, arrow, changePasswordButton, conversationStatistics,
          editIconImageView, errorScreenView, groupsValue, highlightView, lastMonthActivityLabel,
          loader, logoutButton, notificationInOfflineSwitch, profileEditButton, profileImageView,
          ratingStatistic, scroller, subscriptionButton, toolbar, toolbarWrapper,
          userDescriptionTextView, userNameTextView, view);
    }
    // Reached only through break, with id holding the id that failed; getResourceName turns it
    // into the package:type/entry form, so the message ends in id/loader for the loader case.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound instance ever escapes, which is what lets every public
    // field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
