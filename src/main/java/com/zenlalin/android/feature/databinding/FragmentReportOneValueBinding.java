/*
 * Binds the fragment_report_one_value layout to typed fields. inflate creates the views from that
 * resource and passes the root to bind, which finds an action button, an insight text view and a
 * message bubble by id. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it; otherwise the fields and the ConstraintLayout root never change
 * for the binding's life.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.report.ReportActionButton;
import com.zenlalin.android.feature.report.bubble.ReportChatBubbleView;

public final class FragmentReportOneValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportActionButton actionButton;

  @NonNull
  public final TextView insightTextView;

  @NonNull
  public final ReportChatBubbleView messageBubble;

  private FragmentReportOneValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportActionButton actionButton, @NonNull TextView insightTextView,
      @NonNull ReportChatBubbleView messageBubble) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.insightTextView = insightTextView;
    this.messageBubble = messageBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportOneValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOneValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // When a parent is given, it only shapes the root's layout parameters before the manual
    // addView.
    View root = inflater.inflate(R.layout.fragment_report_one_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportOneValueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, actionButton first, so when several views are absent the message
    // names the earliest missing one.
    missingId: {
      id = R.id.actionButton;
      ReportActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.insightTextView;
      TextView insightTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightTextView == null) {
        break missingId;
      }

      id = R.id.messageBubble;
      ReportChatBubbleView messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout and runs only after all
      // three lookups succeed.
      return new FragmentReportOneValueBinding((ConstraintLayout) rootView, actionButton,
          insightTextView, messageBubble);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
