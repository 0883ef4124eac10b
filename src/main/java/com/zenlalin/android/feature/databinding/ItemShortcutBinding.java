/*
 * Binds the views of an item_shortcut row. inflate creates the view tree and passes its root to
 * bind, which finds the four required children by ID and stores them, with the ConstraintLayout
 * root, in a holder whose fields never change. bind can also be called on its own for an already
 * inflated view. Any missing ID stops bind with an exception, so it never returns a partly filled
 * binding.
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
 * Holds the views of R.layout.item_shortcut.
 */
public final class ItemShortcutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeIndicator;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView textTextView;

  private ItemShortcutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeIndicator, @NonNull ImageView arrow, @NonNull TextView nameTextView,
      @NonNull TextView textTextView) {
    this.rootView = rootView;
    this.activeIndicator = activeIndicator;
    this.arrow = arrow;
    this.nameTextView = nameTextView;
    this.textTextView = textTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.activeIndicator;
      // Lookups run in field order and stop at the first failure, so once one view is missing the
      // later IDs are not searched.
      ImageView activeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeIndicator == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. A root of any other type passes every lookup
      // and then fails on this cast.
      return new ItemShortcutBinding((ConstraintLayout) rootView, activeIndicator, arrow,
          nameTextView, textTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
