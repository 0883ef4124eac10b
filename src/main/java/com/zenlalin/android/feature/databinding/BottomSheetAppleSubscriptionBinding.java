/*
 * Binds the bottom_sheet_apple_subscription layout to typed, non-null references for seven child
 * views under a ConstraintLayout root. Callers get a binding from either inflate overload or by
 * passing an inflated root to bind. bind looks the views up in declaration order, from cancel to
 * lottie, and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The lottie field references a Lottie animation
 * view; starting or loading an animation is left to the caller.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class BottomSheetAppleSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancel and closeButton are both Button, so their constructor arguments must follow parameter
   * order; the compiler cannot detect a swap.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ButtonWithProgressBar contactUsButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Private: reached only from bind, which checks every view for null first.
   */
  private BottomSheetAppleSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull Button closeButton,
      @NonNull ButtonWithProgressBar contactUsButton, @NonNull TextView descriptionTextView,
      @NonNull BottomSheetHeaderView header, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.descriptionTextView = descriptionTextView;
    this.header = header;
    this.imageView = imageView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppleSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppleSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the layout root rather than the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_apple_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppleSubscriptionBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so the throw below can report which view was missing.
    int id;
    // Any null lookup breaks out of this block, so the constructor only runs with all seven views
    // found.
    missingId: {
      // Lookup order decides which ID is reported. With both descriptionTextView and lottie
      // missing, descriptionTextView is named.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      ButtonWithProgressBar contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all lookups
      // pass.
      return new BottomSheetAppleSubscriptionBinding((ConstraintLayout) rootView, cancel,
          closeButton, contactUsButton, descriptionTextView, header, imageView, lottie);
    }
    // Example: with imageView absent, the first five lookups succeed, id holds R.id.imageView, and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
