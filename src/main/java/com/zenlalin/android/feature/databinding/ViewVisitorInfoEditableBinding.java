/*
 * Binds view_visitor_info_editable: a ConstraintLayout root with an EditText, a divider View and
 * an icon ImageView. inflate creates the tree and optionally attaches it. bind resolves the three
 * children by id in that order and builds the holder only when all exist; otherwise it throws with
 * the first missing view's resource name.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewVisitorInfoEditableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImageView;

  private ViewVisitorInfoEditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEditText, @NonNull View divider, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.contentEditText = contentEditText;
    this.divider = divider;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitorInfoEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false lets parent supply layout params only. addView attaches
   * later when asked and needs a non-null parent.
   */
  @NonNull
  public static ViewVisitorInfoEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_visitor_info_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVisitorInfoEditableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentEditText;
      // Assigning to EditText makes the lookup's result be cast to that type. A view with this id
      // of another type throws ClassCastException instead of yielding null.
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ViewVisitorInfoEditableBinding((ConstraintLayout) rootView, contentEditText,
          divider, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
