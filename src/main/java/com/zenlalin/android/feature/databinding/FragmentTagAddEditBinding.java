/*
 * Holds typed, final references to the required child views of the fragment_tag_add_edit layout,
 * found once by bind. The inflate methods create the tree from the layout and hand its root to
 * bind. bind either returns a binding with every field set or throws, naming the first id it could
 * not find. Unlike the other fields, container is not looked up by id: it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentTagAddEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseColorTextView;

  @NonNull
  public final RecyclerView colorsRecycler;

  /**
   * Refers to the same object as rootView; bind fills both from the root it was given.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ZenlalinRoundEditText descriptionEditText;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ZenlalinRoundEditText nameEditText;

  @NonNull
  public final ButtonWithProgressBar saveAndApplyButton;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final ButtonWithProgressBar saveTextButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentTagAddEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseColorTextView, @NonNull RecyclerView colorsRecycler,
      @NonNull ConstraintLayout container, @NonNull ImageView deleteButton,
      @NonNull ZenlalinRoundEditText descriptionEditText, @NonNull ProgressLayout loader,
      @NonNull ZenlalinRoundEditText nameEditText,
      @NonNull ButtonWithProgressBar saveAndApplyButton,
      @NonNull ButtonWithProgressBar saveButton, @NonNull ButtonWithProgressBar saveTextButton,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.chooseColorTextView = chooseColorTextView;
    this.colorsRecycler = colorsRecycler;
    this.container = container;
    this.deleteButton = deleteButton;
    this.descriptionEditText = descriptionEditText;
    this.loader = loader;
    this.nameEditText = nameEditText;
    this.saveAndApplyButton = saveAndApplyButton;
    this.saveButton = saveButton;
    this.saveTextButton = saveTextButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent. parent
    // only supplies layout params, and the explicit addView below attaches the root, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tag_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven ids in the order shown and stops at the first null. A view of an unexpected type
   * fails with ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentTagAddEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chooseColorTextView;
      TextView chooseColorTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseColorTextView == null) {
        break missingId;
      }

      id = R.id.colorsRecycler;
      RecyclerView colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before deleteButton or any later
      // id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Example: if deleteButton is absent, id already equals R.id.deleteButton when the break
      // runs, so the message names deleteButton, not colorsRecycler.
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

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      ZenlalinRoundEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.saveAndApplyButton;
      ButtonWithProgressBar saveAndApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndApplyButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonWithProgressBar saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveTextButton;
      ButtonWithProgressBar saveTextButton = ViewBindings.findChildViewById(rootView, id);
      if (saveTextButton == null) {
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

      // Reached only when all eleven lookups returned non-null. rootView is passed both as the
      // root and, through container, as a field, so the two refer to one view.
      return new FragmentTagAddEditBinding((ConstraintLayout) rootView, chooseColorTextView,
          colorsRecycler, container, deleteButton, descriptionEditText, loader, nameEditText,
          saveAndApplyButton, saveButton, saveTextButton, toolbar, toolbarWrapper);
    }
    // Only reached by a break. id holds the id whose lookup failed, and getResourceName turns it
    // into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
