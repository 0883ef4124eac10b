/*
 * Binds the visitor profile layout. It keeps non-null references to thirteen child views of a
 * ConstraintLayout root, mixing classic views, ComposeView hosts and ExpandableRecyclerView lists.
 * inflate builds fragment_visitor_profile and passes its root to bind, which can also take a root
 * inflated elsewhere. bind resolves every child in a fixed order and throws on the first one that
 * is not found, so construction succeeds only with all fields set. Apart from these final
 * references, the object holds no state.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.complextoolbar.ToolbarWithVisitorData;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.visitorprofile.profile.exapndablelist.ExpandableRecyclerView;

public final class FragmentVisitorProfileBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, and no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWithVisitorData complexToolbar;

  /**
   * A ComposeView shows nothing until content is set on it, so this field gives only the host. The
   * same holds for tagsExpandable and visitorControlButtons.
   */
  @NonNull
  public final ComposeView contactInfoExpandable;

  /**
   * Shares its type with visitedPagesExpandableRecyclerView, so the two are distinguished only by
   * their ids in the layout.
   */
  @NonNull
  public final ExpandableRecyclerView conversationExpandableRecyclerView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final NoContentScreen errorScreen;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as ProgressLayout, not a platform progress widget, so callers work through that class.
   */
  @NonNull
  public final ProgressLayout progressBar;

  @NonNull
  public final ComposeView tagsExpandable;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final ExpandableRecyclerView visitedPagesExpandableRecyclerView;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup, and no
   * narrower type is assumed.
   */
  @NonNull
  public final View visitorContainerMargin;

  @NonNull
  public final ComposeView visitorControlButtons;

  @NonNull
  public final LinearLayout visitorInfoContainer;

  /**
   * Private, so bind is the only way to build an instance, after every argument has been
   * null-checked.
   */
  private FragmentVisitorProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWithVisitorData complexToolbar, @NonNull ComposeView contactInfoExpandable,
      @NonNull ExpandableRecyclerView conversationExpandableRecyclerView,
      @NonNull Button editButton, @NonNull NoContentScreen errorScreen,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressLayout progressBar,
      @NonNull ComposeView tagsExpandable, @NonNull AppBarLayout toolbarWrapper,
      @NonNull ExpandableRecyclerView visitedPagesExpandableRecyclerView,
      @NonNull View visitorContainerMargin, @NonNull ComposeView visitorControlButtons,
      @NonNull LinearLayout visitorInfoContainer) {
    this.rootView = rootView;
    this.complexToolbar = complexToolbar;
    this.contactInfoExpandable = contactInfoExpandable;
    this.conversationExpandableRecyclerView = conversationExpandableRecyclerView;
    this.editButton = editButton;
    this.errorScreen = errorScreen;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tagsExpandable = tagsExpandable;
    this.toolbarWrapper = toolbarWrapper;
    this.visitedPagesExpandableRecyclerView = visitedPagesExpandableRecyclerView;
    this.visitorContainerMargin = visitorContainerMargin;
    this.visitorControlButtons = visitorControlButtons;
    this.visitorInfoContainer = visitorInfoContainer;
  }

  /**
   * The cast in bind guarantees that this root is a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still produces layout params from that parent without
    // adding the view; the add follows only on request.
    View root = inflater.inflate(R.layout.fragment_visitor_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing view. For
    // example, if editButton and errorScreen are both absent, the message names editButton.
    missingId: {
      id = R.id.complexToolbar;
      ToolbarWithVisitorData complexToolbar = ViewBindings.findChildViewById(rootView, id);
      if (complexToolbar == null) {
        break missingId;
      }

      id = R.id.contactInfoExpandable;
      ComposeView contactInfoExpandable = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoExpandable == null) {
        break missingId;
      }

      id = R.id.conversationExpandableRecyclerView;
      // ViewBindings.findChildViewById returns null when no matching view is found, and that null
      // is what triggers each break.
      ExpandableRecyclerView conversationExpandableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationExpandableRecyclerView == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      NoContentScreen errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tagsExpandable;
      ComposeView tagsExpandable = ViewBindings.findChildViewById(rootView, id);
      if (tagsExpandable == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      id = R.id.visitedPagesExpandableRecyclerView;
      ExpandableRecyclerView visitedPagesExpandableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visitedPagesExpandableRecyclerView == null) {
        break missingId;
      }

      id = R.id.visitorContainerMargin;
      View visitorContainerMargin = ViewBindings.findChildViewById(rootView, id);
      if (visitorContainerMargin == null) {
        break missingId;
      }

      id = R.id.visitorControlButtons;
      ComposeView visitorControlButtons = ViewBindings.findChildViewById(rootView, id);
      if (visitorControlButtons == null) {
        break missingId;
      }

      id = R.id.visitorInfoContainer;
      LinearLayout visitorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorInfoContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVisitorProfileBinding((ConstraintLayout) rootView, complexToolbar,
          contactInfoExpandable, conversationExpandableRecyclerView, editButton, errorScreen,
          nestedScrollView, progressBar, tagsExpandable, toolbarWrapper,
          visitedPagesExpandableRecyclerView, visitorContainerMargin, visitorControlButtons,
          visitorInfoContainer);
    }
    // getResourceName gives the package:type/entry form of the id, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
