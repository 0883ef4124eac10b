/*
 * Binds the chatbot-settings item: a ConstraintLayout root with four required children. inflate
 * builds the tree and bind resolves each ID in turn, stopping with a NullPointerException that
 * names the first one absent. The returned binding only holds the found views in public final
 * fields.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ItemChatbotSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conditionWrapper;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View iconWrapperView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor is private and reached only from bind after all four lookups succeed.
   */
  private ItemChatbotSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conditionWrapper, @NonNull ImageView iconImageView,
      @NonNull View iconWrapperView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.conditionWrapper = conditionWrapper;
    this.iconImageView = iconImageView;
    this.iconWrapperView = iconWrapperView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chatbot_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in alphabetical order of field name. If only titleTextView is missing,
    // id ends as R.id.titleTextView at the break.
    missingId: {
      id = R.id.conditionWrapper;
      LinearLayout conditionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (conditionWrapper == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconWrapperView;
      View iconWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapperView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemChatbotSettingsBinding((ConstraintLayout) rootView, conditionWrapper,
          iconImageView, iconWrapperView, titleTextView);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
