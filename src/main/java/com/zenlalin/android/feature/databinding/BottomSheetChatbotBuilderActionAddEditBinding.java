/*
 * Binds a bottom-sheet layout with a LinearLayout root to three required children: two
 * IconRowWithTooltipView rows and a BottomSheetHeaderView. The inflate overloads create the view
 * tree and pass it to bind, which checks each child by id before building the object. If any child
 * is absent, nothing is built and the exception names that id.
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

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chatbot.builder.leadgen.IconRowWithTooltipView;

public final class BottomSheetChatbotBuilderActionAddEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconRowWithTooltipView addChatTagActionButton;

  @NonNull
  public final IconRowWithTooltipView addContactTagActionButton;

  @NonNull
  public final BottomSheetHeaderView header;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private BottomSheetChatbotBuilderActionAddEditBinding(@NonNull LinearLayout rootView,
      @NonNull IconRowWithTooltipView addChatTagActionButton,
      @NonNull IconRowWithTooltipView addContactTagActionButton,
      @NonNull BottomSheetHeaderView header) {
    this.rootView = rootView;
    this.addChatTagActionButton = addChatTagActionButton;
    this.addContactTagActionButton = addContactTagActionButton;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static BottomSheetChatbotBuilderActionAddEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotBuilderActionAddEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the parent is used only for layout params; the root is
    // added to the parent separately, and only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_action_add_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderActionAddEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.addChatTagActionButton;
      // The search runs below rootView and returns null when no view under it has this id, which
      // sends control to the throw.
      IconRowWithTooltipView addChatTagActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addChatTagActionButton == null) {
        break missingId;
      }

      id = R.id.addContactTagActionButton;
      IconRowWithTooltipView addContactTagActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addContactTagActionButton == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, which is why getRoot can return that type.
      return new BottomSheetChatbotBuilderActionAddEditBinding((LinearLayout) rootView,
          addChatTagActionButton, addContactTagActionButton, header);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
