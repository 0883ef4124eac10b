/*
 * Binds the three views of the fragment_widget_text_preview layout, whose root is a ScrollView.
 * Inflation goes through inflate, which always delegates to bind. bind checks each view in order
 * and either returns a fully populated binding or throws naming the first missing ID.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.feature.R;

public final class FragmentWidgetTextPreviewBinding implements ViewBinding {
  /**
   * A ScrollView here, so getRoot returns that type, and bind casts the incoming root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwitchLineView previewStateSwitch;

  @NonNull
  public final LinearLayout previewTextContainer;

  private FragmentWidgetTextPreviewBinding(@NonNull ScrollView rootView,
      @NonNull ComposeView composeView, @NonNull SwitchLineView previewStateSwitch,
      @NonNull LinearLayout previewTextContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.previewStateSwitch = previewStateSwitch;
    this.previewTextContainer = previewTextContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only provides layout parameters during inflation. Attaching happens afterwards through
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentWidgetTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_text_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetTextPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the code after the block can report it.
    int id;
    missingId: {
      // ComposeView is checked first. If it is missing, the message names composeView regardless
      // of the other two views.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.previewStateSwitch;
      SwitchLineView previewStateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (previewStateSwitch == null) {
        break missingId;
      }

      id = R.id.previewTextContainer;
      LinearLayout previewTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewTextContainer == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. A root that is not a ScrollView causes a
      // ClassCastException here.
      return new FragmentWidgetTextPreviewBinding((ScrollView) rootView, composeView,
          previewStateSwitch, previewTextContainer);
    }
    // Converts the ID to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
