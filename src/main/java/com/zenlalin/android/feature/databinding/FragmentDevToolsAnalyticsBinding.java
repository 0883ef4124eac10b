/*
 * Connects the fragment_dev_tools_analytics layout to typed references for its ConstraintLayout
 * root and four child views: an extended floating action button, a list and a toolbar inside its
 * app bar. Both inflate overloads lead to bind, which looks up the views by id in order and either
 * builds the binding or throws, naming the first missing id. References are final, so one instance
 * serves one view tree.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenlalin.android.feature.R;

/**
 * Each public field is non-null in any instance, since bind constructs it only after checking all
 * four lookups.
 */
public final class FragmentDevToolsAnalyticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton clearAnalyticsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentDevToolsAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton clearAnalyticsButton,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.clearAnalyticsButton = clearAnalyticsButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevToolsAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so it returns the layout root that bind needs rather
   * than parent. A true attachToParent then adds the root by hand and needs a non-null parent.
   */
  @NonNull
  public static FragmentDevToolsAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dev_tools_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevToolsAnalyticsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Leaving this block by a break skips the return, so the lines after it run only for a failed
    // lookup, with id set to that view's id.
    missingId: {
      id = R.id.clearAnalyticsButton;
      // findChildViewById searches below rootView and returns null when the id is absent, which
      // sends control out of the block.
      ExtendedFloatingActionButton clearAnalyticsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAnalyticsButton == null) {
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
      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even
      // though all four children were found.
      return new FragmentDevToolsAnalyticsBinding((ConstraintLayout) rootView,
          clearAnalyticsButton, recyclerView, toolbar, toolbarWrapper);
    }
    // For example, if the button and recyclerView were found but toolbar was not, id is
    // R.id.toolbar and the message ends with its resource name, of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
