/*
 * Binds the view_chatbot_statistics_number layout, a MaterialCardView card holding number,
 * description, icon, hint and trend views. The inflate overloads create the tree and send its root
 * to bind. bind first casts the root to the card type, then finds seven children by id in a fixed
 * order and throws at the first absent one. The finished object only holds final view references.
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

import com.google.android.material.card.MaterialCardView;
import com.zenlalin.android.feature.R;

/** A view binding implementation to work with {@code view_chatbot_statistics_number} layout resource. */
public final class ViewChatbotStatisticsNumberBinding implements ViewBinding {

  /**
   * This is the root view under another name: bind sets it and rootView from the same cast.
   */
  @NonNull public final MaterialCardView card;

  @NonNull public final TextView descriptionTextView;

  @NonNull public final ImageView hintImageView;

  @NonNull public final ImageView iconImageView;

  @NonNull public final TextView numberTextView;

  /**
   * A ConstraintLayout Group, whose visibility and elevation settings apply to the views it
   * references in the layout.
   */
  @NonNull public final Group trend;

  @NonNull public final ImageView trendImageView;

  @NonNull public final TextView trendTextView;

  /**
   * Unlike the wrapper in some sibling layouts, this is a child ConstraintLayout found by id, not
   * the root.
   */
  @NonNull public final ConstraintLayout wrapper;

  private ViewChatbotStatisticsNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView descriptionTextView,
      @NonNull ImageView hintImageView, @NonNull ImageView iconImageView,
      @NonNull TextView numberTextView, @NonNull Group trend, @NonNull ImageView trendImageView,
      @NonNull TextView trendTextView, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.card = card;
    this.descriptionTextView = descriptionTextView;
    this.hintImageView = hintImageView;
    this.iconImageView = iconImageView;
    this.numberTextView = numberTextView;
    this.trend = trend;
    this.trendImageView = trendImageView;
    this.trendTextView = trendTextView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The card at the top of the layout, returned by getRoot.
   */
  private final MaterialCardView rootView;

  @NonNull
  public static ViewChatbotStatisticsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotStatisticsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the add below is explicit.
    View root = inflater.inflate(R.layout.view_chatbot_statistics_number, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotStatisticsNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a break leaves the missing view's id here for the
    // message.
    int id;
    // Each failed lookup breaks to the throw after this block; falling through to the return means
    // all seven were found.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.hintImageView;
      ImageView hintImageView = ViewBindings.findChildViewById(rootView, id);
      if (hintImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.trend;
      Group trend = ViewBindings.findChildViewById(rootView, id);
      if (trend == null) {
        break missingId;
      }

      id = R.id.trendImageView;
      ImageView trendImageView = ViewBindings.findChildViewById(rootView, id);
      if (trendImageView == null) {
        break missingId;
      }

      id = R.id.trendTextView;
      TextView trendTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendTextView == null) {
        break missingId;
      }

      // Found by id as a descendant, so it is a different object from the card root.
      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      return new ViewChatbotStatisticsNumberBinding((MaterialCardView) rootView, card,
          descriptionTextView, hintImageView, iconImageView, numberTextView, trend, trendImageView,
          trendTextView, wrapper);
    }
    // Maps the int id to its resource name, for example package:id/trend when the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
