/*
 * Wraps the view_chat_area layout, a ConstraintLayout for message composition, in typed fields
 * covering the input, the send, upload, tag, shortcut and AI-reply icons, the join and unblock
 * buttons, the pending-files list, a compose-based channel selector, and two control groups.
 * inflate builds the tree and passes it to bind. bind resolves every required child by id in a
 * fixed order and stops at the first missing one, reporting its resource name. The container field
 * and getRoot both refer to the root; all other fields are descendants found by id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class ViewChatAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiReplyAssistantButton;

  @NonNull
  public final ComposeView channelSelector;

  @NonNull
  public final FrameLayout clickOverlay;

  /**
   * A ConstraintLayout Group draws nothing of its own. Changing its visibility applies to every
   * view it references in the layout, so commonMessageControls and extendedMessageControls toggle
   * whole sets of controls at once.
   */
  @NonNull
  public final Group commonMessageControls;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView controls;

  /**
   * controlsRoot is a separate ConstraintLayout found by id beneath the root. It is not the same
   * object as container, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout controlsRoot;

  @NonNull
  public final ImageView expandToggleButton;

  @NonNull
  public final Group extendedMessageControls;

  @NonNull
  public final ImageView fileUploadButton;

  @NonNull
  public final ButtonWithProgressBar joinButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RecyclerView pendingFiles;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ImageView shortcutsButtonSecondary;

  @NonNull
  public final ImageView tagButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ButtonWithProgressBar unblockButton;

  /**
   * Parameter order matches both the field order and the call in bind. Many parameters share the
   * type ImageView or ButtonWithProgressBar, so swapping two of them would still compile but
   * attach views to the wrong fields.
   */
  private ViewChatAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiReplyAssistantButton, @NonNull ComposeView channelSelector,
      @NonNull FrameLayout clickOverlay, @NonNull Group commonMessageControls,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView controls,
      @NonNull ConstraintLayout controlsRoot, @NonNull ImageView expandToggleButton,
      @NonNull Group extendedMessageControls, @NonNull ImageView fileUploadButton,
      @NonNull ButtonWithProgressBar joinButton, @NonNull EditText messageInput,
      @NonNull RecyclerView pendingFiles, @NonNull ImageView sendButton,
      @NonNull ImageView shortcutsButtonSecondary, @NonNull ImageView tagButton,
      @NonNull View topDivider, @NonNull ButtonWithProgressBar unblockButton) {
    this.rootView = rootView;
    this.aiReplyAssistantButton = aiReplyAssistantButton;
    this.channelSelector = channelSelector;
    this.clickOverlay = clickOverlay;
    this.commonMessageControls = commonMessageControls;
    this.container = container;
    this.controls = controls;
    this.controlsRoot = controlsRoot;
    this.expandToggleButton = expandToggleButton;
    this.extendedMessageControls = extendedMessageControls;
    this.fileUploadButton = fileUploadButton;
    this.joinButton = joinButton;
    this.messageInput = messageInput;
    this.pendingFiles = pendingFiles;
    this.sendButton = sendButton;
    this.shortcutsButtonSecondary = shortcutsButtonSecondary;
    this.tagButton = tagButton;
    this.topDivider = topDivider;
    this.unblockButton = unblockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the inflated root suitable layout params without being attached. It is
   * attached only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewChatAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.aiReplyAssistantButton;
      // findChildViewById returns null when no descendant of rootView has the id, so each check
      // breaks with id naming that view. The inferred type means a view of an incompatible class
      // under this id throws a ClassCastException instead.
      ImageView aiReplyAssistantButton = ViewBindings.findChildViewById(rootView, id);
      if (aiReplyAssistantButton == null) {
        break missingId;
      }

      id = R.id.channelSelector;
      ComposeView channelSelector = ViewBindings.findChildViewById(rootView, id);
      if (channelSelector == null) {
        break missingId;
      }

      id = R.id.clickOverlay;
      FrameLayout clickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clickOverlay == null) {
        break missingId;
      }

      id = R.id.commonMessageControls;
      Group commonMessageControls = ViewBindings.findChildViewById(rootView, id);
      if (commonMessageControls == null) {
        break missingId;
      }

      // container needs no lookup because it is the root cast to ConstraintLayout. This cast sits
      // between the lookups, after commonMessageControls and before controls. A root of the wrong
      // type therefore fails here before controls and the later ids are checked, even if one of
      // them is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.controls;
      MaterialCardView controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.controlsRoot;
      ConstraintLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.expandToggleButton;
      ImageView expandToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (expandToggleButton == null) {
        break missingId;
      }

      id = R.id.extendedMessageControls;
      Group extendedMessageControls = ViewBindings.findChildViewById(rootView, id);
      if (extendedMessageControls == null) {
        break missingId;
      }

      id = R.id.fileUploadButton;
      ImageView fileUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadButton == null) {
        break missingId;
      }

      id = R.id.joinButton;
      ButtonWithProgressBar joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.pendingFiles;
      RecyclerView pendingFiles = ViewBindings.findChildViewById(rootView, id);
      if (pendingFiles == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shortcutsButtonSecondary;
      ImageView shortcutsButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsButtonSecondary == null) {
        break missingId;
      }

      id = R.id.tagButton;
      ImageView tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // topDivider is typed as plain View, so any view class carrying this id satisfies the
      // lookup; only its presence is checked.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.unblockButton;
      ButtonWithProgressBar unblockButton = ViewBindings.findChildViewById(rootView, id);
      if (unblockButton == null) {
        break missingId;
      }

      // Reached only after all seventeen id lookups have succeeded. The root is cast again here
      // for rootView, giving the same object already held in container.
      return new ViewChatAreaBinding((ConstraintLayout) rootView, aiReplyAssistantButton,
          channelSelector, clickOverlay, commonMessageControls, container, controls, controlsRoot,
          expandToggleButton, extendedMessageControls, fileUploadButton, joinButton, messageInput,
          pendingFiles, sendButton, shortcutsButtonSecondary, tagButton, topDivider, unblockButton);
    }
    // Example: a layout that has every view up to messageInput but lacks pendingFiles breaks with
    // id equal to R.id.pendingFiles. The exception then names that resource, and none of the later
    // ids are examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
