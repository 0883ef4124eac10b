/*
 * Binds the shimmer_carousel layout, whose root view is itself a LinearLayout, so the binding
 * holds no separate children. inflate builds the tree and passes it to bind, which casts the root
 * once and stores that object as both rootView and carouselPlaceholder. Code that adds placeholder
 * children through carouselPlaceholder is changing the root returned by getRoot.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.feature.R;

public final class ShimmerCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carouselPlaceholder;

  private ShimmerCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carouselPlaceholder) {
    this.rootView = rootView;
    this.carouselPlaceholder = carouselPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but is not attached there. It is attached
   * only afterwards, and only if attachToParent is true, in which case parent must be non-null or
   * addView fails.
   */
  @NonNull
  public static ShimmerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The placeholder is the root itself rather than a looked-up child, so any root type other
    // than LinearLayout throws a ClassCastException here.
    LinearLayout carouselPlaceholder = (LinearLayout) rootView;

    return new ShimmerCarouselBinding((LinearLayout) rootView, carouselPlaceholder);
  }
}
