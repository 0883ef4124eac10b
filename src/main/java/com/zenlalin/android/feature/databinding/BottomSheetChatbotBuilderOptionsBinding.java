/*
 * Holds typed references to the views of the chatbot builder options sheet: a header, a delete
 * button that can show progress, and preview and rename buttons under a LinearLayout root. Both
 * inflate overloads end in bind, and bind can also be called on a root inflated elsewhere. All
 * lookups happen once in bind, so each field is set for the life of the object and reading it does
 * no further view search.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotBuilderOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithProgressBar deleteButton;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final Button renameButton;

  private BottomSheetChatbotBuilderOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithProgressBar deleteButton, @NonNull BottomSheetHeaderView header,
      @NonNull Button previewButton, @NonNull Button renameButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.header = header;
    this.previewButton = previewButton;
    this.renameButton = renameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatbotBuilderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false even when a parent is given, so the parent only supplies layout
   * params and the inflater returns the layout's own root rather than the parent, which is what
   * bind needs. Attaching happens afterwards through addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static BottomSheetChatbotBuilderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderOptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and search the root's descendants, not the root itself. The first
    // null breaks out with id still set, so if both header and renameButton are missing, only
    // header is reported.
    missingId: {
      id = R.id.deleteButton;
      ButtonWithProgressBar deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.renameButton;
      Button renameButton = ViewBindings.findChildViewById(rootView, id);
      if (renameButton == null) {
        break missingId;
      }

      return new BottomSheetChatbotBuilderOptionsBinding((LinearLayout) rootView, deleteButton,
          header, previewButton, renameButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
