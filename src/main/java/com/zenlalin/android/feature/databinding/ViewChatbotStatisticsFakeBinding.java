/*
 * Binds the view_chatbot_statistics_fake layout, whose only bound view is its MaterialCardView
 * root. inflate builds the tree and passes the root to bind. bind needs no child lookups, so it
 * fails only on a null root or a root of another type.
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

/** A view binding implementation to work with {@code view_chatbot_statistics_fake} layout resource. */
public final class ViewChatbotStatisticsFakeBinding implements ViewBinding {

  /**
   * This is the root itself, not a child: bind assigns the same cast object to both this field and
   * rootView.
   */
  @NonNull public final MaterialCardView conversationCard;

  private ViewChatbotStatisticsFakeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView conversationCard) {
    this.rootView = rootView;
    this.conversationCard = conversationCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private final MaterialCardView rootView;

  @NonNull
  public static ViewChatbotStatisticsFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotStatisticsFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chatbot_statistics_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotStatisticsFakeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is caught here and
    // reported with the parameter name instead of failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCardView throws ClassCastException at this cast.
    MaterialCardView conversationCard = (MaterialCardView) rootView;

    return new ViewChatbotStatisticsFakeBinding((MaterialCardView) rootView, conversationCard);
  }
}
