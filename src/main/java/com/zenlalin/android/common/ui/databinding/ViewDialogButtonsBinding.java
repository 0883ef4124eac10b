/*
 * Binds the view_dialog_buttons layout. Either inflate overload builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up the
 * danger, primary and secondary buttons by id and stores them, with the root, in one immutable
 * holder. The root ConstraintLayout is held twice, as rootView and as container, and both name the
 * same object. bind throws if any of the three buttons is absent, so a returned binding never
 * holds a null child.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.common.ui.R;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;

public final class ViewDialogButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to fill this field instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonWithProgressBar dangerButton;

  @NonNull
  public final ButtonWithProgressBar primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  private ViewDialogButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ButtonWithProgressBar dangerButton,
      @NonNull ButtonWithProgressBar primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.container = container;
    this.dangerButton = dangerButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attachment
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogButtonsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each search, so a break leaves it naming the first missing child. For
    // example, if primaryButton and secondaryButton are both absent, the message names
    // primaryButton only.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all three buttons exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dangerButton;
      ButtonWithProgressBar dangerButton = ViewBindings.findChildViewById(rootView, id);
      if (dangerButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ButtonWithProgressBar primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ViewDialogButtonsBinding((ConstraintLayout) rootView, container, dangerButton,
          primaryButton, secondaryButton);
    }
    // Reached only through a break. It turns the numeric id left in id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
