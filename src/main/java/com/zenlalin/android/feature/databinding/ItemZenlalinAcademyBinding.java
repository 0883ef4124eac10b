/*
 * Provides typed access to the views of one list entry: title, description, length and order
 * number TextViews, plus an ImageView. inflate creates the entry's layout and gives the root to
 * bind, which looks up the five children by ID. bind builds the instance only after all five are
 * found. Because the fields are final and set once, a binding always refers to the views of the
 * one root it was created from.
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
 * A wrapper around {@link android.view.View} that contains the element of the Zenlalin Academy List
 */
public final class ItemZenlalinAcademyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five view fields are public and final. The references never change after bind, though the
   * views they point to can still be changed.
   */
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lengthTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemZenlalinAcademyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull TextView lengthTextView, @NonNull TextView orderNumberTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.lengthTextView = lengthTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZenlalinAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZenlalinAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below puts the root into parent after inflation.
    // bind receives that same root either way.
    View root = inflater.inflate(R.layout.item_zenlalin_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZenlalinAcademyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lengthTextView;
      TextView lengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (lengthTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the order of the lookups above.
      return new ItemZenlalinAcademyBinding((ConstraintLayout) rootView, descriptionTextView,
          imageView, lengthTextView, orderNumberTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
