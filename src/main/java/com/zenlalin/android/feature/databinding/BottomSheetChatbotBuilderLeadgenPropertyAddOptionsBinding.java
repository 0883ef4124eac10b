/*
 * Binds a bottom-sheet layout with a ConstraintLayout root to two required children: a
 * LinearLayout and a BottomSheetHeaderView. Both inflate overloads lead to bind, which looks up
 * the two ids in order. It builds the object only when both are found and otherwise throws, naming
 * the missing id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactPropertiesWrapper;

  @NonNull
  public final BottomSheetHeaderView header;

  /**
   * Called only from bind, after both lookups have returned views.
   */
  private BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout contactPropertiesWrapper,
      @NonNull BottomSheetHeaderView header) {
    this.rootView = rootView;
    this.contactPropertiesWrapper = contactPropertiesWrapper;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_leadgen_property_add_options, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If contactPropertiesWrapper is absent, the header lookup never runs, and the error names
      // the wrapper even when the header is missing too.
      id = R.id.contactPropertiesWrapper;
      LinearLayout contactPropertiesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contactPropertiesWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException after both children
      // were found.
      return new BottomSheetChatbotBuilderLeadgenPropertyAddOptionsBinding(
          (ConstraintLayout) rootView, contactPropertiesWrapper, header);
    }
    // Only a break reaches here; id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
