/*
 * Binds the bug category step layout: an included back/forward navigation block, a cell selector,
 * an error label, a nested scroll view, a step toolbar and a title. bind finds each child by id in
 * order and throws with the name of the first one missing. For the navigation block it hands the
 * found view to that block's own binding, so the field holds a binding object rather than a view.
 * inflate builds the tree and delegates to bind.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.bugreport.StepToolbar;

public final class FragmentBugCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: the navigation block's own views are reached through this
   * object.
   */
  @NonNull
  public final ViewBackForwardNavigationBinding backForwardNavigation;

  @NonNull
  public final CellSelectorView categoryCelSelector;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepToolbar stepToolbar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, once all six lookups and the nested bind have succeeded.
   */
  private FragmentBugCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackForwardNavigationBinding backForwardNavigation,
      @NonNull CellSelectorView categoryCelSelector, @NonNull TextView errorTextView,
      @NonNull NestedScrollView scrollView, @NonNull StepToolbar stepToolbar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backForwardNavigation = backForwardNavigation;
    this.categoryCelSelector = categoryCelSelector;
    this.errorTextView = errorTextView;
    this.scrollView = scrollView;
    this.stepToolbar = stepToolbar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBugCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's root. attachToParent true requires a
   * non-null parent for addView.
   */
  @NonNull
  public static FragmentBugCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bug_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, checked only by the cast at the return.
   */
  @NonNull
  public static FragmentBugCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backForwardNavigation;
      // Found first as a plain View, because it is bound to its own binding class only after the
      // null check.
      View backForwardNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backForwardNavigation == null) {
        break missingId;
      }
      // Any exception from this nested bind passes straight out. A view missing inside the
      // navigation block therefore does not produce this method's message, and the later lookups
      // are never reached.
      ViewBackForwardNavigationBinding backForwardNavigationBinding = ViewBackForwardNavigationBinding.bind(backForwardNavigation);

      id = R.id.categoryCelSelector;
      CellSelectorView categoryCelSelector = ViewBindings.findChildViewById(rootView, id);
      if (categoryCelSelector == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepToolbar;
      StepToolbar stepToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stepToolbar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The nested binding object is passed, not the raw navigation view.
      return new FragmentBugCategoryBinding((ConstraintLayout) rootView,
          backForwardNavigationBinding, categoryCelSelector, errorTextView, scrollView, stepToolbar,
          titleTextView);
    }
    // getResourceName gives the package:id/name form of the last id tried, the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
