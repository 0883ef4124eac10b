/*
 * Wraps a layout whose root is a ConstraintLayout and that has no child views bound by id, so the
 * binding holds only the root. inflate builds the tree and bind casts and stores it.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotBuilderLeadgenGdprBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomSheetChatbotBuilderLeadgenGdprBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatbotBuilderLeadgenGdprBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotBuilderLeadgenGdprBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately below, so inflate here only creates the tree.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_leadgen_gdpr, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderLeadgenGdprBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else in bind would touch rootView; this check keeps a null
    // from being cast and stored as the non-null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new BottomSheetChatbotBuilderLeadgenGdprBinding((ConstraintLayout) rootView);
  }
}
