/*
 * Binds the views of the fragment_chatbot_builder_settings layout, whose root is a LinearLayout,
 * into typed final fields, and wraps its toolbar section in a nested binding. inflate creates the
 * tree and calls bind on the root. bind finds each required child by id and returns a fully
 * populated object through the private constructor. If any child is missing, it throws a
 * NullPointerException that names the first missing id. container and the private root are the
 * same LinearLayout.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.AlertBoxView;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentChatbotBuilderSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertBoxView cannotEditConditionsAlertBox;

  /**
   * Filled by bind with the root itself, not a looked-up child, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FragmentChatbotBuilderToolbarWithControlsBinding toolbarWithControls;

  private FragmentChatbotBuilderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AlertBoxView cannotEditConditionsAlertBox, @NonNull LinearLayout container,
      @NonNull NoContentScreen errorScreenView, @NonNull ProgressLayout loader,
      @NonNull RecyclerView recyclerView,
      @NonNull FragmentChatbotBuilderToolbarWithControlsBinding toolbarWithControls) {
    this.rootView = rootView;
    this.cannotEditConditionsAlertBox = cannotEditConditionsAlertBox;
    this.container = container;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbarWithControls = toolbarWithControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBuilderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBuilderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, reaches bind; adding to parent happens
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_chatbot_builder_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBuilderSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the missing view; lookup
    // order decides which id is reported when several are absent.
    missingId: {
      id = R.id.cannotEditConditionsAlertBox;
      AlertBoxView cannotEditConditionsAlertBox = ViewBindings.findChildViewById(rootView, id);
      if (cannotEditConditionsAlertBox == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here, ahead of any
      // later missing-view check.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarWithControls;
      View toolbarWithControls = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithControls == null) {
        break missingId;
      }
      // The found section view is wrapped in its own binding, and only that binding object is
      // stored in this class.
      FragmentChatbotBuilderToolbarWithControlsBinding binding_toolbarWithControls = FragmentChatbotBuilderToolbarWithControlsBinding.bind(toolbarWithControls);

      return new FragmentChatbotBuilderSettingsBinding((LinearLayout) rootView,
          cannotEditConditionsAlertBox, container, errorScreenView, loader, recyclerView,
          binding_toolbarWithControls);
    }
    // Converts the remembered id to its resource name for the exception text, so the report names
    // the view entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
