/*
 * Holds typed references to the eight placeholder views of the item_skeleton layout: two pairs of
 * agent avatar and message views and two pairs of visitor avatar and message views, with the
 * messages as SeparateCornersCard views. A caller gets an instance either from inflate, which
 * builds the layout and then hands its root to bind, or from bind directly on a view inflated
 * elsewhere. bind resolves every child by ID before the private constructor runs, so a finished
 * instance holds no null view. The first ID it cannot find ends the search with a
 * NullPointerException that names that ID.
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
import com.zenlalin.android.feature.chat.SeparateCornersCard;

/**
 * A wrapper around {@link android.view.View} that contains the skeleton item
 */
public final class ItemSkeletonBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the inflated root to ConstraintLayout, so the
   * top-level element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View agentAvatar;

  @NonNull
  public final View agentAvatar2;

  @NonNull
  public final SeparateCornersCard agentMessage;

  @NonNull
  public final SeparateCornersCard agentMessage2;

  @NonNull
  public final View visitorAvatar;

  @NonNull
  public final View visitorAvatar2;

  @NonNull
  public final SeparateCornersCard visitorMessage;

  @NonNull
  public final SeparateCornersCard visitorMessage2;

  private ItemSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View agentAvatar,
      @NonNull View agentAvatar2, @NonNull SeparateCornersCard agentMessage,
      @NonNull SeparateCornersCard agentMessage2, @NonNull View visitorAvatar,
      @NonNull View visitorAvatar2, @NonNull SeparateCornersCard visitorMessage,
      @NonNull SeparateCornersCard visitorMessage2) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.agentAvatar2 = agentAvatar2;
    this.agentMessage = agentMessage;
    this.agentMessage2 = agentMessage2;
    this.visitorAvatar = visitorAvatar;
    this.visitorAvatar2 = visitorAvatar2;
    this.visitorMessage = visitorMessage;
    this.visitorMessage2 = visitorMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params for the root from, and
    // attachToParent false keeps the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params for the root from it. Adding the view is left to the step below, so it happens only
    // when requested.
    View root = inflater.inflate(R.layout.item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.agentAvatar;
      View agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.agentAvatar2;
      View agentAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar2 == null) {
        break missingId;
      }

      id = R.id.agentMessage;
      SeparateCornersCard agentMessage = ViewBindings.findChildViewById(rootView, id);
      if (agentMessage == null) {
        break missingId;
      }

      id = R.id.agentMessage2;
      SeparateCornersCard agentMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (agentMessage2 == null) {
        break missingId;
      }

      id = R.id.visitorAvatar;
      View visitorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (visitorAvatar == null) {
        break missingId;
      }

      id = R.id.visitorAvatar2;
      View visitorAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (visitorAvatar2 == null) {
        break missingId;
      }

      id = R.id.visitorMessage;
      SeparateCornersCard visitorMessage = ViewBindings.findChildViewById(rootView, id);
      if (visitorMessage == null) {
        break missingId;
      }

      id = R.id.visitorMessage2;
      SeparateCornersCard visitorMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (visitorMessage2 == null) {
        break missingId;
      }

      return new ItemSkeletonBinding((ConstraintLayout) rootView, agentAvatar, agentAvatar2,
          agentMessage, agentMessage2, visitorAvatar, visitorAvatar2, visitorMessage,
          visitorMessage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
