/*
 * Binds the smarthub shimmer layout, a LinearLayout root with four carousel sections and a wide
 * top card, each held as a nested binding rather than a bare view. bind finds each section's view
 * by id and wraps it at once with the matching nested bind. Only after all five succeed does it
 * construct this holder, so a failure in any section stops the whole bind.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewShimmerSmarthubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view found under R.id.carousel1 through ShimmerCarouselBinding.bind, and that
   * section's inner views are reached through it.
   */
  @NonNull
  public final ShimmerCarouselBinding carousel1;

  @NonNull
  public final ShimmerCarouselBinding carousel2;

  @NonNull
  public final ShimmerCarouselBinding carousel3;

  @NonNull
  public final ShimmerCarouselBinding carousel4;

  @NonNull
  public final ShimmerCardWideBinding topCard;

  private ViewShimmerSmarthubBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerCarouselBinding carousel1, @NonNull ShimmerCarouselBinding carousel2,
      @NonNull ShimmerCarouselBinding carousel3, @NonNull ShimmerCarouselBinding carousel4,
      @NonNull ShimmerCardWideBinding topCard) {
    this.rootView = rootView;
    this.carousel1 = carousel1;
    this.carousel2 = carousel2;
    this.carousel3 = carousel3;
    this.carousel4 = carousel4;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerSmarthubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerSmarthubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_smarthub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerSmarthubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousel1;
      // Typed as View because only the id's presence is checked here. The section's contents are
      // left to ShimmerCarouselBinding.bind on the next line.
      View carousel1 = ViewBindings.findChildViewById(rootView, id);
      if (carousel1 == null) {
        break missingId;
      }
      // Runs before the next lookup. If this nested bind throws, carousel2 through topCard are
      // never searched, and the exception comes from the nested class rather than from the message
      // at the end of this method.
      ShimmerCarouselBinding binding_carousel1 = ShimmerCarouselBinding.bind(carousel1);

      id = R.id.carousel2;
      View carousel2 = ViewBindings.findChildViewById(rootView, id);
      if (carousel2 == null) {
        break missingId;
      }
      ShimmerCarouselBinding binding_carousel2 = ShimmerCarouselBinding.bind(carousel2);

      id = R.id.carousel3;
      View carousel3 = ViewBindings.findChildViewById(rootView, id);
      if (carousel3 == null) {
        break missingId;
      }
      ShimmerCarouselBinding binding_carousel3 = ShimmerCarouselBinding.bind(carousel3);

      id = R.id.carousel4;
      View carousel4 = ViewBindings.findChildViewById(rootView, id);
      if (carousel4 == null) {
        break missingId;
      }
      ShimmerCarouselBinding binding_carousel4 = ShimmerCarouselBinding.bind(carousel4);

      id = R.id.topCard;
      View topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }
      // topCard is bound with ShimmerCardWideBinding, a different type from the one used for the
      // four carousels.
      ShimmerCardWideBinding binding_topCard = ShimmerCardWideBinding.bind(topCard);

      return new ViewShimmerSmarthubBinding((LinearLayout) rootView, binding_carousel1,
          binding_carousel2, binding_carousel3, binding_carousel4, binding_topCard);
    }
    // Only top-level lookups reach this point. For example, a layout without carousel3 yields
    // "Missing required view with ID: <package>:id/carousel3" after carousel1 and carousel2 have
    // already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
