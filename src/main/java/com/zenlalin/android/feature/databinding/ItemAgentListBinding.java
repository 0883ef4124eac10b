/*
 * Keeps typed references to the views of the agent list item layout: a chip, an avatar, two text
 * views and the root. Both inflate overloads build the layout and pass its root to bind, which
 * looks up each child by id and returns a new instance. Code that already holds an inflated view
 * calls bind itself. The fields are final, and container is the same object as the root.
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

import com.google.android.material.chip.Chip;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

public final class ItemAgentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip accessChip;

  @NonNull
  public final SimpleAvatar avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemAgentListBinding(@NonNull ConstraintLayout rootView, @NonNull Chip accessChip,
      @NonNull SimpleAvatar avatar, @NonNull ConstraintLayout container,
      @NonNull TextView emailTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.accessChip = accessChip;
    this.avatar = avatar;
    this.container = container;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, with attachToRoot false. The view is
    // added below only when asked, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.accessChip;
      Chip accessChip = ViewBindings.findChildViewById(rootView, id);
      if (accessChip == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemAgentListBinding((ConstraintLayout) rootView, accessChip, avatar, container,
          emailTextView, nameTextView);
    }
    // Reached only by a break, with id still naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
