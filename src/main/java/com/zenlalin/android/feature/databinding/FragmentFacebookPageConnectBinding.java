/*
 * Gives typed fields for the views of the fragment_facebook_page_connect layout, so callers don't
 * repeat findViewById lookups. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by ID and throws on the first one it cannot find; the nested toolbar is
 * found and wrapped first. parentLayout is the CoordinatorLayout root itself, not a looked-up
 * child, so it is the same object that getRoot returns. After construction the object only holds
 * references and does not follow later changes to the hierarchy.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentFacebookPageConnectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included toolbar layout in its own binding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ViewCollapsingToolbarBinding collapsingToolbar;

  @NonNull
  public final ButtonWithProgressBar connectButton;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ImageView facebookMessageImageView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final TextView subtitleTextView;

  private FragmentFacebookPageConnectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewCollapsingToolbarBinding collapsingToolbar,
      @NonNull ButtonWithProgressBar connectButton, @NonNull NoContentScreen errorScreenView,
      @NonNull ImageView facebookMessageImageView, @NonNull ProgressLayout loader,
      @NonNull CoordinatorLayout parentLayout, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.connectButton = connectButton;
    this.errorScreenView = errorScreenView;
    this.facebookMessageImageView = facebookMessageImageView;
    this.loader = loader;
    this.parentLayout = parentLayout;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacebookPageConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree that is not attached to anything. The caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacebookPageConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the parent's layout params still apply and inflate returns the
    // layout's own root. bind needs that root; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_facebook_page_connect, parent, false);
    // When this is true, parent must be non-null, because the view is added here after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacebookPageConnectBinding bind(@NonNull View rootView) {
    // id holds the most recently looked-up ID, so the exception after the labeled block can name
    // the view that was missing.
    int id;
    // Any break leaves this block and falls through to the exception. Only a run where every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.collapsingToolbar;
      // findChildViewById searches below the root, not the root itself. That is why parentLayout
      // is not looked up this way.
      View collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      ViewCollapsingToolbarBinding binding_collapsingToolbar = ViewCollapsingToolbarBinding.bind(collapsingToolbar);

      id = R.id.connectButton;
      ButtonWithProgressBar connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.facebookMessageImageView;
      ImageView facebookMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookMessageImageView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout. There is
      // no null check because the root is the argument itself.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      return new FragmentFacebookPageConnectBinding((CoordinatorLayout) rootView,
          binding_collapsingToolbar, connectButton, errorScreenView, facebookMessageImageView,
          loader, parentLayout, subtitleTextView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/name, so
    // the message shows, for example, the loader's entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
