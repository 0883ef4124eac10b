/*
 * Binds the activity_share layout to typed, non-null references for twelve child views and its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * also accepts a root inflated elsewhere. It checks the views in declaration order, from
 * attachmentGroup to toolbarWrapper, and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException that names the first missing ID. The resulting object
 * only holds references; showing, hiding or filling these views is up to the caller.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.progress.ProgressElevatedLayout;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot.
 */
public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper view: it draws nothing itself but is looked up by ID like
   * any other child.
   */
  @NonNull
  public final Group attachmentGroup;

  @NonNull
  public final TextView attachmentTextView;

  /**
   * attachmentsRecyclerView and openConversationsRecyclerView share a type, so swapping them in
   * the constructor call would still compile. Their argument order must match the parameter list.
   */
  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ZenlalinRoundEditText messageEditText;

  @NonNull
  public final TextView openChatsTextView;

  @NonNull
  public final RecyclerView openConversationsRecyclerView;

  @NonNull
  public final ProgressElevatedLayout progressElevatedLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private: only bind calls this, after confirming every argument is non-null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull Group attachmentGroup,
      @NonNull TextView attachmentTextView, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull NoContentScreen errorScreenView, @NonNull ProgressLayout loader,
      @NonNull ZenlalinRoundEditText messageEditText, @NonNull TextView openChatsTextView,
      @NonNull RecyclerView openConversationsRecyclerView,
      @NonNull ProgressElevatedLayout progressElevatedLayout, @NonNull Button sendButton,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.attachmentGroup = attachmentGroup;
    this.attachmentTextView = attachmentTextView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.messageEditText = messageEditText;
    this.openChatsTextView = openChatsTextView;
    this.openConversationsRecyclerView = openConversationsRecyclerView;
    this.progressElevatedLayout = progressElevatedLayout;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout params come only from the layout's
    // own attributes. The caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. Inflating with attach set to
    // true would return the parent instead of the layout root, and bind needs the layout root. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Each lookup that returns null leaves this labelled block early, skipping the constructor and
    // reaching the throw below.
    missingId: {
      // Only the first missing ID is reported. If both loader and sendButton are absent, the
      // message names loader because it is looked up earlier.
      id = R.id.attachmentGroup;
      Group attachmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachmentGroup == null) {
        break missingId;
      }

      id = R.id.attachmentTextView;
      TextView attachmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTextView == null) {
        break missingId;
      }

      id = R.id.attachmentsRecyclerView;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      ZenlalinRoundEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.openChatsTextView;
      TextView openChatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (openChatsTextView == null) {
        break missingId;
      }

      id = R.id.openConversationsRecyclerView;
      RecyclerView openConversationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (openConversationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressElevatedLayout;
      ProgressElevatedLayout progressElevatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressElevatedLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after every
      // child was found.
      return new ActivityShareBinding((ConstraintLayout) rootView, attachmentGroup, attachmentTextView,
          attachmentsRecyclerView, errorScreenView, loader, messageEditText, openChatsTextView,
          openConversationsRecyclerView, progressElevatedLayout, sendButton, toolbar,
          toolbarWrapper);
    }
    // Example: if messageEditText is missing, the five earlier lookups succeed, id equals
    // R.id.messageEditText, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
