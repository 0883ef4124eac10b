/*
 * Binds the views of view_chatbot_builder_action. inflate builds the view tree and passes its root
 * to bind, which casts the root to LinearLayout, finds four required children by ID and stores
 * them in a holder that does not change. One child, actionContainer, is handed to
 * ItemChatbotNodeActionBinding.bind once its view is found, and the holder stores that nested
 * binding instead of a plain view. The root appears twice, as rootView behind getRoot and as the
 * public container field. A missing ID makes bind throw instead of returning a partial binding.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.feature.R;

/**
 * Holds the views of R.layout.view_chatbot_builder_action. container is the root LinearLayout
 * itself, not a separate child.
 */
public final class ViewChatbotBuilderActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding built from the view found under this ID, not the view itself.
   */
  @NonNull
  public final ItemChatbotNodeActionBinding actionContainer;

  @NonNull
  public final TextView actionLabelTextView;

  @NonNull
  public final RecyclerView actionsRecyclerView;

  @NonNull
  public final MaterialButton addActionButton;

  /**
   * Root view
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The constructor is private, and bind passes the same LinearLayout as both rootView and
   * container.
   */
  private ViewChatbotBuilderActionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChatbotNodeActionBinding actionContainer, @NonNull TextView actionLabelTextView,
      @NonNull RecyclerView actionsRecyclerView, @NonNull MaterialButton addActionButton,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionLabelTextView = actionLabelTextView;
    this.actionsRecyclerView = actionsRecyclerView;
    this.addActionButton = addActionButton;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatbotBuilderActionBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotBuilderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_chatbot_builder_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotBuilderActionBinding bind(@NonNull View rootView) {
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.actionContainer;
      // Typed as a plain View because it is only passed on to the nested binding's bind call.
      View actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind stops this
      // bind before actionLabelTextView or later IDs are checked.
      ItemChatbotNodeActionBinding binding_actionContainer = ItemChatbotNodeActionBinding.bind(actionContainer);

      id = R.id.actionLabelTextView;
      TextView actionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionLabelTextView == null) {
        break missingId;
      }

      id = R.id.actionsRecyclerView;
      RecyclerView actionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.addActionButton;
      MaterialButton addActionButton = ViewBindings.findChildViewById(rootView, id);
      if (addActionButton == null) {
        break missingId;
      }

      return new ViewChatbotBuilderActionBinding((LinearLayout) rootView, binding_actionContainer,
          actionLabelTextView, actionsRecyclerView, addActionButton, container);
    }
    // Example: if actionContainer and actionLabelTextView are found but actionsRecyclerView is
    // not, id is R.id.actionsRecyclerView here, and the message names it in
    // package:id/actionsRecyclerView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
