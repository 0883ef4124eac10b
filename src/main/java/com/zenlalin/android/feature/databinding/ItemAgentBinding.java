/*
 * Binds the item_agent layout, a ConstraintLayout row with an avatar, a check mark, two labels and
 * an online indicator. inflate creates the tree and passes it to bind, which looks up five child
 * views. The container field is the root itself and needs no lookup. A missing child stops bind
 * with a NullPointerException naming that child.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

public final class ItemAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleAvatar avatar;

  @NonNull
  public final ImageView check;

  /**
   * Refers to the same object as rootView, so container and getRoot always return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView groups;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onlineIndicator;

  private ItemAgentBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleAvatar avatar,
      @NonNull ImageView check, @NonNull ConstraintLayout container, @NonNull TextView groups,
      @NonNull TextView name, @NonNull ImageView onlineIndicator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.check = check;
    this.container = container;
    this.groups = groups;
    this.name = name;
    this.onlineIndicator = onlineIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. The parent only supplies layout parameters, and attaching is done below
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being sought so the error path can name it.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, so it has no null check and cannot
      // cause the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.groups;
      TextView groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      // The root is cast twice, once for container and once for rootView; both casts yield the
      // same object.
      return new ItemAgentBinding((ConstraintLayout) rootView, avatar, check, container, groups,
          name, onlineIndicator);
    }
    // Reports only the first absent child, since each break skips all later lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
