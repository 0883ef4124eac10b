/*
 * Holds typed references to the views of the agent list screen, so callers need no per-view
 * lookups. The inflate overloads build the view tree and pass it to bind. bind finds each required
 * child by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. Only bind calls the private constructor, so every instance carries all of its
 * views non-null. The container field and the root are the same ConstraintLayout.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentAgentListBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot and holding the same object as
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Set by casting the root rather than by a lookup, so this is the whole screen, not a nested
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final FrameLayout help;

  @NonNull
  public final ButtonWithProgressBar inviteAgentButton;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private and reached only from bind after all nine lookups succeed, which is what lets every
   * field be marked non-null.
   */
  private FragmentAgentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout container, @NonNull NoContentScreen errorScreenView,
      @NonNull FrameLayout help, @NonNull ButtonWithProgressBar inviteAgentButton,
      @NonNull ProgressLayout loader, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView titleTextView,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.errorScreenView = errorScreenView;
    this.help = help;
    this.inviteAgentButton = inviteAgentButton;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleTextView = titleTextView;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout params and stays detached.
   */
  @NonNull
  public static FragmentAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root instead of
   * the parent, which bind needs. A non-null parent still supplies layout params, and attaching is
   * then done by hand. With attachToParent true the parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so with attachToParent true the root is already in the
    // parent by the time any lookup can fail.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Any other type fails the cast with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static FragmentAgentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if backButton and errorScreenView exist but help does not, id holds R.id.help
    // when the break happens, and the later views are never searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id could not be found
      // that way and the root is cast instead. This cast runs after the backButton lookup, so a
      // missing backButton is reported before a wrong root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.help;
      FrameLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.inviteAgentButton;
      ButtonWithProgressBar inviteAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteAgentButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      return new FragmentAgentListBinding((ConstraintLayout) rootView, backButton, container,
          errorScreenView, help, inviteAgentButton, loader, recyclerView, swipeRefresh, titleTextView,
          toolbarWrapper);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
