/*
 * Gives typed access to the views of the fragment_bug_complete layout: a done button, a toolbar
 * and its app bar wrapper, all under a LinearLayout root. Either inflate overload produces the
 * root view and hands it to bind. Callers holding an already inflated view can call bind directly.
 * Both paths reach the private constructor only after every required view has been found.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.feature.R;

public final class FragmentBugCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentBugCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBugCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBugCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent, when given, only supplies layout params,
    // so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bug_complete, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBugCompleteBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the first absent id; for
    // example, if doneButton is found but toolbar is not, the message names toolbar.
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentBugCompleteBinding((LinearLayout) rootView, doneButton, toolbar,
          toolbarWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
