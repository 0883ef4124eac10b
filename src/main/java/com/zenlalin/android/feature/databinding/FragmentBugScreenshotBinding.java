/*
 * Binds the fragment_bug_screenshot layout to typed fields. The layout is a ConstraintLayout with
 * a step toolbar, a title, a scroll view, a screenshot image with its background and label, a tap
 * action icon and text, and an included block bound as ViewBackForwardNavigationBinding. The
 * inflate overloads create the root view and delegate to bind. bind resolves every child by id in
 * a fixed order, then builds the instance through the private constructor. Any absent view ends
 * the sequence early with a NullPointerException that names it.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.bugreport.StepToolbar;

public final class FragmentBugScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewBackForwardNavigationBinding backForwardNavigation;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View screenshotBackground;

  @NonNull
  public final ImageView screenshotImageView;

  @NonNull
  public final TextView screenshotLabelTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepToolbar stepToolbar;

  /**
   * The tap action icon and text are separate fields, and each must be present for bind to
   * succeed.
   */
  @NonNull
  public final ImageView tapActionImageView;

  @NonNull
  public final TextView tapActionTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentBugScreenshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBackForwardNavigationBinding backForwardNavigation,
      @NonNull View screenshotBackground, @NonNull ImageView screenshotImageView,
      @NonNull TextView screenshotLabelTextView, @NonNull NestedScrollView scrollView,
      @NonNull StepToolbar stepToolbar, @NonNull ImageView tapActionImageView,
      @NonNull TextView tapActionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backForwardNavigation = backForwardNavigation;
    this.screenshotBackground = screenshotBackground;
    this.screenshotImageView = screenshotImageView;
    this.screenshotLabelTextView = screenshotLabelTextView;
    this.scrollView = scrollView;
    this.stepToolbar = stepToolbar;
    this.tapActionImageView = tapActionImageView;
    this.tapActionTextView = tapActionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBugScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, giving a root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBugScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent. The optional attach below then adds it manually.
    View root = inflater.inflate(R.layout.fragment_bug_screenshot, parent, false);
    // Requires a non-null parent when true; the null-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBugScreenshotBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if scrollView and titleTextView
      // are both absent, only scrollView appears in the message.
      id = R.id.backForwardNavigation;
      View backForwardNavigation = ViewBindings.findChildViewById(rootView, id);
      if (backForwardNavigation == null) {
        break missingId;
      }
      // The include root is turned into its own binding immediately, and only that binding is kept
      // for the constructor.
      ViewBackForwardNavigationBinding binding_backForwardNavigation = ViewBackForwardNavigationBinding.bind(backForwardNavigation);

      id = R.id.screenshotBackground;
      View screenshotBackground = ViewBindings.findChildViewById(rootView, id);
      if (screenshotBackground == null) {
        break missingId;
      }

      id = R.id.screenshotImageView;
      // The generic lookup casts at assignment, so a non-ImageView with this id throws
      // ClassCastException rather than reaching the missing-view path.
      ImageView screenshotImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImageView == null) {
        break missingId;
      }

      id = R.id.screenshotLabelTextView;
      TextView screenshotLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotLabelTextView == null) {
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

      id = R.id.tapActionImageView;
      ImageView tapActionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tapActionImageView == null) {
        break missingId;
      }

      id = R.id.tapActionTextView;
      TextView tapActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tapActionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // if it is not.
      return new FragmentBugScreenshotBinding((ConstraintLayout) rootView,
          binding_backForwardNavigation, screenshotBackground, screenshotImageView,
          screenshotLabelTextView, scrollView, stepToolbar, tapActionImageView, tapActionTextView,
          titleTextView);
    }
    // Reached only through a break, with id still holding the last id tried; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
