/*
 * Gives typed, direct access to the views of the fragment_agent_edit layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and hand the root to bind, which can
 * also be called on a root inflated elsewhere. bind looks up each required id below the root in a
 * fixed order and throws on the first one it cannot find, so the private constructor only ever
 * receives non-null views. The container field is not looked up but is the root itself, cast
 * partway through the lookups.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

/**
 * All fields are final and set once by the constructor, and the instance keeps the inflated tree
 * reachable while it is referenced.
 */
public final class FragmentAgentEditBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to LinearLayout; container holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellSelectorView accessLevelCellSelector;

  @NonNull
  public final TextView accessLevelDescriptionTextView;

  @NonNull
  public final TextView accessLevelLabelTextView;

  @NonNull
  public final SwitchLineView activeSwitch;

  /**
   * Not found by id: bind assigns the cast root, so it is identical to rootView and getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteButton;

  /**
   * Shares its type with nameEditText, so the two are told apart only by the id used for each
   * lookup in bind.
   */
  @NonNull
  public final ZenlalinRoundEditText descriptionEditText;

  @NonNull
  public final ImageView editIconImageView;

  @NonNull
  public final ZenlalinRoundEditText nameEditText;

  /**
   * A ConstraintLayout Group is itself a View, so bind looks it up and null-checks it like the
   * other views.
   */
  @NonNull
  public final Group nonOwnerFieldsGroup;

  @NonNull
  public final ConstraintLayout profileEditButton;

  @NonNull
  public final SimpleAvatar profileImageView;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final TextView userDescriptionTextView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private so only bind creates instances. Neighbouring parameters share types such as TextView,
   * ImageView and ZenlalinRoundEditText, so a swap in bind would still compile.
   */
  private FragmentAgentEditBinding(@NonNull LinearLayout rootView,
      @NonNull CellSelectorView accessLevelCellSelector,
      @NonNull TextView accessLevelDescriptionTextView, @NonNull TextView accessLevelLabelTextView,
      @NonNull SwitchLineView activeSwitch, @NonNull LinearLayout container,
      @NonNull ImageView deleteButton, @NonNull ZenlalinRoundEditText descriptionEditText,
      @NonNull ImageView editIconImageView, @NonNull ZenlalinRoundEditText nameEditText,
      @NonNull Group nonOwnerFieldsGroup, @NonNull ConstraintLayout profileEditButton,
      @NonNull SimpleAvatar profileImageView, @NonNull ButtonWithProgressBar saveButton,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper, @NonNull TextView userDescriptionTextView,
      @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.accessLevelCellSelector = accessLevelCellSelector;
    this.accessLevelDescriptionTextView = accessLevelDescriptionTextView;
    this.accessLevelLabelTextView = accessLevelLabelTextView;
    this.activeSwitch = activeSwitch;
    this.container = container;
    this.deleteButton = deleteButton;
    this.descriptionEditText = descriptionEditText;
    this.editIconImageView = editIconImageView;
    this.nameEditText = nameEditText;
    this.nonOwnerFieldsGroup = nonOwnerFieldsGroup;
    this.profileEditButton = profileEditButton;
    this.profileImageView = profileImageView;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.userDescriptionTextView = userDescriptionTextView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAgentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAgentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_agent_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Example: if both nameEditText and saveButton are absent, nameEditText is checked first and is
   * the one named. The lookup order also fixes which failure wins against the container cast.
   */
  @NonNull
  public static FragmentAgentEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, with container slotted in by its
      // position rather than by a lookup.
      id = R.id.accessLevelCellSelector;
      CellSelectorView accessLevelCellSelector = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelCellSelector == null) {
        break missingId;
      }

      id = R.id.accessLevelDescriptionTextView;
      TextView accessLevelDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.accessLevelLabelTextView;
      TextView accessLevelLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessLevelLabelTextView == null) {
        break missingId;
      }

      id = R.id.activeSwitch;
      SwitchLineView activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      // This cast runs after the first four lookups: with a root that is not a LinearLayout, a
      // missing id among those four still yields the missing-view exception, and otherwise
      // ClassCastException is thrown here before deleteButton is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      ZenlalinRoundEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.editIconImageView;
      ImageView editIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (editIconImageView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      ZenlalinRoundEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nonOwnerFieldsGroup;
      Group nonOwnerFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonOwnerFieldsGroup == null) {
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

      id = R.id.saveButton;
      ButtonWithProgressBar saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // rootView is cast again here, so rootView and container end up as one object.
      return new FragmentAgentEditBinding((LinearLayout) rootView, accessLevelCellSelector,
          accessLevelDescriptionTextView, accessLevelLabelTextView, activeSwitch, container,
          deleteButton, descriptionEditText, editIconImageView, nameEditText, nonOwnerFieldsGroup,
          profileEditButton, profileImageView, saveButton, scrollView, toolbar, toolbarWrapper,
          userDescriptionTextView, userNameTextView);
    }
    // Reached only through break, with id holding the failed id; getResourceName yields the
    // package:type/entry form, for example ending in id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this always throws, no instance with a null field is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
