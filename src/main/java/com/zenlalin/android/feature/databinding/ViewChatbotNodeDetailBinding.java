/*
 * Wraps the node detail layout: a ConstraintLayout root holding labels, cells, a Compose view, a
 * message view, a replies list and three included sections. bind looks up each child by id. For
 * the included action, handover and leadgen sections, it finds the include's root view and passes
 * it to the matching binding's bind, so the nested bindings are built in the same pass. After
 * construction every field, nested bindings included, is non-null. A missing id aborts bind with a
 * NullPointerException naming the first id not found.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.action.ActionValueCellView;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderMessageView;

/** View binding returning an instance of {@link ConstraintLayout} through {@link #getRoot()} method. */
public final class ViewChatbotNodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView alertBoxComposeView;

  @NonNull
  public final ActionValueCellView gdprButton;

  @NonNull
  public final TextView gdprLabel;

  @NonNull
  public final ActionValueCellView groupButton;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ImageView groupUpsellBadge;

  /**
   * Nested binding for the included action section; that section's views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewChatbotBuilderActionBinding layoutChatbotAction;

  /**
   * Nested handover binding, whose root is the view found under layout_chatbot_handover.
   */
  @NonNull
  public final ViewChatbotBuilderHandoverBinding layoutChatbotHandover;

  @NonNull
  public final ViewChatbotBuilderLeadgenBinding layoutChatbotLeadgen;

  @NonNull
  public final TextView messageLabelTextView;

  @NonNull
  public final ChatbotBuilderMessageView messageView;

  /**
   * Same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout nodeDetailContainer;

  @NonNull
  public final TextView repliesLabelTextView;

  @NonNull
  public final RecyclerView repliesRecyclerView;

  private ViewChatbotNodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView alertBoxComposeView, @NonNull ActionValueCellView gdprButton,
      @NonNull TextView gdprLabel, @NonNull ActionValueCellView groupButton,
      @NonNull TextView groupLabel, @NonNull ImageView groupUpsellBadge,
      @NonNull ViewChatbotBuilderActionBinding layoutChatbotAction,
      @NonNull ViewChatbotBuilderHandoverBinding layoutChatbotHandover,
      @NonNull ViewChatbotBuilderLeadgenBinding layoutChatbotLeadgen,
      @NonNull TextView messageLabelTextView, @NonNull ChatbotBuilderMessageView messageView,
      @NonNull ConstraintLayout nodeDetailContainer, @NonNull TextView repliesLabelTextView,
      @NonNull RecyclerView repliesRecyclerView) {
    this.rootView = rootView;
    this.alertBoxComposeView = alertBoxComposeView;
    this.gdprButton = gdprButton;
    this.gdprLabel = gdprLabel;
    this.groupButton = groupButton;
    this.groupLabel = groupLabel;
    this.groupUpsellBadge = groupUpsellBadge;
    this.layoutChatbotAction = layoutChatbotAction;
    this.layoutChatbotHandover = layoutChatbotHandover;
    this.layoutChatbotLeadgen = layoutChatbotLeadgen;
    this.messageLabelTextView = messageLabelTextView;
    this.messageView = messageView;
    this.nodeDetailContainer = nodeDetailContainer;
    this.repliesLabelTextView = repliesLabelTextView;
    this.repliesRecyclerView = repliesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatbotNodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotNodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation. A true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_chatbot_node_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotNodeDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block can name the lookup that
    // failed. When several ids are absent, the lookup order decides which one is reported.
    missingId: {
      id = R.id.alertBoxComposeView;
      ComposeView alertBoxComposeView = ViewBindings.findChildViewById(rootView, id);
      if (alertBoxComposeView == null) {
        break missingId;
      }

      id = R.id.gdprButton;
      ActionValueCellView gdprButton = ViewBindings.findChildViewById(rootView, id);
      if (gdprButton == null) {
        break missingId;
      }

      id = R.id.gdprLabel;
      TextView gdprLabel = ViewBindings.findChildViewById(rootView, id);
      if (gdprLabel == null) {
        break missingId;
      }

      id = R.id.groupButton;
      ActionValueCellView groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.groupLabel;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.groupUpsellBadge;
      ImageView groupUpsellBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupUpsellBadge == null) {
        break missingId;
      }

      id = R.id.layout_chatbot_action;
      // Fetched as a plain View because it is only handed to the nested bind.
      View layoutChatbotAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbotAction == null) {
        break missingId;
      }
      ViewChatbotBuilderActionBinding binding_layoutChatbotAction = ViewChatbotBuilderActionBinding.bind(layoutChatbotAction);

      id = R.id.layout_chatbot_handover;
      View layoutChatbotHandover = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbotHandover == null) {
        break missingId;
      }
      // ViewChatbotBuilderHandoverBinding.bind casts this view to LinearLayout and looks up its
      // six children. If one is missing, it throws with that inner id's name and leaves this
      // method before the remaining lookups run.
      ViewChatbotBuilderHandoverBinding binding_layoutChatbotHandover = ViewChatbotBuilderHandoverBinding.bind(layoutChatbotHandover);

      id = R.id.layout_chatbot_leadgen;
      View layoutChatbotLeadgen = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbotLeadgen == null) {
        break missingId;
      }
      // The same holds for leadgen: a missing add button, label or list inside the included view
      // fails here, naming the leadgen layout's id.
      ViewChatbotBuilderLeadgenBinding binding_layoutChatbotLeadgen = ViewChatbotBuilderLeadgenBinding.bind(layoutChatbotLeadgen);

      id = R.id.messageLabelTextView;
      TextView messageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageLabelTextView == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatbotBuilderMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if every earlier lookup succeeded.
      ConstraintLayout nodeDetailContainer = (ConstraintLayout) rootView;

      id = R.id.repliesLabelTextView;
      TextView repliesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (repliesLabelTextView == null) {
        break missingId;
      }

      id = R.id.repliesRecyclerView;
      RecyclerView repliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecyclerView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside nodeDetailContainer; both fields refer to the
      // same view.
      return new ViewChatbotNodeDetailBinding((ConstraintLayout) rootView, alertBoxComposeView,
          gdprButton, gdprLabel, groupButton, groupLabel, groupUpsellBadge,
          binding_layoutChatbotAction, binding_layoutChatbotHandover, binding_layoutChatbotLeadgen,
          messageLabelTextView, messageView, nodeDetailContainer, repliesLabelTextView,
          repliesRecyclerView);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
