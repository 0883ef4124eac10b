/*
 * Wraps the tag list layout and holds non-null references to its sixteen public view fields, so
 * callers reach each view without a lookup of their own. An instance comes from inflate, which
 * inflates fragment_tag_list and hands the root to bind, or from bind called directly on a root
 * inflated elsewhere. bind resolves each required child in a fixed order and throws on the first
 * one not found. Because the constructor is private and only bind calls it, every instance has all
 * fields set. The object keeps no other state, and each field is final.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentTagListBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it is the same object that bind also stores in
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonWithProgressBar createButton;

  @NonNull
  public final Button createTagButton;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final TextInputLayout filterInputWrapper;

  @NonNull
  public final FrameLayout help;

  @NonNull
  public final Button howToUseTagsButton;

  @NonNull
  public final ProgressLayout loader;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references at once.
   */
  @NonNull
  public final Group noTagsGroup;

  @NonNull
  public final NoContentScreen noTagsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private, so the only path to an instance is bind, which has already checked each argument for
   * null.
   */
  private FragmentTagListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ConstraintLayout container, @NonNull ButtonWithProgressBar createButton,
      @NonNull Button createTagButton, @NonNull NoContentScreen errorScreenView,
      @NonNull TextInputEditText filterInput, @NonNull TextInputLayout filterInputWrapper,
      @NonNull FrameLayout help, @NonNull Button howToUseTagsButton,
      @NonNull ProgressLayout loader, @NonNull Group noTagsGroup,
      @NonNull NoContentScreen noTagsView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleTextView,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.createButton = createButton;
    this.createTagButton = createTagButton;
    this.errorScreenView = errorScreenView;
    this.filterInput = filterInput;
    this.filterInputWrapper = filterInputWrapper;
    this.help = help;
    this.howToUseTagsButton = howToUseTagsButton;
    this.loader = loader;
    this.noTagsGroup = noTagsGroup;
    this.noTagsView = noTagsView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbarWrapper = toolbarWrapper;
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
  public static FragmentTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while the false flag keeps the
    // view unattached; the add below is done by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_tag_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if both createButton and loader are absent, the lookups stop at createButton and
    // the message names that one.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error. It runs only after backButton was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.createButton;
      ButtonWithProgressBar createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.createTagButton;
      Button createTagButton = ViewBindings.findChildViewById(rootView, id);
      if (createTagButton == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.filterInput;
      TextInputEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      id = R.id.filterInputWrapper;
      TextInputLayout filterInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filterInputWrapper == null) {
        break missingId;
      }

      id = R.id.help;
      FrameLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.howToUseTagsButton;
      Button howToUseTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTagsButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noTagsGroup;
      Group noTagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (noTagsGroup == null) {
        break missingId;
      }

      id = R.id.noTagsView;
      NoContentScreen noTagsView = ViewBindings.findChildViewById(rootView, id);
      if (noTagsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when every lookup returned non-null, so no constructor argument is null.
      return new FragmentTagListBinding((ConstraintLayout) rootView, backButton, container,
          createButton, createTagButton, errorScreenView, filterInput, filterInputWrapper, help,
          howToUseTagsButton, loader, noTagsGroup, noTagsView, recyclerView, scrollView,
          titleTextView, toolbarWrapper);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
