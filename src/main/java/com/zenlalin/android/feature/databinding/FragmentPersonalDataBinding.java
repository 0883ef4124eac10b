/*
 * Binds the views of the personal data layout to typed fields, so a screen reaches its toolbar,
 * two switches with their labels, URL edit text, loader and error screen without repeated lookups.
 * Both inflate methods end in bind, which can also be called on a root inflated elsewhere. bind
 * resolves every child by id in a fixed order and builds the holder only if all are found;
 * otherwise it reports the first absent id. Fields are final, so one instance describes one view
 * tree for its life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ZenlalinRoundEditText personalDataUrlEditText;

  @NonNull
  public final SwitchLineView requireApprovePersonalDataProcessingSwitch;

  @NonNull
  public final TextView requireApprovePersonalDataProcessingSwitchLabelTextView;

  @NonNull
  public final TextView showPersonalDataProcessingLabelTextView;

  @NonNull
  public final SwitchLineView showPersonalDataProcessingSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is ever null even though findChildViewById can return null.
   */
  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoContentScreen errorScreenView, @NonNull ProgressLayout loader,
      @NonNull ZenlalinRoundEditText personalDataUrlEditText,
      @NonNull SwitchLineView requireApprovePersonalDataProcessingSwitch,
      @NonNull TextView requireApprovePersonalDataProcessingSwitchLabelTextView,
      @NonNull TextView showPersonalDataProcessingLabelTextView,
      @NonNull SwitchLineView showPersonalDataProcessingSwitch, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.personalDataUrlEditText = personalDataUrlEditText;
    this.requireApprovePersonalDataProcessingSwitch = requireApprovePersonalDataProcessingSwitch;
    this.requireApprovePersonalDataProcessingSwitchLabelTextView = requireApprovePersonalDataProcessingSwitchLabelTextView;
    this.showPersonalDataProcessingLabelTextView = showPersonalDataProcessingLabelTextView;
    this.showPersonalDataProcessingSwitch = showPersonalDataProcessingSwitch;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back unattached and the inflater has no container to resolve
   * the root's XML layout attributes against; the caller adds it wherever it belongs.
   */
  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params of the parent's type
   * for the root; attaching is never left to the inflater and, when wanted, happens by addView
   * afterwards.
   */
  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding all nine ids, not just one from inflate; the final cast needs that
   * root to be a ConstraintLayout, or a ClassCastException escapes instead of the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null: if errorScreenView is found
      // but loader and toolbar are both absent, id is left at R.id.loader and only loader is
      // named.
      id = R.id.errorScreenView;
      // The type comes from this variable, so a view under this id that is not a NoContentScreen
      // throws ClassCastException here instead of taking the missing-view path.
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.personalDataUrlEditText;
      ZenlalinRoundEditText personalDataUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (personalDataUrlEditText == null) {
        break missingId;
      }

      id = R.id.requireApprovePersonalDataProcessingSwitch;
      SwitchLineView requireApprovePersonalDataProcessingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requireApprovePersonalDataProcessingSwitch == null) {
        break missingId;
      }

      id = R.id.requireApprovePersonalDataProcessingSwitchLabelTextView;
      TextView requireApprovePersonalDataProcessingSwitchLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (requireApprovePersonalDataProcessingSwitchLabelTextView == null) {
        break missingId;
      }

      id = R.id.showPersonalDataProcessingLabelTextView;
      TextView showPersonalDataProcessingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (showPersonalDataProcessingLabelTextView == null) {
        break missingId;
      }

      id = R.id.showPersonalDataProcessingSwitch;
      SwitchLineView showPersonalDataProcessingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showPersonalDataProcessingSwitch == null) {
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

      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, errorScreenView, loader,
          personalDataUrlEditText, requireApprovePersonalDataProcessingSwitch,
          requireApprovePersonalDataProcessingSwitchLabelTextView,
          showPersonalDataProcessingLabelTextView, showPersonalDataProcessingSwitch, toolbar,
          toolbarWrapper);
    }
    // getResourceName gives the id's package:type/name form, so the message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
