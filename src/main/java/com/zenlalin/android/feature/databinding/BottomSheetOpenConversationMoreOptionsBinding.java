/*
 * Inflates the bottom_sheet_open_conversation_more_options layout and holds typed references to
 * its root and nine required child views. Callers start at either inflate overload, which hands
 * the inflated root to bind; bind finds every child by id and only then calls the private
 * constructor, so no instance exists with a missing view. A layout lacking any of the nine ids
 * makes bind throw instead of returning. All references are final and set once, so the binding
 * keeps the views it found at bind time.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class BottomSheetOpenConversationMoreOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, the type bind casts the root
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTagButtonTextView;

  @NonNull
  public final TextView answerTextView;

  @NonNull
  public final TextView assignToTextView;

  @NonNull
  public final ComposeView groupTagContainerComposeView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final TextView markAsTextView;

  @NonNull
  public final ProgressLayout progressBar;

  @NonNull
  public final TextView resolveTextView;

  @NonNull
  public final TextView sendToEmailTextView;

  private BottomSheetOpenConversationMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTagButtonTextView, @NonNull TextView answerTextView,
      @NonNull TextView assignToTextView, @NonNull ComposeView groupTagContainerComposeView,
      @NonNull BottomSheetHeaderView header, @NonNull TextView markAsTextView,
      @NonNull ProgressLayout progressBar, @NonNull TextView resolveTextView,
      @NonNull TextView sendToEmailTextView) {
    this.rootView = rootView;
    this.addTagButtonTextView = addTagButtonTextView;
    this.answerTextView = answerTextView;
    this.assignToTextView = assignToTextView;
    this.groupTagContainerComposeView = groupTagContainerComposeView;
    this.header = header;
    this.markAsTextView = markAsTextView;
    this.progressBar = progressBar;
    this.resolveTextView = resolveTextView;
    this.sendToEmailTextView = sendToEmailTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout params are not resolved
   * against any container.
   */
  @NonNull
  public static BottomSheetOpenConversationMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOpenConversationMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent instead, and bind would search the wrong view. The parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_open_conversation_more_options, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id; the root must also be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BottomSheetOpenConversationMoreOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // Each lookup assigns id before searching, so when a break is taken, id holds the id of the
    // view whose lookup just failed.
    missingId: {
      id = R.id.addTagButtonTextView;
      TextView addTagButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTagButtonTextView == null) {
        break missingId;
      }

      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.assignToTextView;
      TextView assignToTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignToTextView == null) {
        break missingId;
      }

      id = R.id.groupTagContainerComposeView;
      ComposeView groupTagContainerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (groupTagContainerComposeView == null) {
        break missingId;
      }

      // Checks run in this order, so if header and progressBar are both absent, the break happens
      // here with id set to R.id.header and the error names header only.
      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.markAsTextView;
      TextView markAsTextView = ViewBindings.findChildViewById(rootView, id);
      if (markAsTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resolveTextView;
      TextView resolveTextView = ViewBindings.findChildViewById(rootView, id);
      if (resolveTextView == null) {
        break missingId;
      }

      id = R.id.sendToEmailTextView;
      TextView sendToEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendToEmailTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is what lets every field be
      // declared NonNull.
      return new BottomSheetOpenConversationMoreOptionsBinding((ConstraintLayout) rootView,
          addTagButtonTextView, answerTextView, assignToTextView, groupTagContainerComposeView,
          header, markAsTextView, progressBar, resolveTextView, sendToEmailTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
