/*
 * Gives typed access to the list, the search field, its TextInputLayout wrapper, the toolbar and
 * its AppBarLayout of one inflated layout. inflate creates the tree and passes it to bind, which
 * resolves five ids in a fixed order and builds the binding only if every one is found. The search
 * field and its wrapper are resolved separately from the root, so both ids must be present even
 * though one holds the other.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalin.android.common.ui.R;

/**
 * Holds the views of R.layout.bottom_sheet_base_search.
 */
public final class BottomSheetBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextInputLayout searchInputWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private, so bind is the only place that produces a binding with all five views filled.
   */
  private BottomSheetBaseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchInput,
      @NonNull TextInputLayout searchInputWrapper, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchInputWrapper = searchInputWrapper;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind here makes a layout without any of the five ids fail at inflate.
    return bind(root);
  }

  @NonNull
  public static BottomSheetBaseSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.recyclerView;
      // The first lookup; if the list is absent, the exception names recyclerView even when later
      // views are missing too.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchInputWrapper;
      // Looked up by its own id, not taken from searchInput's parent.
      TextInputLayout searchInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchInputWrapper == null) {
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

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new BottomSheetBaseSearchBinding((LinearLayout) rootView, recyclerView, searchInput,
          searchInputWrapper, toolbar, toolbarWrapper);
    }
    // Reached only after a break, and the message names the resource entry for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
