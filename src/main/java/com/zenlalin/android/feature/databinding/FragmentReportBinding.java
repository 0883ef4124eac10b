/*
 * Binds the report layout, whose root ConstraintLayout holds a close button, volume button, title,
 * controls group, progress bar container, lockable view pager and error screen. Both inflate
 * methods funnel into bind, which finds each child by id in order and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, through getRoot
 * and through the public container field, and both refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.LockableViewPager;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.feature.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not looked up by id: bind fills it with the root itself, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group, so visibility set on it carries over to the views it references.
   */
  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final ImageView volumeButton;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout container,
      @NonNull Group controlsGroup, @NonNull NoContentScreen errorScreenView,
      @NonNull LinearLayout progressBarContainer, @NonNull TextView titleTextView,
      @NonNull LockableViewPager viewPager, @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.controlsGroup = controlsGroup;
    this.errorScreenView = errorScreenView;
    this.progressBarContainer = progressBarContainer;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose XML layout attributes were not resolved, because no parent
    // was given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // A true attachToParent with a null parent fails at addView; attaching happens only after
    // inflation so the returned binding still wraps the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast runs after closeButton's lookup, so a missing closeButton is still reported
      // first; for a root that is not a ConstraintLayout it throws ClassCastException before the
      // remaining lookups run. id is left unchanged because nothing is searched here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.controlsGroup;
      Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      ImageView volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through container, as a child field; the two
      // casts yield the same instance.
      return new FragmentReportBinding((ConstraintLayout) rootView, closeButton, container,
          controlsGroup, errorScreenView, progressBarContainer, titleTextView, viewPager,
          volumeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
