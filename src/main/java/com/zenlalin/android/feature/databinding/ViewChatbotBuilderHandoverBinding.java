/*
 * Wraps an inflated handover layout whose root is a LinearLayout, with typed references to its
 * offline and online sections: a cell view, an edit-email button and a label for each. inflate
 * inflates the layout and passes the result to bind. bind can also be called directly on a view
 * inflated elsewhere, such as the root of an included layout. bind resolves every child by id at
 * once, so after construction all public fields are non-null and no lookup happens later.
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

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.common.ui.view.action.ActionValueCellView;
import com.zenlalin.android.feature.R;

/** View binding returning an instance of {@link LinearLayout} through {@link #getRoot()} method. */
public final class ViewChatbotBuilderHandoverBinding implements ViewBinding {
  /**
   * Same object as container, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ActionValueCellView handoverOfflineButton;

  @NonNull
  public final MaterialButton handoverOfflineEditEmailAddress;

  @NonNull
  public final TextView handoverOfflineLabel;

  @NonNull
  public final ActionValueCellView handoverOnlineButton;

  @NonNull
  public final MaterialButton handoverOnlineEditEmailAddress;

  @NonNull
  public final TextView handoverOnlineLabel;

  private ViewChatbotBuilderHandoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ActionValueCellView handoverOfflineButton,
      @NonNull MaterialButton handoverOfflineEditEmailAddress,
      @NonNull TextView handoverOfflineLabel, @NonNull ActionValueCellView handoverOnlineButton,
      @NonNull MaterialButton handoverOnlineEditEmailAddress,
      @NonNull TextView handoverOnlineLabel) {
    this.rootView = rootView;
    this.container = container;
    this.handoverOfflineButton = handoverOfflineButton;
    this.handoverOfflineEditEmailAddress = handoverOfflineEditEmailAddress;
    this.handoverOfflineLabel = handoverOfflineLabel;
    this.handoverOnlineButton = handoverOnlineButton;
    this.handoverOnlineEditEmailAddress = handoverOnlineEditEmailAddress;
    this.handoverOnlineLabel = handoverOnlineLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ViewChatbotBuilderHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotBuilderHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forbidding attachment lets the inflater build the root's layout params
    // from parent. Attachment, when asked for, happens separately through addView. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chatbot_builder_handover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotBuilderHandoverBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException,
    // not with the missing-view exception.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so when a lookup returns null and break leaves the block, id
    // still holds the id that failed. Lookups run in field order, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.handoverOfflineButton;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is assigned to the declared type, so a view of another class throws
      // ClassCastException here.
      ActionValueCellView handoverOfflineButton = ViewBindings.findChildViewById(rootView, id);
      if (handoverOfflineButton == null) {
        break missingId;
      }

      id = R.id.handoverOfflineEditEmailAddress;
      MaterialButton handoverOfflineEditEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (handoverOfflineEditEmailAddress == null) {
        break missingId;
      }

      id = R.id.handoverOfflineLabel;
      TextView handoverOfflineLabel = ViewBindings.findChildViewById(rootView, id);
      if (handoverOfflineLabel == null) {
        break missingId;
      }

      id = R.id.handoverOnlineButton;
      ActionValueCellView handoverOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (handoverOnlineButton == null) {
        break missingId;
      }

      id = R.id.handoverOnlineEditEmailAddress;
      MaterialButton handoverOnlineEditEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (handoverOnlineEditEmailAddress == null) {
        break missingId;
      }

      id = R.id.handoverOnlineLabel;
      TextView handoverOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (handoverOnlineLabel == null) {
        break missingId;
      }

      // container is passed twice because the root also serves as the container field.
      return new ViewChatbotBuilderHandoverBinding(container, container, handoverOfflineButton,
          handoverOfflineEditEmailAddress, handoverOfflineLabel, handoverOnlineButton,
          handoverOnlineEditEmailAddress, handoverOnlineLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
