/*
 * Wraps the item_horizontal_selectable_item layout, giving typed access to its avatar, icon and
 * name views. inflate builds the tree and defers to bind, which looks up the three children by id
 * in a fixed order and builds a holder with final fields. A missing child ends the lookup with
 * NullPointerException instead of a holder.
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
import com.zenlalin.android.feature.avatar.SimpleAvatar;

/**
 * Holds the views of R.layout.item_horizontal_selectable_item.
 */
public final class ItemHorizontalSelectableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleAvatar, so a view with this id of another class throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final SimpleAvatar agentAvatar;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView name;

  /**
   * Private; bind is the only caller, and it passes only views its null checks accepted.
   */
  private ItemHorizontalSelectableItemBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleAvatar agentAvatar, @NonNull ImageView iconImageView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.iconImageView = iconImageView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_horizontal_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalSelectableItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      // Checked in this order: agentAvatar, iconImageView, name; reordering changes which id an
      // error reports when several are absent.
      id = R.id.agentAvatar;
      SimpleAvatar agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type throws ClassCastException only after
      // all three children were found.
      return new ItemHorizontalSelectableItemBinding((LinearLayout) rootView, agentAvatar,
          iconImageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
