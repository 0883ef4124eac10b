/*
 * Binds the chatbot list item layout, exposing ten child views found by id plus a container field,
 * all under a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind. bind looks the children up one by one and stops at the first missing id, turning it into
 * an exception; otherwise it builds the instance through the private constructor. The container
 * field and the root are the same object, so changes made through either reach the same view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ItemChatbotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeIndicator;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imageWrapper;

  @NonNull
  public final TextView nameTextView;

  /**
   * A constraint Group holds no child views of its own. It refers to other views in the same
   * ConstraintLayout so their visibility can be set together.
   */
  @NonNull
  public final Group reactionGroup;

  @NonNull
  public final ImageView reactionImageView;

  @NonNull
  public final TextView reactionTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ImageView triggerImageView;

  @NonNull
  public final TextView triggerTextView;

  /**
   * Twelve arguments, all non-null by contract. bind passes the root twice, once as rootView and
   * once as container.
   */
  private ItemChatbotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeIndicator, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView, @NonNull View imageWrapper, @NonNull TextView nameTextView,
      @NonNull Group reactionGroup, @NonNull ImageView reactionImageView,
      @NonNull TextView reactionTextView, @NonNull TextView statusTextView,
      @NonNull ImageView triggerImageView, @NonNull TextView triggerTextView) {
    this.rootView = rootView;
    this.activeIndicator = activeIndicator;
    this.container = container;
    this.imageView = imageView;
    this.imageWrapper = imageWrapper;
    this.nameTextView = nameTextView;
    this.reactionGroup = reactionGroup;
    this.reactionImageView = reactionImageView;
    this.reactionTextView = reactionTextView;
    this.statusTextView = statusTextView;
    this.triggerImageView = triggerImageView;
    this.triggerTextView = triggerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params to the inflated root. Attachment is done by hand
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatbot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activeIndicator;
      ImageView activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot break out. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      View imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reactionGroup;
      // Any child with this id that is not a Group fails the assignment cast with
      // ClassCastException, not the missing-view error.
      Group reactionGroup = ViewBindings.findChildViewById(rootView, id);
      if (reactionGroup == null) {
        break missingId;
      }

      id = R.id.reactionImageView;
      ImageView reactionImageView = ViewBindings.findChildViewById(rootView, id);
      if (reactionImageView == null) {
        break missingId;
      }

      id = R.id.reactionTextView;
      TextView reactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (reactionTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.triggerImageView;
      ImageView triggerImageView = ViewBindings.findChildViewById(rootView, id);
      if (triggerImageView == null) {
        break missingId;
      }

      id = R.id.triggerTextView;
      TextView triggerTextView = ViewBindings.findChildViewById(rootView, id);
      if (triggerTextView == null) {
        break missingId;
      }

      // Reached only once all ten lookups have found a view. The root cast is repeated for the
      // private field.
      return new ItemChatbotListBinding((ConstraintLayout) rootView, activeIndicator, container,
          imageView, imageWrapper, nameTextView, reactionGroup, reactionImageView, reactionTextView,
          statusTextView, triggerImageView, triggerTextView);
    }
    // id keeps the last value assigned, which is the failing one. For example, with
    // reactionTextView and triggerTextView both absent, the message names reactionTextView because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
