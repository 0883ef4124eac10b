/*
 * Wraps the view tree of the chat_message_system_extended layout and keeps final references to ten
 * of its child views. Its root is a LinearLayout rather than a ConstraintLayout. Both inflate
 * overloads build the tree from the layout resource and pass it to bind, which resolves and checks
 * every child before calling the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

public final class ChatMessageSystemExtendedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignmentLeadText;

  @NonNull
  public final SimpleAvatar avatar;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so a view of any kind with this id satisfies its lookup in bind.
   */
  @NonNull
  public final View nameLeadSpace;

  @NonNull
  public final TextView nameSpace;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView url;

  private ChatMessageSystemExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView assignmentLeadText, @NonNull SimpleAvatar avatar,
      @NonNull TextView leadText, @NonNull TextView message, @NonNull TextView name,
      @NonNull View nameLeadSpace, @NonNull TextView nameSpace, @NonNull ImageView overlayImage,
      @NonNull TextView time, @NonNull TextView url) {
    this.rootView = rootView;
    this.assignmentLeadText = assignmentLeadText;
    this.avatar = avatar;
    this.leadText = leadText;
    this.message = message;
    this.name = name;
    this.nameLeadSpace = nameLeadSpace;
    this.nameSpace = nameSpace;
    this.overlayImage = overlayImage;
    this.time = time;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageSystemExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters because the inflater does not attach. addView
   * attaches on request, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ChatMessageSystemExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_system_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageSystemExtendedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id it searched for, so only the first
    // missing view is reported. The lookups run from assignmentLeadText through url, in field
    // order.
    missingId: {
      id = R.id.assignmentLeadText;
      // The generic result is cast to the declared variable type at assignment. So a view with
      // this id but of another type throws ClassCastException instead of reaching the missing-view
      // path.
      TextView assignmentLeadText = ViewBindings.findChildViewById(rootView, id);
      if (assignmentLeadText == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.leadText;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLeadSpace;
      View nameLeadSpace = ViewBindings.findChildViewById(rootView, id);
      if (nameLeadSpace == null) {
        break missingId;
      }

      id = R.id.nameSpace;
      TextView nameSpace = ViewBindings.findChildViewById(rootView, id);
      if (nameSpace == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ChatMessageSystemExtendedBinding((LinearLayout) rootView, assignmentLeadText,
          avatar, leadText, message, name, nameLeadSpace, nameSpace, overlayImage, time, url);
    }
    // Example: if every view before overlayImage is found but overlayImage is not, id equals
    // R.id.overlayImage here, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
