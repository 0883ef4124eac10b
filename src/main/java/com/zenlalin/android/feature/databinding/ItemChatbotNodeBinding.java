/*
 * Binds the chatbot-node row: a SwipeLayout root with nine required children, found by ID. Unlike
 * the node-action layout, container here is a real child found by ID, while swipeRevealLayout is
 * the root itself. bind resolves all nine in a fixed order and constructs the binding only if
 * every one exists. Otherwise it reports the first missing ID in a NullPointerException.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apachat.swipereveallayout.core.SwipeLayout;
import com.zenlalin.android.feature.R;

public final class ItemChatbotNodeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView answerTextView;

  /**
   * Found by ID, so it is a distinct child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerWrapper;

  @NonNull
  public final LinearLayout deleteButton;

  @NonNull
  public final ImageView endImageView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final ImageView startImageView;

  /**
   * The same SwipeLayout object as rootView and getRoot().
   */
  @NonNull
  public final SwipeLayout swipeRevealLayout;

  /**
   * The constructor is private; bind passes the eleven arguments in field order, with the root
   * used for both rootView and swipeRevealLayout.
   */
  private ItemChatbotNodeBinding(@NonNull SwipeLayout rootView, @NonNull TextView answerTextView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout containerWrapper,
      @NonNull LinearLayout deleteButton, @NonNull ImageView endImageView,
      @NonNull TextView endTextView, @NonNull TextView questionTextView,
      @NonNull LinearLayout rowBG, @NonNull ImageView startImageView,
      @NonNull SwipeLayout swipeRevealLayout) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.container = container;
    this.containerWrapper = containerWrapper;
    this.deleteButton = deleteButton;
    this.endImageView = endImageView;
    this.endTextView = endTextView;
    this.questionTextView = questionTextView;
    this.rowBG = rowBG;
    this.startImageView = startImageView;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. Attaching happens only in the branch below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatbot_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups in alphabetical order of field name; the first null exits. If both container
    // and startImageView are missing, the exception names container, because it is checked second
    // and startImageView is checked last.
    missingId: {
      id = R.id.answerTextView;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.container;
      // The result is assigned as ConstraintLayout, so a view with this ID of another type throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerWrapper;
      FrameLayout containerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (containerWrapper == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      LinearLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.endImageView;
      ImageView endImageView = ViewBindings.findChildViewById(rootView, id);
      if (endImageView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.startImageView;
      ImageView startImageView = ViewBindings.findChildViewById(rootView, id);
      if (startImageView == null) {
        break missingId;
      }

      // The cast is not a lookup, so it cannot break out. A root that is not a SwipeLayout throws
      // ClassCastException after all nine children were found.
      SwipeLayout swipeRevealLayout = (SwipeLayout) rootView;

      return new ItemChatbotNodeBinding((SwipeLayout) rootView, answerTextView, container,
          containerWrapper, deleteButton, endImageView, endTextView, questionTextView, rowBG,
          startImageView, swipeRevealLayout);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
