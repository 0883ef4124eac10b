/*
 * Wraps the view tree inflated from the bottom_sheet_filter_resolved_conversations layout in an
 * object whose final fields point at its named child views, so callers get typed references
 * instead of repeated lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each child by resource id in a fixed order and builds the object only when
 * every lookup succeeds. The first missing id stops binding and is reported by name in a
 * NullPointerException. No state is shared between instances; each binding belongs to the view
 * tree it was built from.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * set to a non-null view found under the same root.
 */
public final class BottomSheetFilterResolvedConversationsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to all views it references in
   * the layout, so changing this one view shows or hides that whole set at once; the same holds
   * for the other Group fields.
   */
  @NonNull
  public final Group agentGroup;

  @NonNull
  public final RecyclerView agentRecycler;

  @NonNull
  public final TextView agentTextView;

  @NonNull
  public final Group autoMessageGroup;

  @NonNull
  public final RecyclerView autoMessageRecycler;

  @NonNull
  public final TextView autoMessageTextView;

  @NonNull
  public final Group chatbotGroup;

  @NonNull
  public final RecyclerView chatbotRecycler;

  @NonNull
  public final TextView chatbotTextView;

  @NonNull
  public final HorizontalScrollView chipGroupHorizontalScroll;

  /**
   * The same object as rootView, since bind casts the root rather than searching for a child;
   * either reference can be used.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ChipGroup groupChipGroup;

  @NonNull
  public final HorizontalScrollView groupHorizontalScrollView;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final Group groupViewGroup;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final Chip negativeChip;

  @NonNull
  public final Chip neutralChip;

  @NonNull
  public final ChipGroup periodChipGroup;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final Chip positiveChip;

  @NonNull
  public final ProgressLayout progressBar;

  @NonNull
  public final ChipGroup ratingChipGroup;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final Chip selectDateChip;

  @NonNull
  public final Chip selectTagsChip;

  @NonNull
  public final ChipGroup tagsChipGroup;

  @NonNull
  public final HorizontalScrollView tagsHorizontalScrollView;

  @NonNull
  public final TextView tagsTextView;

  @NonNull
  public final Group tagsViewGroup;

  /**
   * Only bind calls this, after all lookups have returned non-null views, which is what the
   * NonNull annotations on the parameters rely on.
   */
  private BottomSheetFilterResolvedConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group agentGroup, @NonNull RecyclerView agentRecycler,
      @NonNull TextView agentTextView, @NonNull Group autoMessageGroup,
      @NonNull RecyclerView autoMessageRecycler, @NonNull TextView autoMessageTextView,
      @NonNull Group chatbotGroup, @NonNull RecyclerView chatbotRecycler,
      @NonNull TextView chatbotTextView, @NonNull HorizontalScrollView chipGroupHorizontalScroll,
      @NonNull ConstraintLayout container, @NonNull ChipGroup groupChipGroup,
      @NonNull HorizontalScrollView groupHorizontalScrollView, @NonNull TextView groupTextView,
      @NonNull Group groupViewGroup, @NonNull BottomSheetHeaderView header,
      @NonNull Chip negativeChip, @NonNull Chip neutralChip, @NonNull ChipGroup periodChipGroup,
      @NonNull TextView periodTextView, @NonNull Chip positiveChip,
      @NonNull ProgressLayout progressBar, @NonNull ChipGroup ratingChipGroup,
      @NonNull TextView ratingTextView, @NonNull Chip selectDateChip, @NonNull Chip selectTagsChip,
      @NonNull ChipGroup tagsChipGroup, @NonNull HorizontalScrollView tagsHorizontalScrollView,
      @NonNull TextView tagsTextView, @NonNull Group tagsViewGroup) {
    this.rootView = rootView;
    this.agentGroup = agentGroup;
    this.agentRecycler = agentRecycler;
    this.agentTextView = agentTextView;
    this.autoMessageGroup = autoMessageGroup;
    this.autoMessageRecycler = autoMessageRecycler;
    this.autoMessageTextView = autoMessageTextView;
    this.chatbotGroup = chatbotGroup;
    this.chatbotRecycler = chatbotRecycler;
    this.chatbotTextView = chatbotTextView;
    this.chipGroupHorizontalScroll = chipGroupHorizontalScroll;
    this.container = container;
    this.groupChipGroup = groupChipGroup;
    this.groupHorizontalScrollView = groupHorizontalScrollView;
    this.groupTextView = groupTextView;
    this.groupViewGroup = groupViewGroup;
    this.header = header;
    this.negativeChip = negativeChip;
    this.neutralChip = neutralChip;
    this.periodChipGroup = periodChipGroup;
    this.periodTextView = periodTextView;
    this.positiveChip = positiveChip;
    this.progressBar = progressBar;
    this.ratingChipGroup = ratingChipGroup;
    this.ratingTextView = ratingTextView;
    this.selectDateChip = selectDateChip;
    this.selectTagsChip = selectTagsChip;
    this.tagsChipGroup = tagsChipGroup;
    this.tagsHorizontalScrollView = tagsHorizontalScrollView;
    this.tagsTextView = tagsTextView;
    this.tagsViewGroup = tagsViewGroup;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout, so it is the same object as
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the layout's root element are not
   * resolved against any parent and the root is left detached.
   */
  @NonNull
  public static BottomSheetFilterResolvedConversationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never used for adding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterResolvedConversationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while a given parent still supplies
    // matching layout params; attaching is done by hand below so it happens only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_resolved_conversations, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and the view is added before bind, so the binding
      // is built from a tree already in its parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterResolvedConversationsBinding bind(@NonNull View rootView) {
    // Set to each resource id just before its lookup, so after a break it still holds the id of
    // the first view that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with a
    // single break instead of nested ifs.
    missingId: {
      // Lookups run in alphabetical order of field name; for example, if agentGroup is found but
      // agentRecycler is not, the break at agentRecycler leaves id equal to R.id.agentRecycler and
      // no later view is searched.
      id = R.id.agentGroup;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent, which each check turns into a break; a view found under the id but of another type
      // fails the assignment with a ClassCastException instead.
      Group agentGroup = ViewBindings.findChildViewById(rootView, id);
      if (agentGroup == null) {
        break missingId;
      }

      id = R.id.agentRecycler;
      RecyclerView agentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (agentRecycler == null) {
        break missingId;
      }

      id = R.id.agentTextView;
      TextView agentTextView = ViewBindings.findChildViewById(rootView, id);
      if (agentTextView == null) {
        break missingId;
      }

      id = R.id.autoMessageGroup;
      Group autoMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoMessageGroup == null) {
        break missingId;
      }

      id = R.id.autoMessageRecycler;
      RecyclerView autoMessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (autoMessageRecycler == null) {
        break missingId;
      }

      id = R.id.autoMessageTextView;
      TextView autoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoMessageTextView == null) {
        break missingId;
      }

      id = R.id.chatbotGroup;
      Group chatbotGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatbotGroup == null) {
        break missingId;
      }

      id = R.id.chatbotRecycler;
      RecyclerView chatbotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatbotRecycler == null) {
        break missingId;
      }

      id = R.id.chatbotTextView;
      TextView chatbotTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatbotTextView == null) {
        break missingId;
      }

      id = R.id.chipGroupHorizontalScroll;
      HorizontalScrollView chipGroupHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHorizontalScroll == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, because findChildViewById only searches below
      // the root; a root that is not a ConstraintLayout fails here with a ClassCastException
      // rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.groupChipGroup;
      ChipGroup groupChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupChipGroup == null) {
        break missingId;
      }

      id = R.id.groupHorizontalScrollView;
      HorizontalScrollView groupHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (groupHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.groupTextView;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      id = R.id.groupViewGroup;
      Group groupViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupViewGroup == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.negativeChip;
      Chip negativeChip = ViewBindings.findChildViewById(rootView, id);
      if (negativeChip == null) {
        break missingId;
      }

      id = R.id.neutralChip;
      Chip neutralChip = ViewBindings.findChildViewById(rootView, id);
      if (neutralChip == null) {
        break missingId;
      }

      id = R.id.periodChipGroup;
      ChipGroup periodChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodChipGroup == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.positiveChip;
      Chip positiveChip = ViewBindings.findChildViewById(rootView, id);
      if (positiveChip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingChipGroup;
      ChipGroup ratingChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingChipGroup == null) {
        break missingId;
      }

      id = R.id.ratingTextView;
      TextView ratingTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextView == null) {
        break missingId;
      }

      id = R.id.selectDateChip;
      Chip selectDateChip = ViewBindings.findChildViewById(rootView, id);
      if (selectDateChip == null) {
        break missingId;
      }

      id = R.id.selectTagsChip;
      Chip selectTagsChip = ViewBindings.findChildViewById(rootView, id);
      if (selectTagsChip == null) {
        break missingId;
      }

      id = R.id.tagsChipGroup;
      ChipGroup tagsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsChipGroup == null) {
        break missingId;
      }

      id = R.id.tagsHorizontalScrollView;
      HorizontalScrollView tagsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tagsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.tagsTextView;
      TextView tagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsTextView == null) {
        break missingId;
      }

      id = R.id.tagsViewGroup;
      Group tagsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsViewGroup == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view, so every field of the new binding is
      // non-null.
      return new BottomSheetFilterResolvedConversationsBinding((ConstraintLayout) rootView,
          agentGroup, agentRecycler, agentTextView, autoMessageGroup, autoMessageRecycler,
          autoMessageTextView, chatbotGroup, chatbotRecycler, chatbotTextView,
          chipGroupHorizontalScroll, container, groupChipGroup, groupHorizontalScrollView,
          groupTextView, groupViewGroup, header, negativeChip, neutralChip, periodChipGroup,
          periodTextView, positiveChip, progressBar, ratingChipGroup, ratingTextView,
          selectDateChip, selectTagsChip, tagsChipGroup, tagsHorizontalScrollView, tagsTextView,
          tagsViewGroup);
    }
    // Reached only through a break; getResourceName turns the saved id into its full
    // package:type/entry name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
