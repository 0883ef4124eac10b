/*
 * Binds the chatbot template sheet to final typed fields: a ConstraintLayout holding a header, a
 * RecyclerView and a ProgressElevatedLayout. inflate builds the view tree and hands its root to
 * bind. bind finds each child once and, if any is absent, fails with that view's resource name.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.progress.ProgressElevatedLayout;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ProgressElevatedLayout progressElevatedLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetChatbotTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetHeaderView header,
      @NonNull ProgressElevatedLayout progressElevatedLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.progressElevatedLayout = progressElevatedLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatbotTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent, so the root's layout_ attributes have no
   * parent to build layout params from. Pass the real parent with attachToParent false to keep
   * those params without attaching.
   */
  @NonNull
  public static BottomSheetChatbotTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotTemplateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming that view, so the exception reports the first
    // absent view in the order header, progressElevatedLayout, recyclerView.
    missingId: {
      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressElevatedLayout;
      ProgressElevatedLayout progressElevatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressElevatedLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other root throws
      // ClassCastException here rather than the missing-view exception.
      return new BottomSheetChatbotTemplateBinding((ConstraintLayout) rootView, header,
          progressElevatedLayout, recyclerView);
    }
    // getResourceName turns the numeric id into the form package:id/entry, so a missing
    // recyclerView gives a message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
