/*
 * Wraps the views of the fragment_chatbot_builder_children layout in one object, with a typed
 * final field for each required view, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up every required child by
 * id and passes them all to the private constructor. It either returns a complete object or
 * throws, so no field is left null. The root must be a ConstraintLayout, and container holds that
 * same root object.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.progress.ProgressElevatedLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chatbot.builder.children.ChatbotNodeBreadCrumbView;
import com.zenlalin.android.feature.chatbot.builder.nodedetail.ChatbotNodeDetailView;

public final class FragmentChatbotBuilderChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithProgressBar addButton;

  @NonNull
  public final ChatbotNodeBreadCrumbView chatbotNodeBreadCrumbView;

  @NonNull
  public final ChatbotNodeDetailView chatbotNodeDetailView;

  /**
   * Not a separate child: bind fills it with the cast root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final ProgressElevatedLayout progressElevatedLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentChatbotBuilderChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithProgressBar addButton,
      @NonNull ChatbotNodeBreadCrumbView chatbotNodeBreadCrumbView,
      @NonNull ChatbotNodeDetailView chatbotNodeDetailView,
      @NonNull ConstraintLayout container, @NonNull Button previewButton,
      @NonNull ProgressElevatedLayout progressElevatedLayout, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.chatbotNodeBreadCrumbView = chatbotNodeBreadCrumbView;
    this.chatbotNodeDetailView = chatbotNodeDetailView;
    this.container = container;
    this.previewButton = previewButton;
    this.progressElevatedLayout = progressElevatedLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBuilderChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBuilderChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below, so bind gets the
    // layout's own root rather than parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_chatbot_builder_children, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBuilderChildrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view;
    // because lookups run in this fixed order, only the earliest of several missing views is
    // reported.
    missingId: {
      id = R.id.addButton;
      // The generic result is cast to the variable's type on assignment, so a view that has this
      // id but another class throws ClassCastException instead of reaching the null check.
      ButtonWithProgressBar addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.chatbotNodeBreadCrumbView;
      ChatbotNodeBreadCrumbView chatbotNodeBreadCrumbView = ViewBindings.findChildViewById(rootView, id);
      if (chatbotNodeBreadCrumbView == null) {
        break missingId;
      }

      id = R.id.chatbotNodeDetailView;
      ChatbotNodeDetailView chatbotNodeDetailView = ViewBindings.findChildViewById(rootView, id);
      if (chatbotNodeDetailView == null) {
        break missingId;
      }

      // No lookup here: a root of any other class throws ClassCastException at this cast, not the
      // missing-view error below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.previewButton;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.progressElevatedLayout;
      ProgressElevatedLayout progressElevatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressElevatedLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarWrapper;
      AppBarLayout toolbarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWrapper == null) {
        break missingId;
      }

      return new FragmentChatbotBuilderChildrenBinding((ConstraintLayout) rootView, addButton,
          chatbotNodeBreadCrumbView, chatbotNodeDetailView, container, previewButton,
          progressElevatedLayout, scrollView, toolbar, toolbarWrapper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing previewButton is reported by its previewButton entry
    // rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
