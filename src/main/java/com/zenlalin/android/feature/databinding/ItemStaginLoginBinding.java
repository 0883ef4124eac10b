/*
 * Wraps the item_stagin_login layout, a LinearLayoutCompat root holding a login TextView and a
 * password TextView, behind typed fields. inflate builds the layout and passes its root to bind,
 * which looks up both text views by ID and only then calls the private constructor.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * A wrapper around the {@link LinearLayoutCompat} that contains the login item
 */
public final class ItemStaginLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView passwordTextView;

  private ItemStaginLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView loginTextView, @NonNull TextView passwordTextView) {
    this.rootView = rootView;
    this.loginTextView = loginTextView;
    this.passwordTextView = passwordTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaginLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaginLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the layout root alone. Attachment, when asked
    // for, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_stagin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaginLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginTextView;
      // findChildViewById is generic, so the value is cast to TextView on this assignment. A view
      // of another type under this ID fails with ClassCastException rather than coming back as
      // null.
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.passwordTextView;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      return new ItemStaginLoginBinding((LinearLayoutCompat) rootView, loginTextView,
          passwordTextView);
    }
    // For example, if loginTextView is found but passwordTextView is not, id still equals
    // R.id.passwordTextView, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
