/*
 * Holds non-null references to the nine child views of the visitor detail edit layout, plus its
 * ConstraintLayout root. inflate inflates fragment_visitor_detail_update and hands the root to
 * bind; bind can also be called directly on a root inflated elsewhere. bind looks up each child in
 * a fixed order and throws, naming the first absent one, so every instance that is built has all
 * fields set.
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
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentVisitorDetailUpdateBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot; no public field refers to the root here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchLineView blockSwitch;

  /**
   * Four fields share the ZenlalinRoundEditText type and are told apart only by id. If two ids
   * were exchanged in the layout, the fields would silently swap which field a caller edits, with
   * no error.
   */
  @NonNull
  public final ZenlalinRoundEditText emailEditText;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ZenlalinRoundEditText nicknameEditText;

  @NonNull
  public final ZenlalinRoundEditText noteEditText;

  @NonNull
  public final ZenlalinRoundEditText phoneEditText;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private, so instances come only from bind, after each argument has been null-checked.
   */
  private FragmentVisitorDetailUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchLineView blockSwitch, @NonNull ZenlalinRoundEditText emailEditText,
      @NonNull ProgressLayout loader, @NonNull ZenlalinRoundEditText nicknameEditText,
      @NonNull ZenlalinRoundEditText noteEditText, @NonNull ZenlalinRoundEditText phoneEditText,
      @NonNull ButtonWithProgressBar saveButton, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.blockSwitch = blockSwitch;
    this.emailEditText = emailEditText;
    this.loader = loader;
    this.nicknameEditText = nicknameEditText;
    this.noteEditText = noteEditText;
    this.phoneEditText = phoneEditText;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorDetailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorDetailUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false still yields layout params from that parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_visitor_detail_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorDetailUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the last id assigned, so a break leaves it on the first view not found. For
    // example, if toolbar is missing but toolbarWrapper exists, the message names toolbar.
    missingId: {
      id = R.id.blockSwitch;
      SwitchLineView blockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (blockSwitch == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      ZenlalinRoundEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nicknameEditText;
      ZenlalinRoundEditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      ZenlalinRoundEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      ZenlalinRoundEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonWithProgressBar saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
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

      // The root cast happens only here, after all children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view error.
      return new FragmentVisitorDetailUpdateBinding((ConstraintLayout) rootView, blockSwitch,
          emailEditText, loader, nicknameEditText, noteEditText, phoneEditText, saveButton, toolbar,
          toolbarWrapper);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
