/*
 * Binds the report intro loading layout: a ConstraintLayout root, also exposed as
 * introLoadingWrapper, that holds a chat bubble image, a logo image and a Lottie typing animation.
 * inflate creates the tree and hands it to bind. bind looks up the three children in order and
 * either throws a NullPointerException naming the first absent id or builds the holder through the
 * private constructor.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.feature.R;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewReportIntroLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBubbleImageView;

  /**
   * Alias of the root view, not a separate child, so changing its visibility or layout affects the
   * whole bound layout.
   */
  @NonNull
  public final ConstraintLayout introLoadingWrapper;

  @NonNull
  public final ImageView zenlalinLogoImageView;

  /**
   * Found by id only. The binding holds the reference and neither starts nor stops the animation.
   */
  @NonNull
  public final LottieAnimationView typingLottie;

  private ViewReportIntroLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatBubbleImageView, @NonNull ConstraintLayout introLoadingWrapper,
      @NonNull ImageView zenlalinLogoImageView, @NonNull LottieAnimationView typingLottie) {
    this.rootView = rootView;
    this.chatBubbleImageView = chatBubbleImageView;
    this.introLoadingWrapper = introLoadingWrapper;
    this.zenlalinLogoImageView = zenlalinLogoImageView;
    this.typingLottie = typingLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportIntroLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportIntroLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_intro_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportIntroLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatBubbleImageView;
      ImageView chatBubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleImageView == null) {
        break missingId;
      }

      // The root cast does no id lookup, so id keeps the chatBubbleImageView value. If rootView is
      // not a ConstraintLayout, this throws ClassCastException before the remaining lookups run.
      ConstraintLayout introLoadingWrapper = (ConstraintLayout) rootView;

      id = R.id.zenlalinLogoImageView;
      ImageView zenlalinLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (zenlalinLogoImageView == null) {
        break missingId;
      }

      id = R.id.typingLottie;
      LottieAnimationView typingLottie = ViewBindings.findChildViewById(rootView, id);
      if (typingLottie == null) {
        break missingId;
      }

      return new ViewReportIntroLoadingBinding((ConstraintLayout) rootView, chatBubbleImageView,
          introLoadingWrapper, zenlalinLogoImageView, typingLottie);
    }
    // Reached only through a break. For a tree without typingLottie, the message reads "Missing
    // required view with ID: <package>:id/typingLottie".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
