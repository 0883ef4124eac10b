/*
 * Wraps the report feedback layout, a LinearLayout holding a check image, an emoji text and a
 * label text, in a holder of typed views whose fields cannot be reassigned. Callers can use either
 * inflate overload or call bind on an existing tree. Every path ends in bind, which confirms that
 * all three children exist before anything is constructed.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewReportFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Refers to the root LinearLayout itself, so getRoot() and container return the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emojiTextView;

  @NonNull
  public final TextView textView;

  private ViewReportFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView, @NonNull LinearLayout container,
      @NonNull TextView emojiTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.container = container;
    this.emojiTextView = emojiTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check image is looked up first, so when several children are absent the error names
      // checkImageView. emojiTextView and textView are reported only after the earlier lookups
      // have succeeded.
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.emojiTextView;
      TextView emojiTextView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewReportFeedbackBinding((LinearLayout) rootView, checkImageView, container,
          emojiTextView, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // "<package>:id/emojiTextView", so the NullPointerException message points at the layout entry
    // to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
