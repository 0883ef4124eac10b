/*
 * Binds the three views of a selection row to typed fields: a check image, a label and a value,
 * all under a LinearLayout root. inflate creates the tree from the layout and hands it to bind.
 * bind resolves checkImageView, then label, then value, and stops at the first absent one with a
 * NullPointerException that names it. Only a fully resolved set builds the holder.
 */
package com.zenlalin.android.common.ui.databinding;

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

import com.zenlalin.android.common.ui.R;

/**
 * Holds the views of R.layout.item_selection.
 */
public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private ItemSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImageView,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.checkImageView;
      // findChildViewById searches the subtrees of the root's children but not the root itself.
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemSelectionBinding((LinearLayout) rootView, checkImageView, label, value);
    }
    // Reached only after a break. getResourceName turns the int id into its full
    // package:type/entry name, so a missing label yields a message ending in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
