/*
 * Turns the chat_message_visitor_header_info layout into one object whose public final fields hold
 * 22 typed child views plus the ConstraintLayout root. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only when all of them are found. A missing id stops the lookup at once with
 * a NullPointerException naming that id, so a binding either exists with every field set or is not
 * created.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

public final class ChatMessageVisitorHeaderInfoBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it with its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Each of six details (email, group, link, location, phone and platform) gets an ImageView, a
   * TextView and a LinearLayout wrapper, bound under the matching ids.
   */
  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout emailWrapper;

  @NonNull
  public final ImageView groupImageView;

  @NonNull
  public final TextView groupTextView;

  @NonNull
  public final LinearLayout groupWrapper;

  @NonNull
  public final ImageView linkImageView;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final LinearLayout linkWrapper;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final LinearLayout locationWrapper;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final LinearLayout phoneWrapper;

  @NonNull
  public final ImageView platformImageView;

  @NonNull
  public final TextView platformTextView;

  @NonNull
  public final LinearLayout platformWrapper;

  /**
   * bind casts the found view to SimpleAvatar, so the layout's view under this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SimpleAvatar visitorAvatar;

  @NonNull
  public final LinearLayout visitorInfoContainer;

  @NonNull
  public final TextView visitorName;

  /**
   * Private, so bind is the only way to create an instance. The argument order in bind must match
   * this list: several parameters share a type, such as the six LinearLayout wrappers, and a swap
   * would still compile but bind fields to the wrong views.
   */
  private ChatMessageVisitorHeaderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView emailImageView,
      @NonNull TextView emailTextView, @NonNull LinearLayout emailWrapper,
      @NonNull ImageView groupImageView, @NonNull TextView groupTextView,
      @NonNull LinearLayout groupWrapper, @NonNull ImageView linkImageView,
      @NonNull TextView linkTextView, @NonNull LinearLayout linkWrapper,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull LinearLayout locationWrapper, @NonNull ImageView phoneImageView,
      @NonNull TextView phoneTextView, @NonNull LinearLayout phoneWrapper,
      @NonNull ImageView platformImageView, @NonNull TextView platformTextView,
      @NonNull LinearLayout platformWrapper, @NonNull SimpleAvatar visitorAvatar,
      @NonNull LinearLayout visitorInfoContainer, @NonNull TextView visitorName) {
    // Plain assignments with no null checks, because bind has already rejected any missing view.
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.emailImageView = emailImageView;
    this.emailTextView = emailTextView;
    this.emailWrapper = emailWrapper;
    this.groupImageView = groupImageView;
    this.groupTextView = groupTextView;
    this.groupWrapper = groupWrapper;
    this.linkImageView = linkImageView;
    this.linkTextView = linkTextView;
    this.linkWrapper = linkWrapper;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.locationWrapper = locationWrapper;
    this.phoneImageView = phoneImageView;
    this.phoneTextView = phoneTextView;
    this.phoneWrapper = phoneWrapper;
    this.platformImageView = platformImageView;
    this.platformTextView = platformTextView;
    this.platformWrapper = platformWrapper;
    this.visitorAvatar = visitorAvatar;
    this.visitorInfoContainer = visitorInfoContainer;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes produce no parent-based LayoutParams
   * and the root stays detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ChatMessageVisitorHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, the addView call below needs
   * a real parent.
   */
  @NonNull
  public static ChatMessageVisitorHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. parent is still passed so the root's layout_* attributes become LayoutParams suited
    // to it.
    View root = inflater.inflate(R.layout.chat_message_visitor_header_info, parent, false);
    // Attaching is done by hand after inflation, which keeps root as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all 22 ids. The root itself must be a ConstraintLayout
   * because of the cast at the end.
   */
  @NonNull
  public static ChatMessageVisitorHeaderInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a forward jump: each failed lookup breaks out to the error path
    // below, and only completing the block reaches the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found. For example, if the divider and the email image and text exist but emailWrapper
      // does not, the break comes at that check with id equal to R.id.emailWrapper.
      id = R.id.bottomDivider;
      // Returns null when no view under rootView has this id. The result is cast to the declared
      // type.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.emailWrapper;
      LinearLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.groupImageView;
      ImageView groupImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupImageView == null) {
        break missingId;
      }

      id = R.id.groupTextView;
      TextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      id = R.id.groupWrapper;
      LinearLayout groupWrapper = ViewBindings.findChildViewById(rootView, id);
      if (groupWrapper == null) {
        break missingId;
      }

      id = R.id.linkImageView;
      ImageView linkImageView = ViewBindings.findChildViewById(rootView, id);
      if (linkImageView == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.linkWrapper;
      LinearLayout linkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (linkWrapper == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.locationWrapper;
      LinearLayout locationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (locationWrapper == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.phoneWrapper;
      LinearLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.platformImageView;
      ImageView platformImageView = ViewBindings.findChildViewById(rootView, id);
      if (platformImageView == null) {
        break missingId;
      }

      id = R.id.platformTextView;
      TextView platformTextView = ViewBindings.findChildViewById(rootView, id);
      if (platformTextView == null) {
        break missingId;
      }

      id = R.id.platformWrapper;
      LinearLayout platformWrapper = ViewBindings.findChildViewById(rootView, id);
      if (platformWrapper == null) {
        break missingId;
      }

      id = R.id.visitorAvatar;
      SimpleAvatar visitorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (visitorAvatar == null) {
        break missingId;
      }

      id = R.id.visitorInfoContainer;
      LinearLayout visitorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorInfoContainer == null) {
        break missingId;
      }

      id = R.id.visitorName;
      TextView visitorName = ViewBindings.findChildViewById(rootView, id);
      if (visitorName == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast throws ClassCastException if the
      // layout's root is another type.
      return new ChatMessageVisitorHeaderInfoBinding((ConstraintLayout) rootView, bottomDivider,
          emailImageView, emailTextView, emailWrapper, groupImageView, groupTextView, groupWrapper,
          linkImageView, linkTextView, linkWrapper, locationImageView, locationTextView,
          locationWrapper, phoneImageView, phoneTextView, phoneWrapper, platformImageView,
          platformTextView, platformWrapper, visitorAvatar, visitorInfoContainer, visitorName);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message ends in a name such as id/emailWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with absent
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
