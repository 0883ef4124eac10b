/*
 * Gives typed access to a chart legend row: an indicator view and a text view inside a
 * ConstraintLayout root. bind looks up both, indicator first, and builds the binding only when
 * both exist; inflate feeds it a freshly inflated root.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

public final class ViewChartLegendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying the indicator ID satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView textView;

  /**
   * Private and reached only from bind, so both children are always non-null.
   */
  private ViewChartLegendItemBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment below happens only when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chart_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartLegendItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // If indicator is absent, the block breaks before textView is searched, and only indicator is
    // reported.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after both
      // children are found.
      return new ViewChartLegendItemBinding((ConstraintLayout) rootView, indicator, textView);
    }
    // Resolves whichever ID was last assigned, R.id.indicator or R.id.textView, into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
