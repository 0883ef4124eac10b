/*
 * Binds the shortcut list layout, R.layout.fragment_shortcut_list, whose ConstraintLayout root
 * holds a back ImageView, a title, a filter TextInputEditText inside its TextInputLayout, a create
 * ButtonWithProgressBar, a help FrameLayout, a RecyclerView and an AppBarLayout. The inflate
 * overloads hand the new root to bind. bind looks up the children by id, takes container from the
 * root itself, and only then builds the binding, throwing on the first missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class FragmentShortcutListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * The same object as the private rootView returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonWithProgressBar createButton;

  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final TextInputLayout filterInputWrapper;

  /**
   * Typed as FrameLayout here, so the view with this id must be a FrameLayout for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final FrameLayout help;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentShortcutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout container,
      @NonNull ButtonWithProgressBar createButton, @NonNull TextInputEditText filterInput,
      @NonNull TextInputLayout filterInputWrapper, @NonNull FrameLayout help,
      @NonNull RecyclerView recycler, @NonNull TextView titleTextView,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.createButton = createButton;
    this.filterInput = filterInput;
    this.filterInputWrapper = filterInputWrapper;
    this.help = help;
    this.recycler = recycler;
    this.titleTextView = titleTextView;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout parameters and attaches by hand when attachToParent is
    // set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shortcut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup lets the break leave behind the id of the first absent view,
    // which the code after the block reports.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, since findChildViewById searches only
      // the root's descendants. This step cannot break out, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.createButton;
      ButtonWithProgressBar createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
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

      // Both rootView and container receive the same view.
      return new FragmentShortcutListBinding((ConstraintLayout) rootView, backButton, container,
          createButton, filterInput, filterInputWrapper, help, recycler, titleTextView,
          toolbarWrapper);
    }
    // For instance, if backButton, createButton and filterInput are found but filterInputWrapper
    // is not, id holds R.id.filterInputWrapper, and its full resource name ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
