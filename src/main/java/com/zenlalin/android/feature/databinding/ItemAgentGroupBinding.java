/*
 * Binds the item_agent_group layout, whose whole tree is a single TextView. The root doubles as
 * labelTextView, so bind performs no child lookups. It only rejects a null root and casts it.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.feature.R;

public final class ItemAgentGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so changing its text changes the root view.
   */
  @NonNull
  public final TextView labelTextView;

  private ItemAgentGroupBinding(@NonNull TextView rootView, @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentGroupBinding bind(@NonNull View rootView) {
    // Checked explicitly here because no child lookup exists to fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView labelTextView = (TextView) rootView;

    return new ItemAgentGroupBinding((TextView) rootView, labelTextView);
  }
}
