/*
 * Binds the password-change layout, a ConstraintLayout root with seven required child views.
 * inflate creates the tree, attaches it by hand when asked to, and passes the root to bind. bind
 * finds each child by id and either builds the binding or throws for the first child that is
 * missing. The fields are final and filled only by the private constructor, so every binding a
 * caller holds has all seven views.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentPasswordChangeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given root to ConstraintLayout only after all seven lookups
   * pass, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithProgressBar changeButton;

  @NonNull
  public final ZenlalinRoundEditText currentPasswordEditText;

  @NonNull
  public final ProgressLayout loader;

  /**
   * Three fields share the ZenlalinRoundEditText type and differ only by id, so swapping ids in
   * the layout would swap which field points at which box without any error.
   */
  @NonNull
  public final ZenlalinRoundEditText newPasswordConfirmEditText;

  @NonNull
  public final ZenlalinRoundEditText newPasswordEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Only bind calls this, after checking every child for null.
   */
  private FragmentPasswordChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithProgressBar changeButton,
      @NonNull ZenlalinRoundEditText currentPasswordEditText, @NonNull ProgressLayout loader,
      @NonNull ZenlalinRoundEditText newPasswordConfirmEditText,
      @NonNull ZenlalinRoundEditText newPasswordEditText, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.currentPasswordEditText = currentPasswordEditText;
    this.loader = loader;
    this.newPasswordConfirmEditText = newPasswordConfirmEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so this returns the inflated root rather than
    // the parent. The parent is passed only so the root gets suitable layout params.
    View root = inflater.inflate(R.layout.fragment_password_change, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordChangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.changeButton;
      // findChildViewById looks only at views below the root, so these ids must belong to children
      // of the root, not to the root itself.
      ButtonWithProgressBar changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      ZenlalinRoundEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Lookups go in field-name order. If both newPasswordConfirmEditText and toolbarWrapper were
      // missing, the loop would break here and the message would name only
      // newPasswordConfirmEditText.
      id = R.id.newPasswordConfirmEditText;
      ZenlalinRoundEditText newPasswordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      ZenlalinRoundEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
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

      // Reached only when every lookup returned a view. This is the only place the root is cast.
      return new FragmentPasswordChangeBinding((ConstraintLayout) rootView, changeButton,
          currentPasswordEditText, loader, newPasswordConfirmEditText, newPasswordEditText, toolbar,
          toolbarWrapper);
    }
    // getResourceName turns the stored id into a readable resource name for the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
