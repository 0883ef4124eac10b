/*
 * Binds the view_expandable_recycler_view layout, a LinearLayout root with a header row (title,
 * count, arrow) and a RecyclerView. The inflate overloads create the tree and hand its root to
 * bind. bind finds five children by id in a fixed order and throws naming the first one absent. It
 * casts the root only when constructing the result.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/** A view binding implementation to work with {@code view_expandable_recycler_view} layout resource. */
public final class ViewExpandableRecyclerViewBinding implements ViewBinding {

  @NonNull public final TextView countTextView;

  @NonNull public final ImageView expandArrowImageView;

  /**
   * This is a child LinearLayout found by id, separate from the LinearLayout root.
   */
  @NonNull public final LinearLayout headerContainer;

  @NonNull public final TextView headerTextView;

  /**
   * The list view of the layout. Its adapter and layout manager are not set here and are left to
   * the caller.
   */
  @NonNull public final RecyclerView recyclerView;

  private ViewExpandableRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull ImageView expandArrowImageView,
      @NonNull LinearLayout headerContainer, @NonNull TextView headerTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.expandArrowImageView = expandArrowImageView;
    this.headerContainer = headerContainer;
    this.headerTextView = headerTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The top view of the layout, which must be a LinearLayout for the final cast in bind to
   * succeed.
   */
  private final LinearLayout rootView;

  @NonNull
  public static ViewExpandableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it.
    View root = inflater.inflate(R.layout.view_expandable_recycler_view, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableRecyclerViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves the missing view's id for the message
    // below.
    int id;
    // All five lookups must succeed to reach the return; the first failure breaks to the throw
    // after the block.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.expandArrowImageView;
      ImageView expandArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandArrowImageView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing child is reported before any type
      // mismatch of the root.
      return new ViewExpandableRecyclerViewBinding((LinearLayout) rootView, countTextView,
          expandArrowImageView, headerContainer, headerTextView, recyclerView);
    }
    // Resolves the int id to its resource name, such as package:id/recyclerView, so the failure is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
