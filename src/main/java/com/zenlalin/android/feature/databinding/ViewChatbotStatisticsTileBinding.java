/*
 * Wraps a statistics tile whose ConstraintLayout root holds a legend item, a number label and
 * trend views. bind casts the root first, then resolves the five children by id in order, leaving
 * the labeled block on the first one missing. trend is a ConstraintLayout Group, and setting its
 * visibility applies to every view it references. trendImageView and trendTextView give direct
 * access to their own views.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.ChartLegendItemView;
import com.zenlalin.android.feature.R;

/** View binding returning an instance of {@link ConstraintLayout} through {@link #getRoot()} method. */
public final class ViewChatbotStatisticsTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ChartLegendItemView legendItem;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Group trend;

  @NonNull
  public final ImageView trendImageView;

  @NonNull
  public final TextView trendTextView;

  private ViewChatbotStatisticsTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ChartLegendItemView legendItem,
      @NonNull TextView numberTextView, @NonNull Group trend, @NonNull ImageView trendImageView,
      @NonNull TextView trendTextView) {
    this.rootView = rootView;
    this.container = container;
    this.legendItem = legendItem;
    this.numberTextView = numberTextView;
    this.trend = trend;
    this.trendImageView = trendImageView;
    this.trendTextView = trendTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatbotStatisticsTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotStatisticsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater. When attachToParent is true, parent must also
    // be non-null for addView.
    View root = inflater.inflate(R.layout.view_chatbot_statistics_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotStatisticsTileBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups, so a root of another type throws ClassCastException
    // before any missing id can be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Each break leaves id holding the id whose lookup returned null, and the code after the block
    // reports it.
    missingId: {
      id = R.id.legendItem;
      ChartLegendItemView legendItem = ViewBindings.findChildViewById(rootView, id);
      if (legendItem == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.trend;
      // A Group is a View in the hierarchy, so it is found by id like any other child; the lookup
      // returns null when nothing has this id.
      Group trend = ViewBindings.findChildViewById(rootView, id);
      if (trend == null) {
        break missingId;
      }

      id = R.id.trendImageView;
      ImageView trendImageView = ViewBindings.findChildViewById(rootView, id);
      if (trendImageView == null) {
        break missingId;
      }

      id = R.id.trendTextView;
      TextView trendTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendTextView == null) {
        break missingId;
      }

      // rootView and container are passed as the same object.
      return new ViewChatbotStatisticsTileBinding((ConstraintLayout) rootView, container, legendItem,
          numberTextView, trend, trendImageView, trendTextView);
    }
    // Reports the first missing id by its resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
