/*
 * Collects the views of the fragment_chatbot_builder_root layout into typed final fields, and
 * exposes the toolbar section as a nested binding object rather than as a plain view. inflate
 * builds the tree and passes its root to bind. bind resolves each required child by id and wraps
 * the toolbar view with FragmentChatbotBuilderToolbarWithControlsBinding.bind. It then hands
 * everything to the private constructor. A returned object has every field set, and container is
 * the same ConstraintLayout as the root.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressElevatedLayout;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chatbot.builder.nodedetail.ChatbotNodeDetailView;

public final class FragmentChatbotBuilderRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithProgressBar addButton;

  @NonNull
  public final ChatbotNodeDetailView chatbotNodeDetailView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ProgressElevatedLayout progressElevatedLayout;

  @NonNull
  public final ButtonWithProgressBar publishButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a binding built from the view with id toolbarWithControls, so views inside that section
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final FragmentChatbotBuilderToolbarWithControlsBinding toolbarWithControls;

  @NonNull
  public final ButtonWithProgressBar unPublishButton;

  private FragmentChatbotBuilderRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithProgressBar addButton,
      @NonNull ChatbotNodeDetailView chatbotNodeDetailView, @NonNull ConstraintLayout container,
      @NonNull NoContentScreen errorScreenView, @NonNull ProgressLayout loader,
      @NonNull ProgressElevatedLayout progressElevatedLayout,
      @NonNull ButtonWithProgressBar publishButton, @NonNull NestedScrollView scrollView,
      @NonNull FragmentChatbotBuilderToolbarWithControlsBinding toolbarWithControls,
      @NonNull ButtonWithProgressBar unPublishButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.chatbotNodeDetailView = chatbotNodeDetailView;
    this.container = container;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.progressElevatedLayout = progressElevatedLayout;
    this.publishButton = publishButton;
    this.scrollView = scrollView;
    this.toolbarWithControls = toolbarWithControls;
    this.unPublishButton = unPublishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBuilderRootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are dropped, and the caller must add
    // the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBuilderRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself, which bind
    // requires; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_chatbot_builder_root, parent, false);
    // Requires a non-null parent in this case, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBuilderRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it still names the view that was not found; with
    // several missing, the one checked first in this order is reported.
    missingId: {
      id = R.id.addButton;
      // The assignment casts the found view to ButtonWithProgressBar, so a view with the right id
      // but the wrong class fails with ClassCastException, not with the message below.
      ButtonWithProgressBar addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.chatbotNodeDetailView;
      ChatbotNodeDetailView chatbotNodeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (chatbotNodeDetailView == null) {
        break missingId;
      }

      // The root is reused as container without a lookup; a root that is not a ConstraintLayout
      // fails at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.progressElevatedLayout;
      ProgressElevatedLayout progressElevatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressElevatedLayout == null) {
        break missingId;
      }

      id = R.id.publishButton;
      ButtonWithProgressBar publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbarWithControls;
      // Kept as a plain View because it is only wrapped by the nested binding and is never stored
      // directly.
      View toolbarWithControls = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithControls == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the found section view;
      // the unPublishButton lookup happens only if this call returns.
      FragmentChatbotBuilderToolbarWithControlsBinding binding_toolbarWithControls = FragmentChatbotBuilderToolbarWithControlsBinding.bind(toolbarWithControls);

      id = R.id.unPublishButton;
      ButtonWithProgressBar unPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (unPublishButton == null) {
        break missingId;
      }

      // Arguments are matched by position, and three of them are ButtonWithProgressBar, so
      // swapping addButton, publishButton or unPublishButton still compiles but points the fields
      // at the wrong buttons.
      return new FragmentChatbotBuilderRootBinding((ConstraintLayout) rootView, addButton,
          chatbotNodeDetailView, container, errorScreenView, loader, progressElevatedLayout,
          publishButton, scrollView, binding_toolbarWithControls, unPublishButton);
    }
    // Only a break reaches this point; the resource name of the last id tried is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
