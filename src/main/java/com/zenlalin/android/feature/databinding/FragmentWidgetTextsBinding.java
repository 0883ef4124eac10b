/*
 * Binds the fragment_widget_texts layout: an error screen, five round text inputs and the
 * container holding them, all under a ScrollView root. Both inflate methods finish in bind, which
 * resolves seven views in a fixed sequence. If every lookup succeeds it builds the binding; the
 * first failure ends the search and raises a NullPointerException with that view's resource name.
 * Once built, each public field refers to one view for the life of the object.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.feature.R;

public final class FragmentWidgetTextsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView to match the layout's top-level element.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ZenlalinRoundEditText offlineStatusEditText;

  @NonNull
  public final ZenlalinRoundEditText offlineTitleEditText;

  @NonNull
  public final ZenlalinRoundEditText onlineStatusEditText;

  @NonNull
  public final ZenlalinRoundEditText onlineTextAreaEditText;

  @NonNull
  public final ZenlalinRoundEditText onlineTitleEditText;

  @NonNull
  public final LinearLayout textSettingsContainer;

  /**
   * Private so that instances come only from bind, where each view has been verified non-null.
   */
  private FragmentWidgetTextsBinding(@NonNull ScrollView rootView,
      @NonNull NoContentScreen errorScreenView,
      @NonNull ZenlalinRoundEditText offlineStatusEditText,
      @NonNull ZenlalinRoundEditText offlineTitleEditText,
      @NonNull ZenlalinRoundEditText onlineStatusEditText,
      @NonNull ZenlalinRoundEditText onlineTextAreaEditText,
      @NonNull ZenlalinRoundEditText onlineTitleEditText,
      @NonNull LinearLayout textSettingsContainer) {
    this.rootView = rootView;
    this.errorScreenView = errorScreenView;
    this.offlineStatusEditText = offlineStatusEditText;
    this.offlineTitleEditText = offlineTitleEditText;
    this.onlineStatusEditText = onlineStatusEditText;
    this.onlineTextAreaEditText = onlineTextAreaEditText;
    this.onlineTitleEditText = onlineTitleEditText;
    this.textSettingsContainer = textSettingsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters by a container.
   */
  @NonNull
  public static FragmentWidgetTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; attaching is done just below so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_widget_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetTextsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives the break and names the missing
    // view.
    int id;
    missingId: {
      // The lookup order decides what is reported. If both errorScreenView and onlineTitleEditText
      // are absent, id is R.id.errorScreenView at the first break, so only that one appears in the
      // message.
      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.offlineStatusEditText;
      // The five text inputs share one type. A wrong ID on any of them would still compile, so the
      // IDs must match the fields exactly.
      ZenlalinRoundEditText offlineStatusEditText = ViewBindings.findChildViewById(rootView, id);
      if (offlineStatusEditText == null) {
        break missingId;
      }

      id = R.id.offlineTitleEditText;
      ZenlalinRoundEditText offlineTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (offlineTitleEditText == null) {
        break missingId;
      }

      id = R.id.onlineStatusEditText;
      ZenlalinRoundEditText onlineStatusEditText = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatusEditText == null) {
        break missingId;
      }

      id = R.id.onlineTextAreaEditText;
      ZenlalinRoundEditText onlineTextAreaEditText = ViewBindings.findChildViewById(rootView, id);
      if (onlineTextAreaEditText == null) {
        break missingId;
      }

      id = R.id.onlineTitleEditText;
      ZenlalinRoundEditText onlineTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (onlineTitleEditText == null) {
        break missingId;
      }

      id = R.id.textSettingsContainer;
      LinearLayout textSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same-typed inputs
      // would compile but bind the wrong views.
      return new FragmentWidgetTextsBinding((ScrollView) rootView, errorScreenView,
          offlineStatusEditText, offlineTitleEditText, onlineStatusEditText, onlineTextAreaEditText,
          onlineTitleEditText, textSettingsContainer);
    }
    // Builds the message from the resource name, not the raw integer, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
