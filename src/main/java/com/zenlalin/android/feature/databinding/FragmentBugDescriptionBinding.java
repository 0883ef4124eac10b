/*
 * Binds the fragment_bug_description layout: a ConstraintLayout holding a step toolbar, a title,
 * two rounded edit texts, a scroll view and an included block bound as
 * ViewBackForwardNavigationBinding. The inflate overloads turn the layout into a root view and
 * pass it to bind. bind looks each required view up in a fixed order and wraps the included block
 * in its own binding. If a view cannot be found, bind throws a NullPointerException naming the
 * first one it could not find, so the private constructor only ever receives a complete set.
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

import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.bugreport.StepToolbar;

public final class FragmentBugDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a bare view, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final ViewBackForwardNavigationBinding backForwardNavigation;

  @NonNull
  public final ZenlalinRoundEditText descriptionEditText;

  @NonNull
  public final ZenlalinRoundEditText reproduceEditText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepToolbar stepToolbar;

  @NonNull
  public final TextView titleTextView;

  private FragmentBugDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackForwardNavigationBinding backForwardNavigation,
      @NonNull ZenlalinRoundEditText descriptionEditText,
      @NonNull ZenlalinRoundEditText reproduceEditText, @NonNull NestedScrollView scrollView,
      @NonNull StepToolbar stepToolbar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backForwardNavigation = backForwardNavigation;
    this.descriptionEditText = descriptionEditText;
    this.reproduceEditText = reproduceEditText;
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
  public static FragmentBugDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent
    // explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bug_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBugDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.backForwardNavigation;
      View backForwardNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backForwardNavigation == null) {
        break missingId;
      }
      // Wrapping the include root right after it is found gives the typed nested binding that the
      // constructor expects.
      ViewBackForwardNavigationBinding binding_backForwardNavigation = ViewBackForwardNavigationBinding.bind(backForwardNavigation);

      id = R.id.descriptionEditText;
      // The declared type drives the generic lookup, so a view with this id that is not a
      // ZenlalinRoundEditText throws ClassCastException instead of breaking out.
      ZenlalinRoundEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.reproduceEditText;
      ZenlalinRoundEditText reproduceEditText = ViewBindings.findChildViewById(rootView, id);
      if (reproduceEditText == null) {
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

      return new FragmentBugDescriptionBinding((ConstraintLayout) rootView,
          binding_backForwardNavigation, descriptionEditText, reproduceEditText, scrollView,
          stepToolbar, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
