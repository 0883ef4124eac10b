/*
 * Binds the view_switch_line layout: a ConstraintLayout root with description text, a
 * SwitchCompat, title text and an ImageView badge. inflate produces the tree and calls bind. bind
 * casts the root, finds the four children by id in a fixed order, and returns them in an immutable
 * holder. container aliases the root. The first child found missing aborts bind with a
 * NullPointerException naming its id.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

public final class ViewSwitchLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView upsellBadge;

  private ViewSwitchLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionTextView,
      @NonNull SwitchCompat enabledSwitch, @NonNull TextView titleTextView,
      @NonNull ImageView upsellBadge) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.enabledSwitch = enabledSwitch;
    this.titleTextView = titleTextView;
    this.upsellBadge = upsellBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach; addView does it when attachToParent is set, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_switch_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in the order description, switch, title, badge, and id tracks the
    // current one. For example, if enabledSwitch is missing, the message names enabledSwitch even
    // if titleTextView is also missing.
    missingId: {
      // The root is cast before any lookup, so a wrong root type throws ClassCastException before
      // children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.enabledSwitch;
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // upsellBadge is required like the other three; its absence throws even after the other
      // children were found.
      id = R.id.upsellBadge;
      ImageView upsellBadge = ViewBindings.findChildViewById(rootView, id);
      if (upsellBadge == null) {
        break missingId;
      }

      return new ViewSwitchLineBinding((ConstraintLayout) rootView, container, descriptionTextView,
          enabledSwitch, titleTextView, upsellBadge);
    }
    // Only reachable by a break; the remaining id is turned into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
