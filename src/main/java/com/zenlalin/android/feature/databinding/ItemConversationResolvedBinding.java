/*
 * Binds the resolved conversation item layout: a SwipeLayout root with a delete button, a
 * background row and an included conversation item. bind looks up the outer children in order and
 * wraps the included view in an ItemConversationBinding. It returns an instance only when all of
 * them exist. swipeRevealLayout is the root under a second name.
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

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.zenlalin.android.feature.R;

public final class ItemConversationResolvedBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout deleteButton;

  /**
   * Reach the inner avatar, name and other conversation views through this nested binding.
   */
  @NonNull
  public final ItemConversationBinding layoutItemConversation;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final SwipeLayout swipeRevealLayout;

  private ItemConversationResolvedBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout deleteButton, @NonNull ItemConversationBinding layoutItemConversation,
      @NonNull LinearLayout rowBG, @NonNull SwipeLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.layoutItemConversation = layoutItemConversation;
    this.rowBG = rowBG;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationResolvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationResolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView below does that
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.item_conversation_resolved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationResolvedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.deleteButton;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.layout_item_conversation;
      View layoutItemConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemConversation == null) {
        break missingId;
      }
      // Binding the included view here means a missing inner view surfaces as the nested bind's
      // exception, naming an inner id, rather than through this method's break.
      ItemConversationBinding binding_layoutItemConversation = ItemConversationBinding.bind(layoutItemConversation);

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      SwipeLayout swipeRevealLayout = (SwipeLayout) rootView;

      return new ItemConversationResolvedBinding((SwipeLayout) rootView, deleteButton,
          binding_layoutItemConversation, rowBG, swipeRevealLayout);
    }
    // For example, if deleteButton is missing, the first lookup breaks and the message names
    // deleteButton even if rowBG is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
