/*
 * Connects the fragment_chatbot_list layout to typed references for its ConstraintLayout root and
 * nine child views, including a ComposeView, a scroll container and a list. Each inflate overload
 * produces the view tree and hands it to bind, which resolves every field by id in declaration
 * order. A binding is created only when all nine lookups succeed; otherwise bind throws, naming
 * the first id it could not find. Fields never change after construction.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Each public field is non-null in any instance, because bind calls the private constructor only
 * after every lookup has returned a view.
 */
public final class FragmentChatbotListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView alertBoxComposeView;

  @NonNull
  public final ImageView backButton;

  /**
   * Resolved through the id error_screen_view, not an id spelled like this field, so a failed
   * lookup is reported under that snake-case name.
   */
  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final FrameLayout help;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * Private so that every instance passes through the checks in bind first.
   */
  private FragmentChatbotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView alertBoxComposeView, @NonNull ImageView backButton,
      @NonNull NoContentScreen errorScreenView, @NonNull FrameLayout help,
      @NonNull ProgressLayout loader, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycler, @NonNull TextView titleTextView,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.alertBoxComposeView = alertBoxComposeView;
    this.backButton = backButton;
    this.errorScreenView = errorScreenView;
    this.help = help;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.recycler = recycler;
    this.titleTextView = titleTextView;
    this.toolbarWrapper = toolbarWrapper;
  }

  /**
   * Returns the root passed to the constructor, the same view that the child lookups in bind were
   * run against.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach, because that call would return parent instead of the layout
   * root that bind expects. Supplying parent still gives the root matching layout params. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static FragmentChatbotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chatbot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Control reaches the code after this block only by a break, and id then holds the id of the
    // first lookup that returned null.
    missingId: {
      id = R.id.alertBoxComposeView;
      ComposeView alertBoxComposeView = ViewBindings.findChildViewById(rootView, id);
      if (alertBoxComposeView == null) {
        break missingId;
      }
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      // The id name differs from the field name; renaming the id in the layout requires changing
      // this line, not the field.
      id = R.id.error_screen_view;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }
      id = R.id.help;
      // Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass of it.
      FrameLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }
      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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
      // Reached only after all nine lookups succeeded; the cast fails with ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new FragmentChatbotListBinding((ConstraintLayout) rootView, alertBoxComposeView,
          backButton, errorScreenView, help, loader, nestedScrollView, recycler, titleTextView,
          toolbarWrapper);
    }
    // For example, if alertBoxComposeView and backButton were found but the error screen view was
    // not, id equals R.id.error_screen_view and the message ends with a name of the form
    // package:id/error_screen_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
