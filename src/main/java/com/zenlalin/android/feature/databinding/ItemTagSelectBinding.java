/*
 * Binds the item_tag_select layout to typed fields: a name TextView, a description TextView, a
 * selectImageView and a tagColorView. It uses the same descriptionTextView, nameTextView and
 * tagColorView IDs as the tag item binding in this package, but has selectImageView where that
 * binding has an arrow. inflate builds the layout and calls bind, which checks for each child and
 * then calls the private constructor.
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
 * A wrapper around {@link android.view.View} that contains the tag select item
 */
public final class ItemTagSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final View tagColorView;

  private ItemTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView nameTextView,
      @NonNull ImageView selectImageView, @NonNull View tagColorView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.selectImageView = selectImageView;
    this.tagColorView = tagColorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout rules
    // to the root without adding it. When attachToParent is true, the addView below does the
    // adding, so the root is added once.
    View root = inflater.inflate(R.layout.item_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical ID order and stop at the first miss. A layout lacking both
      // descriptionTextView and selectImageView therefore reports only descriptionTextView.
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

      id = R.id.tagColorView;
      View tagColorView = ViewBindings.findChildViewById(rootView, id);
      if (tagColorView == null) {
        break missingId;
      }

      return new ItemTagSelectBinding((ConstraintLayout) rootView, descriptionTextView, nameTextView,
          selectImageView, tagColorView);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
