/*
 * Wraps the fragment_widget_design layout so callers reach its views through typed fields instead
 * of repeated ID lookups. Both inflate overloads end in bind, and callers that already hold the
 * view tree can call bind directly. bind resolves eight child views in a fixed order and builds
 * the object only if every one is found. Otherwise it stops at the first missing view and throws,
 * naming that view's resource.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.action.ActionCellView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentWidgetDesignBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. It is reached only through getRoot, not as a public field
   * like the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionCellView chatbutton;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final LinearLayout rootWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final ActionCellView widgetColorTheme;

  @NonNull
  public final ActionCellView widgetTexts;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed
   * bind's null checks.
   */
  private FragmentWidgetDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionCellView chatbutton, @NonNull NoContentScreen errorScreenView,
      @NonNull ProgressLayout loader, @NonNull LinearLayout rootWrapper,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper,
      @NonNull ActionCellView widgetColorTheme, @NonNull ActionCellView widgetTexts) {
    this.rootView = rootView;
    this.chatbutton = chatbutton;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.rootWrapper = rootWrapper;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.widgetColorTheme = widgetColorTheme;
    this.widgetTexts = widgetTexts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * from a parent container.
   */
  @NonNull
  public static FragmentWidgetDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.fragment_widget_design, parent, false);
    // When attaching, the view is added here instead. Parent must then be non-null, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetDesignBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup. If chatbutton is found but errorScreenView is not,
      // the break leaves id at R.id.errorScreenView, and that is the name reported.
      id = R.id.chatbutton;
      ActionCellView chatbutton = ViewBindings.findChildViewById(rootView, id);
      if (chatbutton == null) {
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

      id = R.id.rootWrapper;
      LinearLayout rootWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rootWrapper == null) {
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

      id = R.id.widgetColorTheme;
      ActionCellView widgetColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (widgetColorTheme == null) {
        break missingId;
      }

      id = R.id.widgetTexts;
      ActionCellView widgetTexts = ViewBindings.findChildViewById(rootView, id);
      if (widgetTexts == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new FragmentWidgetDesignBinding((ConstraintLayout) rootView, chatbutton,
          errorScreenView, loader, rootWrapper, toolbar, toolbarWrapper, widgetColorTheme,
          widgetTexts);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
