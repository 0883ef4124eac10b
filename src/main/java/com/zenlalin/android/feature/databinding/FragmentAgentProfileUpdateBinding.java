/*
 * Gives typed access to the agent profile edit form: three round edit texts, a save button with a
 * progress bar, a scroll view, and a toolbar inside an app bar. inflate creates the layout and
 * bind finds each child by id in turn, throwing with the resource name of the first one not found.
 * Instances come only from bind through the private constructor, so every field is non-null.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class FragmentAgentProfileUpdateBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenlalinRoundEditText emailEditText;

  @NonNull
  public final ZenlalinRoundEditText greetingEditText;

  @NonNull
  public final ZenlalinRoundEditText nicknameEditText;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Called only from bind once all seven lookups have returned views.
   */
  private FragmentAgentProfileUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenlalinRoundEditText emailEditText,
      @NonNull ZenlalinRoundEditText greetingEditText,
      @NonNull ZenlalinRoundEditText nicknameEditText,
      @NonNull ButtonWithProgressBar saveButton, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.greetingEditText = greetingEditText;
    this.nicknameEditText = nicknameEditText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so inflate returns the layout's root and not the parent; a
   * non-null parent still lends its layout params. attachToParent true with a null parent throws
   * at addView.
   */
  @NonNull
  public static FragmentAgentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. That is checked only by the cast at the return, after
   * every lookup, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentAgentProfileUpdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If nicknameEditText is absent, the break leaves id at
    // R.id.nicknameEditText and saveButton onward are never searched.
    missingId: {
      id = R.id.emailEditText;
      ZenlalinRoundEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.greetingEditText;
      ZenlalinRoundEditText greetingEditText = ViewBindings.findChildViewById(rootView, id);
      if (greetingEditText == null) {
        break missingId;
      }

      id = R.id.nicknameEditText;
      ZenlalinRoundEditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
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

      // This cast is the only type check on the root; any other root type fails here with
      // ClassCastException.
      return new FragmentAgentProfileUpdateBinding((ConstraintLayout) rootView, emailEditText,
          greetingEditText, nicknameEditText, saveButton, scrollView, toolbar, toolbarWrapper);
    }
    // Converts the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
