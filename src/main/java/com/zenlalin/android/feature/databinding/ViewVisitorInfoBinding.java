/*
 * Binds view_visitor_info: a ConstraintLayout root with a content TextView and two ImageViews.
 * inflate creates the tree and optionally attaches it. bind then casts the root and resolves the
 * three children by id, throwing with the name of the first missing one. Because container is the
 * root itself, it is the same object getRoot returns.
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

public final class ViewVisitorInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView iconInCircleImageView;

  private ViewVisitorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView contentTextView,
      @NonNull ImageView iconImageView, @NonNull ImageView iconInCircleImageView) {
    this.rootView = rootView;
    this.container = container;
    this.contentTextView = contentTextView;
    this.iconImageView = iconImageView;
    this.iconInCircleImageView = iconInCircleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent gives only layout params. Attaching is done by
   * addView when requested, which fails on a null parent.
   */
  @NonNull
  public static ViewVisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_visitor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitorInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast is the first step, before any id is assigned. A root of the wrong type fails
      // here with ClassCastException and never reaches the missing-id path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconInCircleImageView;
      ImageView iconInCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconInCircleImageView == null) {
        break missingId;
      }

      return new ViewVisitorInfoBinding((ConstraintLayout) rootView, container, contentTextView,
          iconImageView, iconInCircleImageView);
    }
    // Reached only by a break, by which point id holds the id of the failed lookup, e.g.
    // R.id.iconImageView if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
