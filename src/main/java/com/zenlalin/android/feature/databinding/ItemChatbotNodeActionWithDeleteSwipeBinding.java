/*
 * Binds a row whose root is a SwipeLayout containing a FrameLayout, two LinearLayouts and an
 * included node-action layout. bind finds the direct IDs and delegates the included subtree to
 * ItemChatbotNodeActionBinding.bind. The result therefore nests one binding inside another and
 * exposes both through public final fields. Failures in either level surface as a
 * NullPointerException naming the missing ID.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.zenlalin.android.feature.R;

public final class ItemChatbotNodeActionWithDeleteSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final FrameLayout containerWrapper;

  @NonNull
  public final LinearLayout deleteButton;

  /**
   * Nested binding for the included layout; its own fields reach the views inside that subtree.
   */
  @NonNull
  public final ItemChatbotNodeActionBinding layoutItemChatbotNodeAction;

  @NonNull
  public final LinearLayout rowBG;

  /**
   * The same object as rootView; no lookup is made for it.
   */
  @NonNull
  public final SwipeLayout swipeRevealLayout;

  /**
   * The constructor is private and is filled only by bind, which has already built the nested
   * binding.
   */
  private ItemChatbotNodeActionWithDeleteSwipeBinding(@NonNull SwipeLayout rootView,
      @NonNull FrameLayout containerWrapper, @NonNull LinearLayout deleteButton,
      @NonNull ItemChatbotNodeActionBinding layoutItemChatbotNodeAction,
      @NonNull LinearLayout rowBG, @NonNull SwipeLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.containerWrapper = containerWrapper;
    this.deleteButton = deleteButton;
    this.layoutItemChatbotNodeAction = layoutItemChatbotNodeAction;
    this.rowBG = rowBG;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotNodeActionWithDeleteSwipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotNodeActionWithDeleteSwipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_chatbot_node_action_with_delete_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotNodeActionWithDeleteSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.containerWrapper;
      FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.layout_item_chatbot_node_action;
      // The included layout is found only as a plain View because its children are resolved by the
      // nested bind on the next line.
      View layoutItemChatbotNodeAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemChatbotNodeAction == null) {
        break missingId;
      }
      // The nested bind runs before rowBG is checked. A child missing inside the included layout
      // therefore throws from ItemChatbotNodeActionBinding.bind with that child's ID. That bind
      // also requires the included root to be a ConstraintLayout.
      ItemChatbotNodeActionBinding binding__layoutItemChatbotNodeAction = ItemChatbotNodeActionBinding.bind(layoutItemChatbotNodeAction);

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      // The root is cast to SwipeLayout; any other root type throws ClassCastException.
      SwipeLayout swipeRevealLayout = (SwipeLayout) rootView;

      return new ItemChatbotNodeActionWithDeleteSwipeBinding((SwipeLayout) rootView,
          containerWrapper, deleteButton, binding__layoutItemChatbotNodeAction, rowBG,
          swipeRevealLayout);
    }
    // Only IDs checked in this method reach this line; failures inside the nested bind throw from
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
