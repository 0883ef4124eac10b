/*
 * Holds typed references to the views of one item_facebook_page row; its ConstraintLayout root is
 * also exposed as the container field. inflate builds the row and passes it to bind. bind looks up
 * three required children and, if one is absent, throws with that view's resource name.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ItemFacebookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView pageNameTextView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemFacebookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView deleteIcon,
      @NonNull TextView pageNameTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.deleteIcon = deleteIcon;
    this.pageNameTextView = pageNameTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacebookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacebookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout params without adding it to the
    // parent.
    View root = inflater.inflate(R.layout.item_facebook_page, parent, false);
    // With true, parent must be non-null, because the row is added here after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacebookPageBinding bind(@NonNull View rootView) {
    // container is taken before any lookup because it is the root itself. The cast fails with
    // ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The lookup order decides which ID is reported when several are missing: the first absent one
    // in this block is named.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.pageNameTextView;
      TextView pageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageNameTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemFacebookPageBinding((ConstraintLayout) rootView, container, deleteIcon,
          pageNameTextView, progressBar);
    }
    // id still holds the failing lookup's ID here, because every break happens right after that ID
    // is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
