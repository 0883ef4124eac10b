/*
 * Binds the shortcut add/edit layout, R.layout.fragment_shortcut_add_edit, to eleven typed fields.
 * These are two ZenlalinRoundEditText inputs, a SwitchLineView, a CellSelectorView, a save
 * ButtonWithProgressBar, a delete ImageView, a type label, a NestedScrollView, a Toolbar inside an
 * AppBarLayout, and a container. Construction always goes through bind, reached either directly or
 * through the inflate overloads, and bind either fills every field or throws. Unlike the other
 * fields, container is not looked up but is the root itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView;
import com.zenlalin.android.feature.R;

public final class FragmentShortcutAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchLineView activeSwitch;

  @NonNull
  public final CellSelectorView cellSelector;

  /**
   * Refers to the same LinearLayout object that getRoot returns, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ZenlalinRoundEditText messageEditText;

  @NonNull
  public final ZenlalinRoundEditText nameEditText;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shortcutTypeTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private. The parameter order matches the order in which bind resolves the views, with
   * container placed third even though it is obtained without a lookup.
   */
  private FragmentShortcutAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchLineView activeSwitch, @NonNull CellSelectorView cellSelector,
      @NonNull LinearLayout container, @NonNull ImageView deleteButton,
      @NonNull ZenlalinRoundEditText messageEditText,
      @NonNull ZenlalinRoundEditText nameEditText,
      @NonNull ButtonWithProgressBar saveButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView shortcutTypeTextView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.cellSelector = cellSelector;
    this.container = container;
    this.deleteButton = deleteButton;
    this.messageEditText = messageEditText;
    this.nameEditText = nameEditText;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.shortcutTypeTextView = shortcutTypeTextView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent supplied for layout parameters. It then adds the root
    // by hand only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shortcut_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutAddEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is stored before each search, so a null result breaks out with id naming the absent
    // view. Only a pass where every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.activeSwitch;
      SwitchLineView activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.cellSelector;
      CellSelectorView cellSelector = ViewBindings.findChildViewById(rootView, id);
      if (cellSelector == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is cast and reused as
      // container. This step has no null check and no id update. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      ZenlalinRoundEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      ZenlalinRoundEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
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

      id = R.id.shortcutTypeTextView;
      TextView shortcutTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutTypeTextView == null) {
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

      // The same root is cast again for the rootView argument, so rootView and container end up as
      // one object.
      return new FragmentShortcutAddEditBinding((LinearLayout) rootView, activeSwitch, cellSelector,
          container, deleteButton, messageEditText, nameEditText, saveButton, scrollView,
          shortcutTypeTextView, toolbar, toolbarWrapper);
    }
    // Suppose every lookup through nameEditText succeeds but saveButton is missing. Then id holds
    // R.id.saveButton, and the message ends with that view's resource name, id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
