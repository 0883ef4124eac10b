/*
 * Binds the bottom_sheet_chatbot_options layout to typed, non-null references for five child views
 * and its ConstraintLayout root. The inflate overloads inflate the layout and pass the root to
 * bind, which can also take a root inflated elsewhere. bind searches for each view by ID in
 * declaration order. It builds the binding only if all are found and otherwise throws an exception
 * naming the first absent ID.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchLineView chatbotActiveSwitch;

  /**
   * deleteButton and seeConversationsButton are both TextView, so the constructor cannot catch a
   * swap between them; argument order matters.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final TextView seeConversationsButton;

  /**
   * Private, so the only way to build one is bind, which has already checked each view.
   */
  private BottomSheetChatbotOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchLineView chatbotActiveSwitch, @NonNull TextView deleteButton,
      @NonNull BottomSheetHeaderView header, @NonNull ProgressLayout loader,
      @NonNull TextView seeConversationsButton) {
    this.rootView = rootView;
    this.chatbotActiveSwitch = chatbotActiveSwitch;
    this.deleteButton = deleteButton;
    this.header = header;
    this.loader = loader;
    this.seeConversationsButton = seeConversationsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatbotOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent layout params; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, as bind expects, rather than the
    // parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_options, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out to the throw. id keeps the ID of the failed lookup, so only the
    // first absent view in this order is reported.
    missingId: {
      id = R.id.chatbotActiveSwitch;
      SwitchLineView chatbotActiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatbotActiveSwitch == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.seeConversationsButton;
      TextView seeConversationsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeConversationsButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after every child was found.
      return new BottomSheetChatbotOptionsBinding((ConstraintLayout) rootView, chatbotActiveSwitch,
          deleteButton, header, loader, seeConversationsButton);
    }
    // For example, if header is absent, chatbotActiveSwitch and deleteButton are found, id holds
    // R.id.header, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
