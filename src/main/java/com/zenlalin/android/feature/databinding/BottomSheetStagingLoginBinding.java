/*
 * Inflates the bottom_sheet_staging_login layout and keeps typed references to five required
 * children of its ConstraintLayout root: a HorizontalScrollView, a ChipGroup, a text view, a
 * header and a RecyclerView. Inflation always goes through bind, which looks the children up in a
 * fixed order and constructs the binding only when none is missing. If one is missing, bind throws
 * with the resource name of the first absent id, so a caller never receives a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

public final class BottomSheetStagingLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView chipGroupHorizontalScroll;

  /**
   * The chip group and the scroll view are bound as separate fields; bind does not reach one
   * through the other.
   */
  @NonNull
  public final ChipGroup environmentChips;

  @NonNull
  public final TextView environmentUrlTextView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetStagingLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView chipGroupHorizontalScroll,
      @NonNull ChipGroup environmentChips, @NonNull TextView environmentUrlTextView,
      @NonNull BottomSheetHeaderView header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chipGroupHorizontalScroll = chipGroupHorizontalScroll;
    this.environmentChips = environmentChips;
    this.environmentUrlTextView = environmentUrlTextView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStagingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and the layout params declared on the layout's
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStagingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent; attaching is
    // done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_staging_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStagingLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.chipGroupHorizontalScroll;
      HorizontalScrollView chipGroupHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.environmentChips;
      ChipGroup environmentChips = ViewBindings.findChildViewById(rootView, id);
      if (environmentChips == null) {
        break missingId;
      }

      id = R.id.environmentUrlTextView;
      TextView environmentUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (environmentUrlTextView == null) {
        break missingId;
      }

      // Example: with header absent, the scroll view, chip group and text view have already been
      // found, the break leaves id equal to R.id.header, and recyclerView is never looked up.
      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomSheetStagingLoginBinding((ConstraintLayout) rootView,
          chipGroupHorizontalScroll, environmentChips, environmentUrlTextView, header, recyclerView);
    }
    // Only a break from the block reaches here; a successful pass returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
