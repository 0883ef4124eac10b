/*
 * Binds the bottom_sheet_onboarding_check_detail layout into an object with final fields for its
 * button, image, header and two text views. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks the five
 * children up by id in field order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing one.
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

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

/**
 * Has no container field; the root is reachable only through getRoot.
 */
public final class BottomSheetOnboardingCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView detailTitlteTextView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ImageView imageView;

  /**
   * Private and called only from bind after all five lookups succeed, so no field is ever null.
   */
  private BottomSheetOnboardingCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView descriptionTextView,
      @NonNull TextView detailTitlteTextView, @NonNull BottomSheetHeaderView header,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.detailTitlteTextView = detailTitlteTextView;
    this.header = header;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false: the root stays detached and its
   * layout attributes are not resolved against any parent.
   */
  @NonNull
  public static BottomSheetOnboardingCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOnboardingCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_onboarding_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOnboardingCheckDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; for example, if actionButton and descriptionTextView are found
    // but detailTitlteTextView is not, the break leaves id at R.id.detailTitlteTextView, which the
    // message then names.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detailTitlteTextView;
      TextView detailTitlteTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTitlteTextView == null) {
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

      return new BottomSheetOnboardingCheckDetailBinding((ConstraintLayout) rootView, actionButton,
          descriptionTextView, detailTitlteTextView, header, imageView);
    }
    // Only reachable through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
