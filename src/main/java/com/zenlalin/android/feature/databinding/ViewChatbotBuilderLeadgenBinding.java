/*
 * Wraps the lead-generation layout: a LinearLayout root holding an add button, a label and a
 * RecyclerView. inflate inflates the layout and passes it to bind. bind resolves the three
 * children by id and fails fast if one is absent, so every public field is non-null once an
 * instance exists.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.feature.R;

/** View binding returning an instance of {@link LinearLayout} through {@link #getRoot()} method. */
public final class ViewChatbotBuilderLeadgenBinding implements ViewBinding {
  /**
   * Same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addLeadgenPropertyButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView leadgenPropertiesLabelTextView;

  @NonNull
  public final RecyclerView leadgenPropertiesRecyclerView;

  private ViewChatbotBuilderLeadgenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addLeadgenPropertyButton, @NonNull LinearLayout container,
      @NonNull TextView leadgenPropertiesLabelTextView,
      @NonNull RecyclerView leadgenPropertiesRecyclerView) {
    this.rootView = rootView;
    this.addLeadgenPropertyButton = addLeadgenPropertyButton;
    this.container = container;
    this.leadgenPropertiesLabelTextView = leadgenPropertiesLabelTextView;
    this.leadgenPropertiesRecyclerView = leadgenPropertiesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatbotBuilderLeadgenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotBuilderLeadgenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attachment is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chatbot_builder_leadgen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotBuilderLeadgenBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the block can name the first id
    // that was not found.
    int id;
    missingId: {
      id = R.id.add_leadgen_property_button;
      MaterialButton addLeadgenPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (addLeadgenPropertyButton == null) {
        break missingId;
      }

      // This cast runs after the add-button lookup. A missing add button is therefore reported
      // before a wrong root type could raise ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.leadgenPropertiesLabelTextView;
      TextView leadgenPropertiesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (leadgenPropertiesLabelTextView == null) {
        break missingId;
      }

      id = R.id.leadgenPropertiesRecyclerView;
      RecyclerView leadgenPropertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leadgenPropertiesRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the root, the button, then the root again as
      // container.
      return new ViewChatbotBuilderLeadgenBinding(container, addLeadgenPropertyButton, container,
          leadgenPropertiesLabelTextView, leadgenPropertiesRecyclerView);
    }
    // getResourceName converts the failed id into its resource name for the exception text. The
    // exception thrown is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
