/*
 * Holds typed references to the views of the fragment_facebook_pages layout, whose root is a
 * ScrollView. inflate creates the hierarchy and passes it to bind. bind resolves seven required
 * children in a fixed order and throws a NullPointerException naming the first one that is
 * missing. Every field is final and is set once in the private constructor, so a binding never
 * points at a different view later. findChildViewById searches the root's descendants, not the
 * root itself.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.AlertBoxView;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentFacebookPagesBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonWithProgressBar disconnectButton;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final AlertBoxView facebook24WindowMessageBox;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentFacebookPagesBinding(@NonNull ScrollView rootView,
      @NonNull ButtonWithProgressBar disconnectButton, @NonNull NoContentScreen errorScreenView,
      @NonNull AlertBoxView facebook24WindowMessageBox, @NonNull ProgressLayout loader,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.disconnectButton = disconnectButton;
    this.errorScreenView = errorScreenView;
    this.facebook24WindowMessageBox = facebook24WindowMessageBox;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacebookPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent. Layout params from the XML root are not resolved against any
    // parent, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacebookPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_facebook_pages, parent, false);
    // With true, parent must be non-null, because the view is added here after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacebookPagesBinding bind(@NonNull View rootView) {
    // id records the ID of the lookup in progress, so the code after the labeled block knows which
    // view failed.
    int id;
    // Lookups run in this order, and the first missing view ends the block. For example, if both
    // loader and toolbar are missing, only loader is reported.
    missingId: {
      id = R.id.disconnectButton;
      ButtonWithProgressBar disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.facebook24WindowMessageBox;
      AlertBoxView facebook24WindowMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (facebook24WindowMessageBox == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast to ScrollView to match the type getRoot returns. A layout with a
      // different root type would throw ClassCastException here.
      return new FragmentFacebookPagesBinding((ScrollView) rootView, disconnectButton,
          errorScreenView, facebook24WindowMessageBox, loader, recyclerView, toolbar,
          toolbarWrapper);
    }
    // Turns the failing numeric ID into its package:id/name resource name for the message. This
    // fails only if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
