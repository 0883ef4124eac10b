/*
 * Binds a filter bottom sheet whose root is a LinearLayout to eleven required views: four Chips,
 * three ChipGroups, three TextViews and a BottomSheetHeaderView. inflate creates the tree and, if
 * asked, adds it to the given parent, then calls bind. bind looks up each id in turn and
 * constructs the binding only after all eleven are found. Because of this, every field is non-null
 * for the life of the object. If the layout lacks any id, bind throws with that id's resource name
 * and no binding is created. The binding holds only view references; which chip sits in which
 * group is not set here.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotBuilderInteractionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four Chip fields; each is found by its own id and is not looked up through a ChipGroup.
   */
  @NonNull
  public final Chip ascendingChip;

  @NonNull
  public final Chip descendingChip;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final Chip interactionChip;

  /**
   * One of three ChipGroup fields, each bound by id like any other child.
   */
  @NonNull
  public final ChipGroup periodChipGroup;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final ChipGroup sortChipGroup;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final Chip startedConversationChip;

  @NonNull
  public final ChipGroup typeChipGroup;

  @NonNull
  public final TextView typeTextView;

  /**
   * The eleven parameters arrive in the same order bind looks them up; Chip, ChipGroup and
   * TextView slots alternate, so a reordering can still compile when two adjacent slots share a
   * type.
   */
  private BottomSheetChatbotBuilderInteractionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Chip ascendingChip, @NonNull Chip descendingChip,
      @NonNull BottomSheetHeaderView header, @NonNull Chip interactionChip,
      @NonNull ChipGroup periodChipGroup, @NonNull TextView periodTextView,
      @NonNull ChipGroup sortChipGroup, @NonNull TextView sortTextView,
      @NonNull Chip startedConversationChip, @NonNull ChipGroup typeChipGroup,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.ascendingChip = ascendingChip;
    this.descendingChip = descendingChip;
    this.header = header;
    this.interactionChip = interactionChip;
    this.periodChipGroup = periodChipGroup;
    this.periodTextView = periodTextView;
    this.sortChipGroup = sortChipGroup;
    this.sortTextView = sortTextView;
    this.startedConversationChip = startedConversationChip;
    this.typeChipGroup = typeChipGroup;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with a null parent.
   */
  @NonNull
  public static BottomSheetChatbotBuilderInteractionFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotBuilderInteractionFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_interaction_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderInteractionFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ascendingChip;
      // With eleven lookups, a layout missing only typeTextView still runs the first ten searches
      // before reaching the throw.
      Chip ascendingChip = ViewBindings.findChildViewById(rootView, id);
      if (ascendingChip == null) {
        break missingId;
      }

      id = R.id.descendingChip;
      Chip descendingChip = ViewBindings.findChildViewById(rootView, id);
      if (descendingChip == null) {
        break missingId;
      }

      id = R.id.header;
      // header is a BottomSheetHeaderView; the local variable's type decides what the found view
      // must be.
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.interactionChip;
      Chip interactionChip = ViewBindings.findChildViewById(rootView, id);
      if (interactionChip == null) {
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

      id = R.id.sortChipGroup;
      ChipGroup sortChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortChipGroup == null) {
        break missingId;
      }

      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.startedConversationChip;
      Chip startedConversationChip = ViewBindings.findChildViewById(rootView, id);
      if (startedConversationChip == null) {
        break missingId;
      }

      id = R.id.typeChipGroup;
      ChipGroup typeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeChipGroup == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, which getRoot then returns without any further check.
      return new BottomSheetChatbotBuilderInteractionFilterBinding((LinearLayout) rootView,
          ascendingChip, descendingChip, header, interactionChip, periodChipGroup, periodTextView,
          sortChipGroup, sortTextView, startedConversationChip, typeChipGroup, typeTextView);
    }
    // Resolves whichever of the eleven ids the last lookup used, so the exception names exactly
    // one missing view, the first in search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
