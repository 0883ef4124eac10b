/*
 * Binds the views of the fragment_chatbot_builder_statistics layout into typed final fields:
 * summary tiles, an interaction chart, lists of top items, interval and label texts, a loader, an
 * empty-chart screen and a nested toolbar binding. inflate creates the tree and calls bind on its
 * root. bind looks up each required child in a fixed order and builds the object through the
 * private constructor only if all are found. Otherwise it throws a NullPointerException that names
 * the first missing id. Unlike the other bindings here, no public field aliases the root, and
 * statisticsContainer is a separate child found by id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.LockableNestedScrollView;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chatbot.builder.statistics.ChatbotStatisticsTileView;
import com.zenlalin.android.feature.chatbot.builder.statistics.chart.ChatbotInteractionLineChart;

public final class FragmentChatbotBuilderStatisticsBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; bind casts it to ConstraintLayout, so the layout root must be
   * of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatbotStatisticsTileView conversationTile;

  @NonNull
  public final ChatbotInteractionLineChart interactionLineChart;

  /**
   * A ConstraintLayout Group draws nothing itself and sets visibility for the views it references,
   * yet it has an id and is found like any other child.
   */
  @NonNull
  public final Group interactionStatsGroup;

  @NonNull
  public final TextView intervalTextView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final NoContentScreen noDataForChartView;

  @NonNull
  public final ChatbotStatisticsTileView reactionsTile;

  /**
   * Found by id below the root, so it is a different ConstraintLayout from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout statisticsContainer;

  @NonNull
  public final TextView statisticsIntervalTextView;

  @NonNull
  public final TextView statisticsLabelTextView;

  /**
   * A binding object wrapping the view with id toolbarWithControls; views inside that section are
   * reached through it.
   */
  @NonNull
  public final FragmentChatbotBuilderToolbarWithControlsBinding toolbarWithControls;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass of it, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView topClickedInteractionSeeAllButton;

  @NonNull
  public final TextView topClickedInteractionTextView;

  @NonNull
  public final RecyclerView topClickedInteractionsRecyclerView;

  @NonNull
  public final RecyclerView topStartedConversationRecyclerView;

  @NonNull
  public final TextView topStartedConversationSeeAllButton;

  @NonNull
  public final TextView topStartedConversationStatistics;

  @NonNull
  public final ChatbotStatisticsTileView triggeredTile;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentChatbotBuilderStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatbotStatisticsTileView conversationTile,
      @NonNull ChatbotInteractionLineChart interactionLineChart,
      @NonNull Group interactionStatsGroup, @NonNull TextView intervalTextView,
      @NonNull ProgressLayout loader, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull NoContentScreen noDataForChartView,
      @NonNull ChatbotStatisticsTileView reactionsTile,
      @NonNull ConstraintLayout statisticsContainer,
      @NonNull TextView statisticsIntervalTextView, @NonNull TextView statisticsLabelTextView,
      @NonNull FragmentChatbotBuilderToolbarWithControlsBinding toolbarWithControls,
      @NonNull TextView topClickedInteractionSeeAllButton,
      @NonNull TextView topClickedInteractionTextView,
      @NonNull RecyclerView topClickedInteractionsRecyclerView,
      @NonNull RecyclerView topStartedConversationRecyclerView,
      @NonNull TextView topStartedConversationSeeAllButton,
      @NonNull TextView topStartedConversationStatistics,
      @NonNull ChatbotStatisticsTileView triggeredTile) {
    this.rootView = rootView;
    this.conversationTile = conversationTile;
    this.interactionLineChart = interactionLineChart;
    this.interactionStatsGroup = interactionStatsGroup;
    this.intervalTextView = intervalTextView;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.noDataForChartView = noDataForChartView;
    this.reactionsTile = reactionsTile;
    this.statisticsContainer = statisticsContainer;
    this.statisticsIntervalTextView = statisticsIntervalTextView;
    this.statisticsLabelTextView = statisticsLabelTextView;
    this.toolbarWithControls = toolbarWithControls;
    this.topClickedInteractionSeeAllButton = topClickedInteractionSeeAllButton;
    this.topClickedInteractionTextView = topClickedInteractionTextView;
    this.topClickedInteractionsRecyclerView = topClickedInteractionsRecyclerView;
    this.topStartedConversationRecyclerView = topStartedConversationRecyclerView;
    this.topStartedConversationSeeAllButton = topStartedConversationSeeAllButton;
    this.topStartedConversationStatistics = topStartedConversationStatistics;
    this.triggeredTile = triggeredTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBuilderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout attributes are dropped; the caller must add the
    // returned view to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBuilderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root itself is returned for bind; any attaching is done
    // by the next step.
    View root = inflater.inflate(R.layout.fragment_chatbot_builder_statistics, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBuilderStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup, so a break leaves it holding the id that was not found;
    // if for example both reactionsTile and triggeredTile are missing, only reactionsTile is
    // reported because it is checked first.
    missingId: {
      id = R.id.conversationTile;
      // Each result is cast to its variable's type on assignment, so a view with a matching id but
      // a different class throws ClassCastException rather than reaching the null check.
      ChatbotStatisticsTileView conversationTile = ViewBindings.findChildViewById(rootView, id);
      if (conversationTile == null) {
        break missingId;
      }

      id = R.id.interactionLineChart;
      ChatbotInteractionLineChart interactionLineChart = ViewBindings.findChildViewById(rootView, id);
      if (interactionLineChart == null) {
        break missingId;
      }

      id = R.id.interactionStatsGroup;
      Group interactionStatsGroup = ViewBindings.findChildViewById(rootView, id);
      if (interactionStatsGroup == null) {
        break missingId;
      }

      id = R.id.intervalTextView;
      TextView intervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (intervalTextView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataForChartView;
      NoContentScreen noDataForChartView = ViewBindings.findChildViewById(rootView, id);
      if (noDataForChartView == null) {
        break missingId;
      }

      id = R.id.reactionsTile;
      ChatbotStatisticsTileView reactionsTile = ViewBindings.findChildViewById(rootView, id);
      if (reactionsTile == null) {
        break missingId;
      }

      id = R.id.statisticsContainer;
      // Looked up like any child, unlike the container fields in the other bindings here that
      // reuse the root without a lookup.
      ConstraintLayout statisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContainer == null) {
        break missingId;
      }

      id = R.id.statisticsIntervalTextView;
      TextView statisticsIntervalTextView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIntervalTextView == null) {
        break missingId;
      }

      id = R.id.statisticsLabelTextView;
      TextView statisticsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLabelTextView == null) {
        break missingId;
      }

      id = R.id.toolbarWithControls;
      // Found as a plain View because it is used only to build the nested binding on the following
      // line.
      View toolbarWithControls = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithControls == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view; the lookups
      // after it happen only if this call returns.
      FragmentChatbotBuilderToolbarWithControlsBinding binding_toolbarWithControls = FragmentChatbotBuilderToolbarWithControlsBinding.bind(toolbarWithControls);

      id = R.id.topClickedInteractionSeeAllButton;
      TextView topClickedInteractionSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (topClickedInteractionSeeAllButton == null) {
        break missingId;
      }

      id = R.id.topClickedInteractionTextView;
      TextView topClickedInteractionTextView = ViewBindings.findChildViewById(rootView, id);
      if (topClickedInteractionTextView == null) {
        break missingId;
      }

      id = R.id.topClickedInteractionsRecyclerView;
      RecyclerView topClickedInteractionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topClickedInteractionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topStartedConversationRecyclerView;
      RecyclerView topStartedConversationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topStartedConversationRecyclerView == null) {
        break missingId;
      }

      id = R.id.topStartedConversationSeeAllButton;
      TextView topStartedConversationSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (topStartedConversationSeeAllButton == null) {
        break missingId;
      }

      id = R.id.topStartedConversationStatistics;
      TextView topStartedConversationStatistics = ViewBindings.findChildViewById(rootView, id);
      if (topStartedConversationStatistics == null) {
        break missingId;
      }

      id = R.id.triggeredTile;
      ChatbotStatisticsTileView triggeredTile = ViewBindings.findChildViewById(rootView, id);
      if (triggeredTile == null) {
        break missingId;
      }

      // Arguments are positional, and many share a type (seven TextView, two RecyclerView, three
      // tile views), so swapping two of the same type still compiles but connects fields to the
      // wrong views.
      return new FragmentChatbotBuilderStatisticsBinding((ConstraintLayout) rootView,
          conversationTile, interactionLineChart, interactionStatsGroup, intervalTextView, loader,
          nestedScrollView, noDataForChartView, reactionsTile, statisticsContainer,
          statisticsIntervalTextView, statisticsLabelTextView, binding_toolbarWithControls,
          topClickedInteractionSeeAllButton, topClickedInteractionTextView,
          topClickedInteractionsRecyclerView, topStartedConversationRecyclerView,
          topStartedConversationSeeAllButton, topStartedConversationStatistics, triggeredTile);
    }
    // Reached only by a break; the last id tried is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
