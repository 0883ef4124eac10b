/*
 * Binds the view_chat_message_status layout to typed fields, so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree from the layout and passes
 * its root to bind. bind finds each required child by id in a fixed order and, at the first one
 * that is absent, throws an exception naming that id. The resulting object holds only final
 * references and keeps no other state, so the views must exist before it is built.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/** A view binding implementation to work with {@code view_chat_message_status} layout resource. */
public final class ViewChatMessageStatusBinding implements ViewBinding {

  @NonNull public final View bottomSpace;

  @NonNull public final TextView extendedInfoView;

  @NonNull public final TextView sendingFailed;

  @NonNull public final ProgressBar sendingInProgress;

  @NonNull public final ImageView statusImageView;

  @NonNull public final TextView time;

  @NonNull public final LinearLayout timeStatusWrapper;

  @NonNull public final View topSpace;

  /**
   * This is not a separate child: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull public final LinearLayout wrapper;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewChatMessageStatusBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomSpace, @NonNull TextView extendedInfoView,
      @NonNull TextView sendingFailed, @NonNull ProgressBar sendingInProgress,
      @NonNull ImageView statusImageView, @NonNull TextView time,
      @NonNull LinearLayout timeStatusWrapper, @NonNull View topSpace,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.extendedInfoView = extendedInfoView;
    this.sendingFailed = sendingFailed;
    this.sendingInProgress = sendingInProgress;
    this.statusImageView = statusImageView;
    this.time = time;
    this.timeStatusWrapper = timeStatusWrapper;
    this.topSpace = topSpace;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout's top view. bind casts it to LinearLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  private final LinearLayout rootView;

  @NonNull
  public static ViewChatMessageStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it; the add is done explicitly below.
    View root = inflater.inflate(R.layout.view_chat_message_status, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageStatusBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of this block to the throw after it; reaching the return means
    // all eight lookups succeeded.
    missingId: {
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.extendedInfoView;
      TextView extendedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (extendedInfoView == null) {
        break missingId;
      }

      id = R.id.sendingFailed;
      TextView sendingFailed = ViewBindings.findChildViewById(rootView, id);
      if (sendingFailed == null) {
        break missingId;
      }

      id = R.id.sendingInProgress;
      ProgressBar sendingInProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingInProgress == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeStatusWrapper;
      LinearLayout timeStatusWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timeStatusWrapper == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // No lookup is needed here, because the wrapper field is the root cast to its layout type.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new ViewChatMessageStatusBinding((LinearLayout) rootView, bottomSpace, extendedInfoView,
          sendingFailed, sendingInProgress, statusImageView, time, timeStatusWrapper, topSpace,
          wrapper);
    }
    // Turns the numeric id into its resource name, of the form package:id/time for a missing time
    // view, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
