/*
 * Binds the open-conversations layout to a typed holder of ten views. One of them, container, is
 * the root itself, and the other nine are found by id. inflate builds the tree, optionally
 * attaches it, and passes the root to bind. bind casts the root, then looks up each child in turn,
 * and either returns the finished binding or throws, naming the first child it could not find. All
 * fields are final and set once by the private constructor, so a binding is only ever created
 * complete.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.shopify.ShopifyIntegrationView;

public final class FragmentOpenConversationsBinding implements ViewBinding {
  /**
   * Root of the layout. It holds the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not searched for by id; bind takes it from the root view itself, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ComposeView noConnectionViewComposeView;

  @NonNull
  public final NoContentScreen noContentView;

  @NonNull
  public final ComposeView openConversationBannerComposeView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShopifyIntegrationView shopifyIntegrationView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this. Both rootView and container receive the same root object.
   */
  private FragmentOpenConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NoContentScreen errorScreenView,
      @NonNull ComposeView header, @NonNull ProgressLayout loader,
      @NonNull ComposeView noConnectionViewComposeView, @NonNull NoContentScreen noContentView,
      @NonNull ComposeView openConversationBannerComposeView, @NonNull RecyclerView recycler,
      @NonNull ShopifyIntegrationView shopifyIntegrationView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.container = container;
    this.errorScreenView = errorScreenView;
    this.header = header;
    this.loader = loader;
    this.noConnectionViewComposeView = noConnectionViewComposeView;
    this.noContentView = noContentView;
    this.openConversationBannerComposeView = openConversationBannerComposeView;
    this.recycler = recycler;
    this.shopifyIntegrationView = shopifyIntegrationView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root instead of the parent.
    // The parent is still passed so that matching layout params are generated.
    View root = inflater.inflate(R.layout.fragment_open_conversations, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenConversationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing-view check can report anything.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each id is written before its lookup, so a null result breaks out with id still holding
      // that view's id.
      id = R.id.errorScreenView;
      // findChildViewById searches only below the root, which is why container cannot be found
      // this way and is taken from the root directly.
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Lookups follow field-name order and stop at the first null. With both
      // noConnectionViewComposeView and swipeRefresh missing, only noConnectionViewComposeView
      // would be named.
      id = R.id.noConnectionViewComposeView;
      ComposeView noConnectionViewComposeView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionViewComposeView == null) {
        break missingId;
      }

      id = R.id.noContentView;
      NoContentScreen noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.openConversationBannerComposeView;
      ComposeView openConversationBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (openConversationBannerComposeView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shopifyIntegrationView;
      ShopifyIntegrationView shopifyIntegrationView = ViewBindings.findChildViewById(rootView, id);
      if (shopifyIntegrationView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This cast repeats the one made for container and yields the same object, so the rootView
      // and container fields end up identical.
      return new FragmentOpenConversationsBinding((ConstraintLayout) rootView, container,
          errorScreenView, header, loader, noConnectionViewComposeView, noContentView,
          openConversationBannerComposeView, recycler, shopifyIntegrationView, swipeRefresh);
    }
    // Converts the stored numeric id into its resource name so the message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
