/*
 * Wraps the view_auth_form_field layout, a LinearLayout holding a checkbox, an icon and a text, as
 * typed fields. inflate builds the tree and passes it to bind. bind looks up each required child
 * by id in a fixed order and stops at the first one that is absent, reporting its resource name.
 * wrapper and getRoot both refer to the root layout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewAuthFormFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout wrapper;

  private ViewAuthFormFieldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView iconImageView,
      @NonNull TextView textView, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconImageView = iconImageView;
    this.textView = textView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the layout params while inflating. Adding to it happens separately and
   * only when attachToParent is true, so a null parent is acceptable only with false.
   */
  @NonNull
  public static ViewAuthFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_auth_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthFormFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null instead
      // of throwing when the id is missing. That null is what each check turns into a break.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // wrapper is the root cast directly, done only after all three lookups succeed. A root with
      // the right children but a type other than LinearLayout therefore fails here with a
      // ClassCastException.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new ViewAuthFormFieldBinding((LinearLayout) rootView, checkbox, iconImageView,
          textView, wrapper);
    }
    // Example: if the layout has a checkbox but no iconImageView, the second check breaks with id
    // still set to R.id.iconImageView. The exception message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
