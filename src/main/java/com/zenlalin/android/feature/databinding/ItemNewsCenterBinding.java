/*
 * Wraps the item_news_center layout, holding typed references to its seven child views under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, and bind can also
 * take a view inflated elsewhere. bind looks up each child by id in a fixed order. It either
 * returns a holder with final fields or throws NullPointerException naming a missing view, so
 * callers never see a partly filled holder.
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
 * Holds the views of R.layout.item_news_center.
 */
public final class ItemNewsCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as a plain View, so any view class with this id binds.
   */
  @NonNull
  public final View readIndicator;

  @NonNull
  public final TextView textOverImageTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private; instances come only from bind, once all seven lookups have returned non-null views.
   */
  private ItemNewsCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView dateTextView,
      @NonNull ImageView imageView, @NonNull View readIndicator,
      @NonNull TextView textOverImageTextView, @NonNull TextView titleTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.imageView = imageView;
    this.readIndicator = readIndicator;
    this.textOverImageTextView = textOverImageTextView;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_news_center, parent, false);
    // Attaching here rather than in inflate keeps root as the layout's own root; inflating with
    // attach true would return parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      // If only dateTextView and typeTextView are absent, the block breaks at dateTextView and
      // typeTextView is never checked.
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.readIndicator;
      View readIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readIndicator == null) {
        break missingId;
      }

      id = R.id.textOverImageTextView;
      TextView textOverImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (textOverImageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the lookups, so a root of another type surfaces as
      // ClassCastException only when every child exists.
      return new ItemNewsCenterBinding((ConstraintLayout) rootView, contentTextView, dateTextView,
          imageView, readIndicator, textOverImageTextView, titleTextView, typeTextView);
    }
    // getResourceName gives the full package:type/entry name for id, which the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
