/*
 * Inflates or wraps the visitor-list layout and returns typed references to its six required
 * children and its ConstraintLayout root. Both inflate overloads end in bind. bind looks up each
 * ID in a fixed order and either builds the binding or throws a NullPointerException that names
 * the first ID it could not find. Every field is final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.nointernet.NoConnectionView;

public final class FragmentVisitorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final ComposeView listComposeView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final NoConnectionView noConnectionView;

  @NonNull
  public final NoContentScreen noContentView;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these arguments is null.
   */
  private FragmentVisitorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoContentScreen errorScreenView, @NonNull ComposeView header,
      @NonNull ComposeView listComposeView, @NonNull ProgressLayout loader,
      @NonNull NoConnectionView noConnectionView, @NonNull NoContentScreen noContentView) {
    this.rootView = rootView;
    this.errorScreenView = errorScreenView;
    this.header = header;
    this.listComposeView = listComposeView;
    this.loader = loader;
    this.noConnectionView = noConnectionView;
    this.noContentView = noContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into LayoutParams and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_visitor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the view that was missing.
    // For example, if errorScreenView is found but header is not, the break at the header check
    // sends R.id.header to the message below.
    missingId: {
      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.listComposeView;
      ComposeView listComposeView = ViewBindings.findChildViewById(rootView, id);
      if (listComposeView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noConnectionView;
      NoConnectionView noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }

      id = R.id.noContentView;
      NoContentScreen noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentVisitorListBinding((ConstraintLayout) rootView, errorScreenView, header,
          listComposeView, loader, noConnectionView, noContentView);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
