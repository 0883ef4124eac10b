/*
 * Binds the welcome layout. It holds non-null references to seven child views plus the
 * ConstraintLayout root, which is also exposed as container. inflate builds fragment_welcome and
 * passes the root to bind; bind can also be given a root inflated elsewhere. bind throws, naming
 * the first missing child, so every instance has all fields set.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind stores the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView helloTextView;

  @NonNull
  public final Button impersonateButton;

  @NonNull
  public final ImageView middleImageView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ImageView zenlalinLogoImageView;

  @NonNull
  public final ButtonWithProgressBar startButton;

  @NonNull
  public final TextView welcomeTextView;

  /**
   * Private, so instances come only from bind, after each argument has been null-checked.
   */
  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView helloTextView,
      @NonNull Button impersonateButton, @NonNull ImageView middleImageView,
      @NonNull Button registerButton, @NonNull ImageView zenlalinLogoImageView,
      @NonNull ButtonWithProgressBar startButton, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.container = container;
    this.helloTextView = helloTextView;
    this.impersonateButton = impersonateButton;
    this.middleImageView = middleImageView;
    this.registerButton = registerButton;
    this.zenlalinLogoImageView = zenlalinLogoImageView;
    this.startButton = startButton;
    this.welcomeTextView = welcomeTextView;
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
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false yields layout params from that parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this dereference fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the last id tried, so a break names the first missing child. For example, if
    // registerButton and startButton are both absent, the message names registerButton.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever assigned.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.helloTextView;
      TextView helloTextView = ViewBindings.findChildViewById(rootView, id);
      if (helloTextView == null) {
        break missingId;
      }

      id = R.id.impersonateButton;
      Button impersonateButton = ViewBindings.findChildViewById(rootView, id);
      if (impersonateButton == null) {
        break missingId;
      }

      id = R.id.middleImageView;
      ImageView middleImageView = ViewBindings.findChildViewById(rootView, id);
      if (middleImageView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.zenlalinLogoImageView;
      ImageView zenlalinLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (zenlalinLogoImageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      ButtonWithProgressBar startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every argument is non-null.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, container, helloTextView,
          impersonateButton, middleImageView, registerButton, zenlalinLogoImageView, startButton,
          welcomeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
