/*
 * Connects the fragment_chat_transfer layout to typed references for its ConstraintLayout root and
 * five child views. Both inflate overloads funnel into bind, which looks up each view by id in a
 * fixed order and either builds the binding or throws for the first view it cannot find. Fields
 * are final and set once, so each instance belongs to a single view tree.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Each public field is non-null in any instance, because the private constructor is called only
 * after bind has checked every lookup.
 */
public final class FragmentChatTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A plain Button here, unlike the progress-bar button type used for saveButton in the chat
   * button binding.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentChatTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout loader, @NonNull RecyclerView recycler, @NonNull Button saveButton,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.loader = loader;
    this.recycler = recycler;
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
  public static FragmentChatTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root rather than parent; the root
   * is added by hand afterwards, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentChatTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTransferBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Falling out of this block happens only through a break, so the lines after it always
    // describe a failed lookup.
    missingId: {
      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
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
      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentChatTransferBinding((ConstraintLayout) rootView, loader, recycler,
          saveButton, toolbar, toolbarWrapper);
    }
    // For example, if loader and recycler were found but saveButton was not, id is R.id.saveButton
    // and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
