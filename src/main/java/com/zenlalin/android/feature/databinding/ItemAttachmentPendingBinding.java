/*
 * Binds the pending attachment item layout to typed fields: a background view, three image views
 * and a title. Inflation goes through bind, which finds each child by id in a fixed order and
 * throws on the first one missing. So a returned instance always has all five children set.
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

public final class ItemAttachmentPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView title;

  private ItemAttachmentPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView remove, @NonNull ImageView startIcon,
      @NonNull ImageView startImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.remove = remove;
    this.startIcon = startIcon;
    this.startImage = startImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attaching, the inflater is told not to attach. The parent is used for layout
    // params, and addView is called here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPendingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.remove;
      // The generic lookup is cast to the declared type on assignment. A view with this id that is
      // not an ImageView therefore throws ClassCastException rather than reaching the missing-view
      // path.
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.startImage;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAttachmentPendingBinding((ConstraintLayout) rootView, background, remove,
          startIcon, startImage, title);
    }
    // The labeled block ends with a return, so this code runs only after a break and reports the
    // id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
