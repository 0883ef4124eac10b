/*
 * Binds the view_complex_avatar_smaller layout, a ConstraintLayout root holding three SimpleAvatar
 * children. The inflate overloads build the tree and give its root to bind. bind looks up the
 * primary, secondary and ternary avatars in that order and throws at the first one missing. Only
 * after all three are found is the root cast, so a missing child is reported before a wrong root
 * type.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

/** A view binding implementation to work with {@code view_complex_avatar_smaller} layout resource. */
public final class ViewComplexAvatarSmallerBinding implements ViewBinding {

  @NonNull public final SimpleAvatar primaryAvatar;

  @NonNull public final SimpleAvatar secondaryAvatar;

  @NonNull public final SimpleAvatar ternaryAvatar;

  private ViewComplexAvatarSmallerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar primaryAvatar, @NonNull SimpleAvatar secondaryAvatar,
      @NonNull SimpleAvatar ternaryAvatar) {
    this.rootView = rootView;
    this.primaryAvatar = primaryAvatar;
    this.secondaryAvatar = secondaryAvatar;
    this.ternaryAvatar = ternaryAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout's top view. It is cast only in the final return, so it must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public static ViewComplexAvatarSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComplexAvatarSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_complex_avatar_smaller, parent, false);
    // True requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComplexAvatarSmallerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the avatar that was
    // not found.
    int id;
    // Each failed lookup jumps past the return to the throw; the return runs only when all three
    // avatars exist.
    missingId: {
      id = R.id.primaryAvatar;
      SimpleAvatar primaryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (primaryAvatar == null) {
        break missingId;
      }

      id = R.id.secondaryAvatar;
      SimpleAvatar secondaryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAvatar == null) {
        break missingId;
      }

      id = R.id.ternaryAvatar;
      SimpleAvatar ternaryAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ternaryAvatar == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so its type is checked last.
      return new ViewComplexAvatarSmallerBinding((ConstraintLayout) rootView, primaryAvatar,
          secondaryAvatar, ternaryAvatar);
    }
    // Names the missing avatar's id, for example package:id/ternaryAvatar, in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
