/*
 * Gives typed access to the fragment_report_roi layout, whose two looked-up children are an action
 * button and a ComposeView. inflate builds the views and hands the root to bind. bind finds both
 * children by id, throws a NullPointerException with the resource name of whichever it cannot
 * find, and otherwise keeps both children together with the ConstraintLayout root.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.report.ReportActionButton;

public final class FragmentReportRoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportActionButton actionButton;

  @NonNull
  public final ComposeView composeViewRoi;

  private FragmentReportRoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportActionButton actionButton, @NonNull ComposeView composeViewRoi) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.composeViewRoi = composeViewRoi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is attached to nothing until getRoot is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportRoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_roi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRoiBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      ReportActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The resource id is compose_view_roi while the field is composeViewRoi, so a failure at
      // this lookup reports the snake-case resource name.
      id = R.id.compose_view_roi;
      ComposeView composeViewRoi = ViewBindings.findChildViewById(rootView, id);
      if (composeViewRoi == null) {
        break missingId;
      }

      return new FragmentReportRoiBinding((ConstraintLayout) rootView, actionButton,
          composeViewRoi);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
