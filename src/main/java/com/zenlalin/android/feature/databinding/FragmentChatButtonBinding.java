/*
 * Connects the fragment_chat_button layout to typed references for its root and eleven child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required view by id
 * and builds the object only when every view is present. All references are final, so a binding
 * stays tied to the one view tree it was created from.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chatbutton.ChatButtonView;

public final class FragmentChatButtonBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * calling the constructor if any lookup returns null.
   */
  @NonNull
  public final RadioButton bubbleRadioButton;

  @NonNull
  public final RadioButton buttonRadioButton;

  @NonNull
  public final RadioGroup buttonStyleRadioGroup;

  @NonNull
  public final ZenlalinRoundEditText buttonTextEditText;

  @NonNull
  public final ChatButtonView chatButtonView;

  @NonNull
  public final TextView designTextView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * references are stored without further checks.
   */
  private FragmentChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton bubbleRadioButton, @NonNull RadioButton buttonRadioButton,
      @NonNull RadioGroup buttonStyleRadioGroup,
      @NonNull ZenlalinRoundEditText buttonTextEditText, @NonNull ChatButtonView chatButtonView,
      @NonNull TextView designTextView, @NonNull NoContentScreen errorScreenView,
      @NonNull ProgressLayout loader, @NonNull ButtonWithProgressBar saveButton,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.bubbleRadioButton = bubbleRadioButton;
    this.buttonRadioButton = buttonRadioButton;
    this.buttonStyleRadioGroup = buttonStyleRadioGroup;
    this.buttonTextEditText = buttonTextEditText;
    this.chatButtonView = chatButtonView;
    this.designTextView = designTextView;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  /**
   * Returns the root stored at construction; after the three-argument inflate with attachToParent
   * true, this is the view already added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root get no parent to turn them
   * into layout params; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because LayoutInflater then returns the parent instead
   * of the layout root, and bind needs the root. Passing parent still lets the inflater build
   * matching layout params. When attachToParent is true, parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static FragmentChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. Every required id must be found under it, and the root
   * itself must be a ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentChatButtonBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The labeled block is left either by the return at its end or by a break, so the code after
    // it runs only when a lookup failed, with id still holding that lookup's id. Lookups run in
    // field order, and only the first missing view is reported.
    missingId: {
      id = R.id.bubbleRadioButton;
      // findChildViewById searches below rootView and yields null when no view there has the id,
      // which is the case every break handles.
      RadioButton bubbleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRadioButton == null) {
        break missingId;
      }
      id = R.id.buttonRadioButton;
      RadioButton buttonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonRadioButton == null) {
        break missingId;
      }
      id = R.id.buttonStyleRadioGroup;
      RadioGroup buttonStyleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonStyleRadioGroup == null) {
        break missingId;
      }
      id = R.id.buttonTextEditText;
      ZenlalinRoundEditText buttonTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextEditText == null) {
        break missingId;
      }
      id = R.id.chatButtonView;
      ChatButtonView chatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonView == null) {
        break missingId;
      }
      id = R.id.designTextView;
      TextView designTextView = ViewBindings.findChildViewById(rootView, id);
      if (designTextView == null) {
        break missingId;
      }
      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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
      // Reached only when all eleven lookups succeeded; the cast gives getRoot its
      // ConstraintLayout return type.
      return new FragmentChatButtonBinding((ConstraintLayout) rootView, bubbleRadioButton,
          buttonRadioButton, buttonStyleRadioGroup, buttonTextEditText, chatButtonView,
          designTextView, errorScreenView, loader, saveButton, toolbar, toolbarWrapper);
    }
    // Turns the numeric id into its resource name so the message is readable. For example, if
    // every view before toolbar was found but toolbar was not, id equals R.id.toolbar and the
    // message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
