/*
 * Gives typed access to the close button, loader, Lottie animation and success layout of one
 * inflated layout. inflate builds the view tree and hands it to bind, which looks up each view by
 * id and either returns a binding holding all four or throws naming the first that is missing. The
 * constructor is private and every field is final, so a binding comes only from bind, directly or
 * via inflate.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.common.ui.R;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;

/**
 * Holds the views of R.layout.activity_custom_tabs.
 */
public final class ActivityCustomTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout successLayout;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private ActivityCustomTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ProgressLayout loader,
      @NonNull LottieAnimationView lottieAnimation, @NonNull LinearLayout successLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.loader = loader;
    this.lottieAnimation = lottieAnimation;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_custom_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs on every inflate, a layout missing a view fails at inflate time, not on
    // first use.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTabsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the root's descendants; a view of another type under this id
      // throws ClassCastException on assignment.
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.successLayout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityCustomTabsBinding((ConstraintLayout) rootView, closeButton, loader,
          lottieAnimation, successLayout);
    }
    // Reached only through a break; the message names the id in the resource's package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
