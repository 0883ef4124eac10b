/*
 * Binds the toolbar-with-controls layout, exposing its more button, segmented control, toolbar and
 * app bar wrapper as typed fields. Either inflate method creates the layout and hands its root to
 * bind; bind can also be called with a root that was inflated elsewhere. bind resolves the four
 * children in a fixed order and fails on the first one it can't find, so an instance always has
 * every field set.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.segmented.SegmentedControl;
import com.zenlalin.android.feature.R;

public final class FragmentChatbotBuilderToolbarWithControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final SegmentedControl segmentedControl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentChatbotBuilderToolbarWithControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreButton, @NonNull SegmentedControl segmentedControl,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.segmentedControl = segmentedControl;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBuilderToolbarWithControlsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params; adding
    // getRoot to the screen is then the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBuilderToolbarWithControlsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the returned view is the layout root rather than
    // the parent; attaching is done separately on the next line. That line requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chatbot_builder_toolbar_with_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBuilderToolbarWithControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view. For example, a layout without segmentedControl resolves moreButton, then
    // breaks with id set to R.id.segmentedControl, and toolbar and toolbarWrapper are never looked
    // up.
    missingId: {
      id = R.id.moreButton;
      // Returns null if no descendant has this id; a descendant with this id but a different class
      // makes the assignment throw ClassCastException.
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      SegmentedControl segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentChatbotBuilderToolbarWithControlsBinding((ConstraintLayout) rootView,
          moreButton, segmentedControl, toolbar, toolbarWrapper);
    }
    // Reached only through a break; the failure message carries the resource name of the first
    // missing view instead of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
