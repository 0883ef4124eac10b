/*
 * Wraps a layout whose root is a ChipGroup, with no children looked up. bind checks the root for
 * null, casts it once and exposes it both through getRoot and as the container field, which are
 * the same object.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.zenlalin.android.feature.R;

/** View binding returning an instance of {@link ChipGroup} through {@link #getRoot()} method. */
public final class ViewConversationGroupContainerBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ChipGroup container;

  private ViewConversationGroupContainerBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversationGroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConversationGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_conversation_group_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConversationGroupContainerBinding bind(@NonNull View rootView) {
    // Null check with the message rootView, done before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a ChipGroup.
    ChipGroup container = (ChipGroup) rootView;

    return new ViewConversationGroupContainerBinding((ChipGroup) rootView, container);
  }
}
