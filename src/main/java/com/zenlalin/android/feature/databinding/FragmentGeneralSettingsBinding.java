/*
 * Binds the general settings layout to typed references for its error screen, two value cells, a
 * loader, a switch line, and a toolbar in an app bar, plus the root itself exposed a second time
 * as rootWrapper. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up seven children by id in a fixed order. It stops at the first missing one and throws naming
 * it, or otherwise builds the binding.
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
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.action.ActionValueCellView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentGeneralSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ActionValueCellView generalLanguage;

  @NonNull
  public final ActionValueCellView generalTimezone;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final SwitchLineView ratingSwitch;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup, so this field and
   * getRoot always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * The argument order must match the call in bind; the root arrives twice, first as rootView and
   * then as rootWrapper.
   */
  private FragmentGeneralSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoContentScreen errorScreenView, @NonNull ActionValueCellView generalLanguage,
      @NonNull ActionValueCellView generalTimezone, @NonNull ProgressLayout loader,
      @NonNull SwitchLineView ratingSwitch, @NonNull ConstraintLayout rootWrapper,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.errorScreenView = errorScreenView;
    this.generalLanguage = generalLanguage;
    this.generalTimezone = generalTimezone;
    this.loader = loader;
    this.ratingSwitch = ratingSwitch;
    this.rootWrapper = rootWrapper;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not the parent; the parent only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming that view.
    // Only the first missing view is reported.
    missingId: {
      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.generalLanguage;
      ActionValueCellView generalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (generalLanguage == null) {
        break missingId;
      }

      id = R.id.generalTimezone;
      ActionValueCellView generalTimezone = ViewBindings.findChildViewById(rootView, id);
      if (generalTimezone == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ratingSwitch;
      SwitchLineView ratingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ratingSwitch == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById searches only the
      // root's descendants and would not find the root itself. This step does not touch id, and
      // the cast throws ClassCastException before the toolbar lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout rootWrapper = (ConstraintLayout) rootView;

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

      // rootView and rootWrapper receive the same view here, once through this cast and once
      // through the earlier one.
      return new FragmentGeneralSettingsBinding((ConstraintLayout) rootView, errorScreenView,
          generalLanguage, generalTimezone, loader, ratingSwitch, rootWrapper, toolbar,
          toolbarWrapper);
    }
    // Reached only by a break; getResourceName renders the failing id as package:type/entry text,
    // such as an entry of id/ratingSwitch if the switch was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
