/*
 * Wraps a breadcrumb layout whose root is a HorizontalScrollView containing a ChipGroup. bind
 * looks up the ChipGroup by id and exposes the root twice, through getRoot and as
 * breadcrumbsScroll. Callers reach the same scroll view either way, and the chips through
 * breadcrumbsContainer.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zenlalin.android.feature.R;

/** View binding returning an instance of {@link HorizontalScrollView} through {@link #getRoot()} method. */
public final class ViewChatbotNodeBreadCrumbBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup breadcrumbsContainer;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final HorizontalScrollView breadcrumbsScroll;

  private ViewChatbotNodeBreadCrumbBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup breadcrumbsContainer, @NonNull HorizontalScrollView breadcrumbsScroll) {
    this.rootView = rootView;
    this.breadcrumbsContainer = breadcrumbsContainer;
    this.breadcrumbsScroll = breadcrumbsScroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatbotNodeBreadCrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotNodeBreadCrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_chatbot_node_bread_crumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotNodeBreadCrumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child lookup is needed. If the ChipGroup is missing, the block is left with id
      // still set to its id.
      id = R.id.breadcrumbsContainer;
      ChipGroup breadcrumbsContainer = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsContainer == null) {
        break missingId;
      }

      // This cast runs after the lookup, so a missing ChipGroup is reported before a wrong root
      // type throws ClassCastException.
      HorizontalScrollView breadcrumbsScroll = (HorizontalScrollView) rootView;

      return new ViewChatbotNodeBreadCrumbBinding((HorizontalScrollView) rootView, breadcrumbsContainer,
          breadcrumbsScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
