/*
 * Inflates the bottom_sheet_report_feedback_text layout and binds its LinearLayout root plus three
 * required children: the feedback edit text, the header and the send button. Both inflate
 * overloads end in bind, which looks each child up and builds the binding only once all three are
 * found; otherwise it throws and no binding is returned.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class BottomSheetReportFeedbackTextBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenlalinRoundEditText feedbackEditText;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ButtonWithProgressBar sendButton;

  private BottomSheetReportFeedbackTextBinding(@NonNull LinearLayout rootView,
      @NonNull ZenlalinRoundEditText feedbackEditText, @NonNull BottomSheetHeaderView header,
      @NonNull ButtonWithProgressBar sendButton) {
    this.rootView = rootView;
    this.feedbackEditText = feedbackEditText;
    this.header = header;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportFeedbackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportFeedbackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means inflate returns the new root rather than parent, which bind needs;
    // attaching is done below instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_report_feedback_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportFeedbackTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.feedbackEditText;
      ZenlalinRoundEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks feedbackEditText, the break happens on this first check with
      // id still R.id.feedbackEditText, and header and sendButton are never looked up.
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ButtonWithProgressBar sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, otherwise the cast throws ClassCastException even
      // after all lookups succeed.
      return new BottomSheetReportFeedbackTextBinding((LinearLayout) rootView, feedbackEditText,
          header, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
