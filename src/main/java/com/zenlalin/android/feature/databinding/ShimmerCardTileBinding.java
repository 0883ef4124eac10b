/*
 * Binds a layout whose root view is itself a MaterialCardView, so binding needs no child lookups.
 * inflate builds the tree from shimmer_card_tile and passes it to bind, which casts the root and
 * stores that one object in both fields. getRoot and conversationCard therefore return the same
 * card instance.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlalin.android.feature.R;

public final class ShimmerCardTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView conversationCard;

  private ShimmerCardTileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView conversationCard) {
    this.rootView = rootView;
    this.conversationCard = conversationCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent with attach set to false lets it build layout params suited to
   * that parent without adding the view. Attachment then happens only on request, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ShimmerCardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_card_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card is the root itself, so a root of any other view type fails here with a
    // ClassCastException.
    MaterialCardView conversationCard = (MaterialCardView) rootView;

    return new ShimmerCardTileBinding((MaterialCardView) rootView, conversationCard);
  }
}
