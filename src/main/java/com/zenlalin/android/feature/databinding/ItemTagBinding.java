/*
 * Gives typed access to the four child views of the item_tag layout: a name TextView, a
 * description TextView, an arrow ImageView and a plain View named tagColorView. inflate turns the
 * layout into views and passes the root to bind. bind resolves the four IDs one by one, in the
 * order the constructor takes them, and fails fast on the first one that is absent.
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

/**
 * A wrapper around {@link android.view.View} that contains the tag item
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View tagColorView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView descriptionTextView, @NonNull TextView nameTextView,
      @NonNull View tagColorView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.tagColorView = tagColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with no parent and attachToParent false, so the
    // returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one error path: break jumps past the
    // return to the lines that build the message.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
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

      id = R.id.tagColorView;
      View tagColorView = ViewBindings.findChildViewById(rootView, id);
      if (tagColorView == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Anything else throws
      // ClassCastException here, after all four children have already been found.
      return new ItemTagBinding((ConstraintLayout) rootView, arrowImageView, descriptionTextView,
          nameTextView, tagColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
