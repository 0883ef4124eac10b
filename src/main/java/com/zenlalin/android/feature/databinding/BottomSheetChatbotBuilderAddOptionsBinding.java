/*
 * Binds a bottom-sheet layout with a ConstraintLayout root to seven required children: five
 * TextViews, a LinearLayout container and a BottomSheetHeaderView. inflate builds the view tree
 * and, if asked, adds it to a parent. It then hands the tree to bind, which resolves the children
 * in the same order as the constructor parameters. The object exists only if every lookup
 * succeeds, so each public field can be used without a null check. A layout that lacks any of
 * these ids makes bind throw instead of returning a partial binding.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotBuilderAddOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addActionTextView;

  @NonNull
  public final TextView addReplyTextView;

  @NonNull
  public final TextView connectWithAgentTextView;

  @NonNull
  public final LinearLayout customActionsContainer;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final TextView leadgenTextView;

  @NonNull
  public final TextView transferChatbotTextView;

  /**
   * The parameter order matches the lookup order in bind; a view passed to the wrong slot would
   * still compile wherever both parameters are TextViews.
   */
  private BottomSheetChatbotBuilderAddOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addActionTextView, @NonNull TextView addReplyTextView,
      @NonNull TextView connectWithAgentTextView, @NonNull LinearLayout customActionsContainer,
      @NonNull BottomSheetHeaderView header, @NonNull TextView leadgenTextView,
      @NonNull TextView transferChatbotTextView) {
    this.rootView = rootView;
    this.addActionTextView = addActionTextView;
    this.addReplyTextView = addReplyTextView;
    this.connectWithAgentTextView = connectWithAgentTextView;
    this.customActionsContainer = customActionsContainer;
    this.header = header;
    this.leadgenTextView = leadgenTextView;
    this.transferChatbotTextView = transferChatbotTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to be resolved
   * against.
   */
  @NonNull
  public static BottomSheetChatbotBuilderAddOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotBuilderAddOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_add_options, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderAddOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups stop at the first gap; for example, a missing header leaves leadgenTextView and
      // transferChatbotTextView unsearched, and id still holds the header's id.
      id = R.id.addActionTextView;
      TextView addActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addActionTextView == null) {
        break missingId;
      }

      id = R.id.addReplyTextView;
      TextView addReplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (addReplyTextView == null) {
        break missingId;
      }

      id = R.id.connectWithAgentTextView;
      TextView connectWithAgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectWithAgentTextView == null) {
        break missingId;
      }

      id = R.id.customActionsContainer;
      // customActionsContainer must be a LinearLayout in the layout; the result of this lookup is
      // typed by the local variable, so a different view type fails when it is assigned.
      LinearLayout customActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (customActionsContainer == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.leadgenTextView;
      TextView leadgenTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadgenTextView == null) {
        break missingId;
      }

      id = R.id.transferChatbotTextView;
      TextView transferChatbotTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferChatbotTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout's top element to be one; another
      // type throws ClassCastException here.
      return new BottomSheetChatbotBuilderAddOptionsBinding((ConstraintLayout) rootView,
          addActionTextView, addReplyTextView, connectWithAgentTextView, customActionsContainer,
          header, leadgenTextView, transferChatbotTextView);
    }
    // In the missing-header example, this resolves the header's resource name, and the exception
    // carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
