/*
 * Binds the auth form container layout: a loader, a save button, a segmented control, a toolbar in
 * an app bar, and a lockable view pager. inflate builds the tree and hands it to bind, which finds
 * the six children by id in order and throws on the first absent one, naming its resource. The
 * private constructor is reached only after all six are found, so each field is non-null. The root
 * is expected to be a ConstraintLayout.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.LockableViewPager;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.common.ui.view.segmented.SegmentedControl;
import com.zenlalin.android.feature.R;

public final class FragmentAuthFormContainerBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * Only bind calls this, with six views it has already checked for null.
   */
  private FragmentAuthFormContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressLayout loader, @NonNull ButtonWithProgressBar saveButton,
      @NonNull SegmentedControl segmentedControl, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper, @NonNull LockableViewPager viewPager) {
    this.rootView = rootView;
    this.loader = loader;
    this.saveButton = saveButton;
    this.segmentedControl = segmentedControl;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthFormContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the layout's root for bind. A non-null parent still
   * gives layout params, and addView runs only on request, which requires a non-null parent.
   */
  @NonNull
  public static FragmentAuthFormContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_form_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root type is checked only by the cast at the return, after all lookups, so a missing child
   * is reported before a wrong root type.
   */
  @NonNull
  public static FragmentAuthFormContainerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // loader is searched first, so if both loader and viewPager are missing, the message names
      // loader.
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

      id = R.id.segmentedControl;
      SegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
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

      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FragmentAuthFormContainerBinding((ConstraintLayout) rootView, loader, saveButton,
          segmentedControl, toolbar, toolbarWrapper, viewPager);
    }
    // getResourceName gives the package:id/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
