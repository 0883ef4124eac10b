/*
 * Binds the bottom_sheet_agent_invite_options layout to typed, non-null references for its views.
 * The inflate overloads inflate the layout and pass its root to bind. bind finds the four child
 * views by ID in order and throws on the first one missing. It takes container directly from the
 * root view, so container and getRoot() return the same object.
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

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class BottomSheetAgentInviteOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelInvitation and resendInvitation are both TextView, so the compiler cannot catch them
   * being swapped in the constructor call.
   */
  @NonNull
  public final TextView cancelInvitation;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final TextView resendInvitation;

  /**
   * Private, so instances are built only by bind after each view lookup has succeeded.
   */
  private BottomSheetAgentInviteOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelInvitation, @NonNull ConstraintLayout container,
      @NonNull BottomSheetHeaderView header, @NonNull ProgressLayout loader,
      @NonNull TextView resendInvitation) {
    this.rootView = rootView;
    this.cancelInvitation = cancelInvitation;
    this.container = container;
    this.header = header;
    this.loader = loader;
    this.resendInvitation = resendInvitation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAgentInviteOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAgentInviteOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root rather than the parent.
    // Attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_agent_invite_options, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAgentInviteOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks here to the throw, with id still naming that view.
    missingId: {
      id = R.id.cancelInvitation;
      TextView cancelInvitation = ViewBindings.findChildViewById(rootView, id);
      if (cancelInvitation == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.resendInvitation;
      TextView resendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (resendInvitation == null) {
        break missingId;
      }

      return new BottomSheetAgentInviteOptionsBinding((ConstraintLayout) rootView, cancelInvitation,
          container, header, loader, resendInvitation);
    }
    // The resource name, for example in package:id/header form, makes the missing view
    // identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
