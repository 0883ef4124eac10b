/*
 * Binds the fragment_chat layout, the largest screen here, to typed fields. It covers the chat
 * area and its shimmer placeholders, a message skeleton, a toolbar with visitor data, an error
 * screen, two ComposeViews, a RecyclerView, action buttons and a tooltip anchor. It also covers a
 * shortcut area with a fragment container and shadow, the app bar wrapper and an included shimmer
 * layout with its own binding. The inflate overloads produce the root view and pass it to bind.
 * bind looks the views up one by one and either builds the binding or throws a
 * NullPointerException naming the first absent id. The root ConstraintLayout is exposed twice, as
 * rootView through getRoot and as the public root field.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.complextoolbar.ToolbarWithVisitorData;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chat.chatarea.ChatAreaView;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatAreaView chatArea;

  @NonNull
  public final ShimmerFrameLayout chatAreaShimmer;

  /**
   * A second shimmer container separate from chatAreaShimmer; both are required and bound
   * independently.
   */
  @NonNull
  public final ShimmerFrameLayout chatMessagesShimmer;

  @NonNull
  public final LinearLayout chatMessagesSkeleton;

  @NonNull
  public final ToolbarWithVisitorData complexToolbar;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ComposeView groupTagContainerComposeView;

  /**
   * Nested binding for an included layout whose id is layout_view_shimmer_chat_area, so its
   * children are reached through this object.
   */
  @NonNull
  public final ViewShimmerChatAreaBinding layoutViewShimmerChatArea;

  @NonNull
  public final ComposeView noConnectionViewComposeView;

  @NonNull
  public final ImageView overflowButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView resolveButton;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View resolveTooltipAnchor;

  /**
   * Not looked up by id: bind assigns the cast root view here, so root and getRoot() are the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView scrollDownPin;

  /**
   * Only the container view is bound; whatever it hosts is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView shortcutWhispererContainer;

  @NonNull
  public final View shortcutWhispererShadow;

  @NonNull
  public final LinearLayout shortcutWrapper;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ChatAreaView chatArea,
      @NonNull ShimmerFrameLayout chatAreaShimmer, @NonNull ShimmerFrameLayout chatMessagesShimmer,
      @NonNull LinearLayout chatMessagesSkeleton, @NonNull ToolbarWithVisitorData complexToolbar,
      @NonNull NoContentScreen errorScreenView,
      @NonNull ComposeView groupTagContainerComposeView,
      @NonNull ViewShimmerChatAreaBinding layoutViewShimmerChatArea,
      @NonNull ComposeView noConnectionViewComposeView, @NonNull ImageView overflowButton,
      @NonNull RecyclerView recycler, @NonNull ImageView resolveButton,
      @NonNull View resolveTooltipAnchor, @NonNull ConstraintLayout root,
      @NonNull ImageView scrollDownPin,
      @NonNull FragmentContainerView shortcutWhispererContainer,
      @NonNull View shortcutWhispererShadow, @NonNull LinearLayout shortcutWrapper,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.chatArea = chatArea;
    this.chatAreaShimmer = chatAreaShimmer;
    this.chatMessagesShimmer = chatMessagesShimmer;
    this.chatMessagesSkeleton = chatMessagesSkeleton;
    this.complexToolbar = complexToolbar;
    this.errorScreenView = errorScreenView;
    this.groupTagContainerComposeView = groupTagContainerComposeView;
    this.layoutViewShimmerChatArea = layoutViewShimmerChatArea;
    this.noConnectionViewComposeView = noConnectionViewComposeView;
    this.overflowButton = overflowButton;
    this.recycler = recycler;
    this.resolveButton = resolveButton;
    this.resolveTooltipAnchor = resolveTooltipAnchor;
    this.root = root;
    this.scrollDownPin = scrollDownPin;
    this.shortcutWhispererContainer = shortcutWhispererContainer;
    this.shortcutWhispererShadow = shortcutWhispererShadow;
    this.shortcutWrapper = shortcutWrapper;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent, if given, only shapes the layout params of the root.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the first view not found in this
    // order.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both recycler and toolbarWrapper are absent, the
      // exception names recycler.
      id = R.id.chatArea;
      ChatAreaView chatArea = ViewBindings.findChildViewById(rootView, id);
      if (chatArea == null) {
        break missingId;
      }

      id = R.id.chatAreaShimmer;
      ShimmerFrameLayout chatAreaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (chatAreaShimmer == null) {
        break missingId;
      }

      id = R.id.chatMessagesShimmer;
      ShimmerFrameLayout chatMessagesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesShimmer == null) {
        break missingId;
      }

      id = R.id.chatMessagesSkeleton;
      LinearLayout chatMessagesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (chatMessagesSkeleton == null) {
        break missingId;
      }

      id = R.id.complexToolbar;
      // The lookup is generic, and the cast to the declared type happens at assignment, so a view
      // of another class with this id throws ClassCastException instead of breaking out.
      ToolbarWithVisitorData complexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (complexToolbar == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.groupTagContainerComposeView;
      ComposeView groupTagContainerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (groupTagContainerComposeView == null) {
        break missingId;
      }

      // This id keeps its underscores, while the local and field names are camel-cased.
      id = R.id.layout_view_shimmer_chat_area;
      View layoutViewShimmerChatArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewShimmerChatArea == null) {
        break missingId;
      }
      // The include root is wrapped into its own binding right away, and only that binding is
      // passed to the constructor.
      ViewShimmerChatAreaBinding binding_layoutViewShimmerChatArea = ViewShimmerChatAreaBinding.bind(layoutViewShimmerChatArea);

      id = R.id.noConnectionViewComposeView;
      ComposeView noConnectionViewComposeView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionViewComposeView == null) {
        break missingId;
      }

      id = R.id.overflowButton;
      ImageView overflowButton = ViewBindings.findChildViewById(rootView, id);
      if (overflowButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.resolveButton;
      ImageView resolveButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveButton == null) {
        break missingId;
      }

      id = R.id.resolveTooltipAnchor;
      View resolveTooltipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (resolveTooltipAnchor == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and that happens before
      // the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollDownPin;
      ImageView scrollDownPin = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownPin == null) {
        break missingId;
      }

      id = R.id.shortcutWhispererContainer;
      FragmentContainerView shortcutWhispererContainer = ViewBindings.findChildViewById(rootView, id);
      if (shortcutWhispererContainer == null) {
        break missingId;
      }

      id = R.id.shortcutWhispererShadow;
      View shortcutWhispererShadow = ViewBindings.findChildViewById(rootView, id);
      if (shortcutWhispererShadow == null) {
        break missingId;
      }

      id = R.id.shortcutWrapper;
      LinearLayout shortcutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (shortcutWrapper == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      // rootView is cast again here and reaches the constructor twice, once as rootView and once
      // through root.
      return new FragmentChatBinding((ConstraintLayout) rootView, chatArea, chatAreaShimmer,
          chatMessagesShimmer, chatMessagesSkeleton, complexToolbar, errorScreenView,
          groupTagContainerComposeView, binding_layoutViewShimmerChatArea,
          noConnectionViewComposeView, overflowButton, recycler, resolveButton,
          resolveTooltipAnchor, root, scrollDownPin, shortcutWhispererContainer,
          shortcutWhispererShadow, shortcutWrapper, toolbarWrapper);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
