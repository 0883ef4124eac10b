/*
 * Wraps the inflated fragment_smart_hub view tree in an object with one typed, final field per
 * required child view, so callers reach those views without repeated lookups. The inflate methods
 * build the tree from the layout resource and pass its root to bind, and bind is the only caller
 * of the constructor. bind resolves every child id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.smarthub.progress.OnboardingCheckListProgressView;

public final class FragmentSmartHubBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same object
   * for the life of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView academyCarousel;

  @NonNull
  public final RecyclerView chatbotCarousel;

  @NonNull
  public final TextView chatbotStatisticsTextView;

  /**
   * A ConstraintLayout Group holds no views itself; it applies visibility and similar changes to
   * the views it references.
   */
  @NonNull
  public final Group chatbotStatsGroups;

  @NonNull
  public final TextView chatbotTitleTextView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final RecyclerView generalCarousel;

  @NonNull
  public final TextView generalStatisticsTextView;

  @NonNull
  public final TextView generalTitleTextView;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ComposeView smarthubBannerComposeView;

  @NonNull
  public final OnboardingCheckListProgressView zenlalinSetupProgress;

  @NonNull
  public final TextView suggestedForYouTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so that instances only come from bind, which has already rejected every null argument
   * before calling this.
   */
  private FragmentSmartHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView academyCarousel, @NonNull RecyclerView chatbotCarousel,
      @NonNull TextView chatbotStatisticsTextView, @NonNull Group chatbotStatsGroups,
      @NonNull TextView chatbotTitleTextView, @NonNull ConstraintLayout contentContainer,
      @NonNull NoContentScreen errorScreenView, @NonNull RecyclerView generalCarousel,
      @NonNull TextView generalStatisticsTextView, @NonNull TextView generalTitleTextView,
      @NonNull ComposeView header, @NonNull ProgressLayout loader, @NonNull NestedScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ComposeView smarthubBannerComposeView,
      @NonNull OnboardingCheckListProgressView zenlalinSetupProgress,
      @NonNull TextView suggestedForYouTextView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.academyCarousel = academyCarousel;
    this.chatbotCarousel = chatbotCarousel;
    this.chatbotStatisticsTextView = chatbotStatisticsTextView;
    this.chatbotStatsGroups = chatbotStatsGroups;
    this.chatbotTitleTextView = chatbotTitleTextView;
    this.contentContainer = contentContainer;
    this.errorScreenView = errorScreenView;
    this.generalCarousel = generalCarousel;
    this.generalStatisticsTextView = generalStatisticsTextView;
    this.generalTitleTextView = generalTitleTextView;
    this.header = header;
    this.loader = loader;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.smarthubBannerComposeView = smarthubBannerComposeView;
    this.zenlalinSetupProgress = zenlalinSetupProgress;
    this.suggestedForYouTextView = suggestedForYouTextView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into layout params at
   * inflation.
   */
  @NonNull
  public static FragmentSmartHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true would return parent instead of
    // the new root, which bind needs. parent still supplies layout params, and the addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_smart_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from this layout, provided its root is a
   * ConstraintLayout and all eighteen ids are found beneath it. A view found under an id but of a
   * different type fails with ClassCastException at the typed assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static FragmentSmartHubBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.academyCarousel;
      RecyclerView academyCarousel = ViewBindings.findChildViewById(rootView, id);
      if (academyCarousel == null) {
        break missingId;
      }

      // Example: if academyCarousel is found but chatbotCarousel is not, the break leaves id equal
      // to R.id.chatbotCarousel, and the remaining sixteen lookups never run.
      id = R.id.chatbotCarousel;
      RecyclerView chatbotCarousel = ViewBindings.findChildViewById(rootView, id);
      if (chatbotCarousel == null) {
        break missingId;
      }

      id = R.id.chatbotStatisticsTextView;
      TextView chatbotStatisticsTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatbotStatisticsTextView == null) {
        break missingId;
      }

      id = R.id.chatbotStatsGroups;
      Group chatbotStatsGroups = ViewBindings.findChildViewById(rootView, id);
      if (chatbotStatsGroups == null) {
        break missingId;
      }

      id = R.id.chatbotTitleTextView;
      TextView chatbotTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatbotTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.generalCarousel;
      RecyclerView generalCarousel = ViewBindings.findChildViewById(rootView, id);
      if (generalCarousel == null) {
        break missingId;
      }

      id = R.id.generalStatisticsTextView;
      TextView generalStatisticsTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalStatisticsTextView == null) {
        break missingId;
      }

      id = R.id.generalTitleTextView;
      TextView generalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTextView == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.smarthubBannerComposeView;
      ComposeView smarthubBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (smarthubBannerComposeView == null) {
        break missingId;
      }

      id = R.id.zenlalinSetupProgress;
      OnboardingCheckListProgressView zenlalinSetupProgress = ViewBindings.findChildViewById(rootView, id);
      if (zenlalinSetupProgress == null) {
        break missingId;
      }

      id = R.id.suggestedForYouTextView;
      TextView suggestedForYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedForYouTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. A root other than
      // ConstraintLayout fails at this cast even though every child was found.
      return new FragmentSmartHubBinding((ConstraintLayout) rootView, academyCarousel,
          chatbotCarousel, chatbotStatisticsTextView, chatbotStatsGroups, chatbotTitleTextView,
          contentContainer, errorScreenView, generalCarousel, generalStatisticsTextView,
          generalTitleTextView, header, loader, scrollView, shimmerLayout,
          smarthubBannerComposeView, zenlalinSetupProgress, suggestedForYouTextView, swipeRefresh);
    }
    // Only reached through a break, so id is the last id assigned, the one whose lookup failed.
    // getResourceName turns that number into a full name of the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a binding never holds a null field; a layout
    // change that drops or renames one of these ids fails here on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
