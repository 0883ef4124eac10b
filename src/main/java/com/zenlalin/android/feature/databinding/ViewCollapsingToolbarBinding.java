/*
 * Binds the view_collapsing_toolbar layout, an AppBarLayout root holding a Toolbar. The inflate
 * overloads create the tree and pass its root to bind. bind casts the root, looks up the one
 * toolbar child and throws naming its id if it is absent.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.feature.R;

/** A view binding implementation to work with {@code view_collapsing_toolbar} layout resource. */
public final class ViewCollapsingToolbarBinding implements ViewBinding {

  /**
   * This is the root itself, assigned from the same cast as rootView.
   */
  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final Toolbar toolbar;

  private ViewCollapsingToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  private final AppBarLayout rootView;

  @NonNull
  public static ViewCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.view_collapsing_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollapsingToolbarBinding bind(@NonNull View rootView) {
    // A root that is not an AppBarLayout fails here with ClassCastException, before the toolbar is
    // sought.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // With only one required child, a plain check replaces the labelled block the multi-view
    // bindings use.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      // Resolves the id to its resource name so the message shows which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCollapsingToolbarBinding((AppBarLayout) rootView, appBarLayout, toolbar);
  }
}
