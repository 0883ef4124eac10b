/*
 * Inflates the bottom_sheet_tag_select layout and binds seven required views under its
 * ConstraintLayout root: a button, a TextInputEditText and a TextInputLayout, a header, a
 * ConstraintLayout Group, a NoContentScreen and a RecyclerView. Both inflate overloads route
 * through bind, the only caller of the private constructor. bind checks each id in order and
 * throws naming the first missing one, so every public field of a returned binding refers to a
 * view that was found.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.feature.R;

public final class BottomSheetTagSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button createTagButton;

  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final TextInputLayout filterInputWrapper;

  @NonNull
  public final BottomSheetHeaderView header;

  /**
   * A ConstraintLayout Group is itself a view with an id, so bind finds and requires it like any
   * other child.
   */
  @NonNull
  public final Group noTagsGroup;

  /**
   * Bound separately from noTagsGroup; bind does not check whether this view belongs to that
   * group.
   */
  @NonNull
  public final NoContentScreen noTagsView;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createTagButton, @NonNull TextInputEditText filterInput,
      @NonNull TextInputLayout filterInputWrapper, @NonNull BottomSheetHeaderView header,
      @NonNull Group noTagsGroup, @NonNull NoContentScreen noTagsView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createTagButton = createTagButton;
    this.filterInput = filterInput;
    this.filterInputWrapper = filterInputWrapper;
    this.header = header;
    this.noTagsGroup = noTagsGroup;
    this.noTagsView = noTagsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it is not attached and has no container to resolve
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the value returned is the inflated root; passing true would return parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_tag_select, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTagSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.createTagButton;
      Button createTagButton = ViewBindings.findChildViewById(rootView, id);
      if (createTagButton == null) {
        break missingId;
      }

      id = R.id.filterInput;
      TextInputEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.filterInputWrapper;
      TextInputLayout filterInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filterInputWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Example: if only noTagsGroup is missing, the first four lookups succeed, the break here
      // leaves id as R.id.noTagsGroup, and noTagsView and recyclerView are never searched.
      id = R.id.noTagsGroup;
      Group noTagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noTagsGroup == null) {
        break missingId;
      }

      id = R.id.noTagsView;
      NoContentScreen noTagsView = ViewBindings.findChildViewById(rootView, id);
      if (noTagsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new BottomSheetTagSelectBinding((ConstraintLayout) rootView, createTagButton,
          filterInput, filterInputWrapper, header, noTagsGroup, noTagsView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
