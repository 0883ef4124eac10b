/*
 * Gives typed access to the root LinearLayout and the name and text views of one shortcut item.
 * The inflate overloads create the tree and delegate to bind, which finds both text views by id in
 * a fixed order and fails on the first missing one, so a built binding has every field set.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * Holds the views of R.layout.item_shortcut_whisperer. container is the root LinearLayout itself,
 * not a separate child.
 */
public final class ItemShortcutWhispererBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Root view
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView shortcutNameTextView;

  @NonNull
  public final TextView shortcutTextTextView;

  /**
   * Reached only from bind after both lookups succeed; container and rootView are the same view.
   */
  private ItemShortcutWhispererBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView shortcutNameTextView,
      @NonNull TextView shortcutTextTextView) {
    this.rootView = rootView;
    this.container = container;
    this.shortcutNameTextView = shortcutNameTextView;
    this.shortcutTextTextView = shortcutTextTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutWhispererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutWhispererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflation so bind always receives the item root, not
    // the parent it was added to.
    View root = inflater.inflate(R.layout.item_shortcut_whisperer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutWhispererBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // The labeled block gives an early exit: each failed lookup breaks out with id still naming
    // the view, shortcutNameTextView checked first and then shortcutTextTextView.
    missingId: {
      id = R.id.shortcutNameTextView;
      TextView shortcutNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutNameTextView == null) {
        break missingId;
      }

      id = R.id.shortcutTextTextView;
      TextView shortcutTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutTextTextView == null) {
        break missingId;
      }

      return new ItemShortcutWhispererBinding((LinearLayout) rootView, container,
          shortcutNameTextView, shortcutTextTextView);
    }
    // Turns the numeric id into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
