/*
 * Gives typed access to the five text views of the analytics event item layout, plus its
 * ConstraintLayout root. Callers either inflate the layout, which delegates to bind, or call bind
 * on a view they inflated themselves. bind does all the lookups and is the only path to the
 * private constructor. After that the references are fixed for the life of the instance.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ItemAnalyticsEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventParams;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView firstLetter;

  @NonNull
  public final TextView typeTextView;

  private ItemAnalyticsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventName, @NonNull TextView eventParams, @NonNull TextView eventTime,
      @NonNull TextView firstLetter, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.eventName = eventName;
    this.eventParams = eventParams;
    this.eventTime = eventTime;
    this.firstLetter = firstLetter;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyticsEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyticsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_analytics_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyticsEventBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Lookups run in the order eventName, eventParams, eventTime, firstLetter, typeTextView. If
    // eventTime and typeTextView were both missing, the error would name eventTime, since the
    // break comes at the first failure.
    missingId: {
      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventParams;
      TextView eventParams = ViewBindings.findChildViewById(rootView, id);
      if (eventParams == null) {
        break missingId;
      }

      id = R.id.eventTime;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.firstLetter;
      TextView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. It is the last step, after all five children were found.
      return new ItemAnalyticsEventBinding((ConstraintLayout) rootView, eventName, eventParams,
          eventTime, firstLetter, typeTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
