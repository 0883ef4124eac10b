/*
 * Wraps the item_selectable_conversation layout: a ConstraintLayout root with an avatar,
 * description and name texts, and a selection image. inflate creates the tree and hands its root
 * to bind, which resolves the four children by id. bind then returns a holder with final fields,
 * or throws NullPointerException naming a missing child, so no partly bound holder escapes.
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

/**
 * Holds the views of R.layout.item_selectable_conversation.
 */
public final class ItemSelectableConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SimpleAvatar, so a view with this id of another class throws ClassCastException when
   * bind assigns it.
   */
  @NonNull
  public final SimpleAvatar avatar;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView selectImageView;

  /**
   * Private; bind is the sole caller and passes only views its null checks accepted.
   */
  private ItemSelectableConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull TextView descriptionTextView,
      @NonNull TextView nameTextView, @NonNull ImageView selectImageView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.selectImageView = selectImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached and its layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_selectable_conversation, parent, false);
    // Adding after inflation rather than inflating with attach true keeps root as the layout root,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      // Order is avatar, descriptionTextView, nameTextView, selectImageView; with avatar and
      // selectImageView both absent, the exception names avatar.
      id = R.id.avatar;
      SimpleAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.selectImageView;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      return new ItemSelectableConversationBinding((ConstraintLayout) rootView, avatar,
          descriptionTextView, nameTextView, selectImageView);
    }
    // Reached only through a break, so id here is the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
