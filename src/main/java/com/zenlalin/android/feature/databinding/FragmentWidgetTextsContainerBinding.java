/*
 * Gives typed access to the fragment_widget_texts_container layout: a toolbar inside an app bar, a
 * segmented control, a lockable pager, a save button and a loader. inflate always inflates
 * unattached, optionally adds the root to the parent, then hands it to bind. bind checks six views
 * in sequence and returns a new binding only when all exist. Otherwise it throws, naming the first
 * missing view.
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

public final class FragmentWidgetTextsContainerBinding implements ViewBinding {
  /**
   * Cast from the tree given to bind and returned unchanged by getRoot.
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

  private FragmentWidgetTextsContainerBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Passes a null parent and false, so the returned root is unattached and has no layout
   * parameters from a parent.
   */
  @NonNull
  public static FragmentWidgetTextsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the caller must pass a non-null parent, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentWidgetTextsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. This keeps the returned root equal to the inflated layout
    // rather than to the parent.
    View root = inflater.inflate(R.layout.fragment_widget_texts_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetTextsContainerBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that on failure it identifies exactly which view was absent.
    int id;
    missingId: {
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

      // Last lookup. Reaching the return below means all six views were found.
      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentWidgetTextsContainerBinding((ConstraintLayout) rootView, loader, saveButton,
          segmentedControl, toolbar, toolbarWrapper, viewPager);
    }
    // Resolves the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
