/*
 * Binds the fragment_resolved_conversations screen. Its views are a toolbar and its wrapper, a
 * search field and its layout, a segmented control, a filter icon with a badge, a swipe-refresh
 * view, a RecyclerView, a Compose banner, a loader and three NoContentScreen views. inflate
 * creates the tree from that resource and passes the root to bind. bind resolves all fourteen
 * children by id in declaration order before building the binding with its ConstraintLayout root.
 * The first missing id aborts bind with a NullPointerException that names it, so a caller never
 * receives a partly filled binding.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.common.ui.view.segmented.SegmentedControl;
import com.zenlalin.android.feature.R;

/**
 * Every field is final and set once in the private constructor, so the references never change
 * after bind returns.
 */
public final class FragmentResolvedConversationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bannerComposeView;

  /**
   * errorScreenView, noChatsView and notResultsFoundView share the NoContentScreen type and differ
   * only in the id that bind uses to find each one.
   */
  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ImageView filterActiveBadge;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final NoContentScreen noChatsView;

  @NonNull
  public final NoContentScreen notResultsFoundView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * searchEditText and searchTextInput are looked up separately by their own ids, and bind
   * requires both to be present.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextInput;

  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final SwipeRefreshLayout swiper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentResolvedConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bannerComposeView, @NonNull NoContentScreen errorScreenView,
      @NonNull ImageView filterActiveBadge, @NonNull ImageView filterImageView,
      @NonNull ProgressLayout loader, @NonNull NoContentScreen noChatsView,
      @NonNull NoContentScreen notResultsFoundView, @NonNull RecyclerView recycler,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchTextInput,
      @NonNull SegmentedControl segmentedControl, @NonNull SwipeRefreshLayout swiper,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.bannerComposeView = bannerComposeView;
    this.errorScreenView = errorScreenView;
    this.filterActiveBadge = filterActiveBadge;
    this.filterImageView = filterImageView;
    this.loader = loader;
    this.noChatsView = noChatsView;
    this.notResultsFoundView = notResultsFoundView;
    this.recycler = recycler;
    this.searchEditText = searchEditText;
    this.searchTextInput = searchTextInput;
    this.segmentedControl = segmentedControl;
    this.swiper = swiper;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResolvedConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResolvedConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated ConstraintLayout, not the parent.
    // Attaching through addView afterwards keeps bind working on the right root. Passing true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_resolved_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResolvedConversationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The fourteen lookups run in the same order as the constructor parameters, and the first null
    // result breaks to the throw with id still set to that view's id. For example, if only toolbar
    // were absent, the twelve earlier views would be found, the break would happen at toolbar, and
    // toolbarWrapper would never be looked up.
    missingId: {
      id = R.id.bannerComposeView;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.filterActiveBadge;
      ImageView filterActiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (filterActiveBadge == null) {
        break missingId;
      }

      id = R.id.filterImageView;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noChatsView;
      NoContentScreen noChatsView = ViewBindings.findChildViewById(rootView, id);
      if (noChatsView == null) {
        break missingId;
      }

      id = R.id.notResultsFoundView;
      NoContentScreen notResultsFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notResultsFoundView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchTextInput;
      TextInputLayout searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      SegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.swiper;
      SwipeRefreshLayout swiper = ViewBindings.findChildViewById(rootView, id);
      if (swiper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      // Built only when all fourteen views are non-null; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentResolvedConversationsBinding((ConstraintLayout) rootView,
          bannerComposeView, errorScreenView, filterActiveBadge, filterImageView, loader,
          noChatsView, notResultsFoundView, recycler, searchEditText, searchTextInput,
          segmentedControl, swiper, toolbar, toolbarWrapper);
    }
    // This line runs only after a break, never after the return above, and getResourceName turns
    // the failing int id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
