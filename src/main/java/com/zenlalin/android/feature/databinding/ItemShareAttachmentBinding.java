/*
 * Binds the views of one item_share_attachment row. inflate builds the view tree and passes its
 * root to bind, which looks up six required child views by ID and stores them, with the root, in a
 * holder whose fields never change. bind can also be called on its own for a view inflated
 * elsewhere. A missing ID makes bind throw instead of returning a partly filled binding.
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

/**
 * Holds the views of R.layout.item_share_attachment.
 */
public final class ItemShareAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is never null,
   * because bind only constructs after all six lookups succeed.
   */
  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView imageView;

  private ItemShareAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileContainer, @NonNull ImageView fileImageView,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView fileType,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.fileContainer = fileContainer;
    this.fileImageView = fileImageView;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_share_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.fileImageView;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view. The root itself must be a
      // LinearLayout, or this cast throws ClassCastException even though every lookup passed.
      return new ItemShareAttachmentBinding((LinearLayout) rootView, fileContainer, fileImageView,
          fileName, fileSize, fileType, imageView);
    }
    // Example: if fileContainer and fileImageView are found but fileName is not, id still holds
    // R.id.fileName, so the message ends with its resource name in package:id/fileName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
