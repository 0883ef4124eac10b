/*
 * Gives typed access to the views of the chatbot builder statistics interaction layout, so a
 * screen can reach them without repeated lookups. Both inflate methods end in bind, and callers
 * that already have the inflated root can call bind directly. bind resolves all seven child views
 * and builds the instance through the private constructor. After that the instance does not
 * change: every field is final and set once, and getRoot returns the ConstraintLayout that holds
 * the other views.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentChatbotBuilderStatisticsInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortByTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentChatbotBuilderStatisticsInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoContentScreen errorScreenView, @NonNull TextView filterTextView,
      @NonNull ProgressLayout loader, @NonNull RecyclerView recyclerView,
      @NonNull TextView sortByTextView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.errorScreenView = errorScreenView;
    this.filterTextView = filterTextView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.sortByTextView = sortByTextView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBuilderStatisticsInteractionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBuilderStatisticsInteractionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params, but attach is always
    // false because attaching happens on the next lines; that keeps the result the layout root,
    // which bind needs. If attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chatbot_builder_statistics_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBuilderStatisticsInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching and breaks out of this labelled block on
    // null, so the code after the block runs only on failure, with id naming the first view not
    // found. For example, if recyclerView is absent, the first three lookups succeed, id becomes
    // R.id.recyclerView, and the last three lookups never run.
    missingId: {
      id = R.id.errorScreenView;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches; the result is cast to the declared type, so a view with this id but
      // another class throws ClassCastException here.
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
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

      id = R.id.sortByTextView;
      TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByTextView == null) {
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentChatbotBuilderStatisticsInteractionBinding((ConstraintLayout) rootView,
          errorScreenView, filterTextView, loader, recyclerView, sortByTextView, toolbar,
          toolbarWrapper);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing; throwing here means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
