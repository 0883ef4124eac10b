/*
 * Binds the open conversation item layout, whose root is a SwipeLayout holding LinearLayout
 * buttons, a background row and an included conversation item. bind resolves the outer children
 * and hands the included view to ItemConversationBinding.bind. Callers therefore reach the inner
 * views through the nested binding in layoutItemConversation. swipeRevealLayout and the root are
 * the same object.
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

public final class ItemConversationOpenBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * A nested binding rather than a view. Its getRoot is the included view, not this root.
   */
  @NonNull
  public final ItemConversationBinding layoutItemConversation;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final LinearLayout resolveButton;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final SwipeLayout swipeRevealLayout;

  private ItemConversationOpenBinding(@NonNull SwipeLayout rootView,
      @NonNull ItemConversationBinding layoutItemConversation, @NonNull LinearLayout moreButton,
      @NonNull LinearLayout resolveButton, @NonNull LinearLayout rowBG,
      @NonNull SwipeLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.layoutItemConversation = layoutItemConversation;
    this.moreButton = moreButton;
    this.resolveButton = resolveButton;
    this.rowBG = rowBG;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_conversation_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationOpenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_item_conversation;
      View layoutItemConversation = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemConversation == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming an inner view. That error
      // leaves this method directly, and the lookups below are not reached.
      ItemConversationBinding binding_layoutItemConversation = ItemConversationBinding.bind(layoutItemConversation);

      id = R.id.moreButton;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.resolveButton;
      LinearLayout resolveButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveButton == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      // Cast of the root, not a lookup: a root that is not a SwipeLayout throws
      // ClassCastException.
      SwipeLayout swipeRevealLayout = (SwipeLayout) rootView;

      return new ItemConversationOpenBinding((SwipeLayout) rootView, binding_layoutItemConversation,
          moreButton, resolveButton, rowBG, swipeRevealLayout);
    }
    // Only reached by a break, so id names the first outer child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
