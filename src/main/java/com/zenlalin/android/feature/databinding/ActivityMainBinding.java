/*
 * Binds the activity_main layout to typed, non-null references for its views, so callers can skip
 * repeated lookups. Callers either use one of the inflate overloads, which end in bind, or pass an
 * already inflated root to bind. bind looks up each required child by ID in a fixed order. It
 * stops at the first missing one and throws an exception naming that ID's resource. When every
 * lookup succeeds, every field is assigned once, and the final references cannot change
 * afterwards.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. After bind it is the same object as container,
   * because both come from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appStatusContainer;

  @NonNull
  public final ComposeView blackFridayStipComposeView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView serverEnvironmentTextView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View socketConnectBadge;

  /**
   * Private so that instances come only from bind, which passes every argument only after checking
   * it for null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appStatusContainer,
      @NonNull ComposeView blackFridayStipComposeView, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout container, @NonNull ProgressLayout loader,
      @NonNull FragmentContainerView navHostFragment, @NonNull TextView serverEnvironmentTextView,
      @NonNull View socketConnectBadge) {
    this.rootView = rootView;
    this.appStatusContainer = appStatusContainer;
    this.blackFridayStipComposeView = blackFridayStipComposeView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.loader = loader;
    this.navHostFragment = navHostFragment;
    this.serverEnvironmentTextView = serverEnvironmentTextView;
    this.socketConnectBadge = socketConnectBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here because LayoutInflater would otherwise return the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent set to true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The return inside
    // runs only when all lookups succeed.
    missingId: {
      id = R.id.appStatusContainer;
      ConstraintLayout appStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (appStatusContainer == null) {
        break missingId;
      }

      id = R.id.blackFridayStipComposeView;
      ComposeView blackFridayStipComposeView = ViewBindings.findChildViewById(rootView, id);
      if (blackFridayStipComposeView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The root view itself serves as container and is taken by casting rather than searched for.
      // A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.serverEnvironmentTextView;
      TextView serverEnvironmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (serverEnvironmentTextView == null) {
        break missingId;
      }

      id = R.id.socketConnectBadge;
      View socketConnectBadge = ViewBindings.findChildViewById(rootView, id);
      if (socketConnectBadge == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appStatusContainer,
          blackFridayStipComposeView, bottomNavigation, container, loader, navHostFragment,
          serverEnvironmentTextView, socketConnectBadge);
    }
    // For example, if bottomNavigation is absent, id still holds R.id.bottomNavigation, and the
    // message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
