/*
 * Inflates the bottom_sheet_shortcut_whisperer layout and binds four required children under its
 * ConstraintLayout root: a TextInputEditText, a TextInputLayout, a header and a RecyclerView. The
 * inflate overloads create the view and delegate to bind, and bind builds the binding only when
 * every lookup succeeds. Because the fields are final and filled once, the binding keeps pointing
 * at the views found at bind time even if the tree changes later.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

public final class BottomSheetShortcutWhispererBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own id; bind does not reach it through filterInputWrapper.
   */
  @NonNull
  public final TextInputEditText filterInput;

  @NonNull
  public final TextInputLayout filterInputWrapper;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetShortcutWhispererBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText filterInput, @NonNull TextInputLayout filterInputWrapper,
      @NonNull BottomSheetHeaderView header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterInput = filterInput;
    this.filterInputWrapper = filterInputWrapper;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShortcutWhispererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShortcutWhispererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the new root; attaching happens on
    // the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_shortcut_whisperer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShortcutWhispererBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.filterInput;
      TextInputEditText filterInput = ViewBindings.findChildViewById(rootView, id);
      if (filterInput == null) {
        break missingId;
      }

      // If filterInput exists but filterInputWrapper does not, the first check passes and the
      // break here leaves id as R.id.filterInputWrapper, so the error names the wrapper.
      id = R.id.filterInputWrapper;
      TextInputLayout filterInputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (filterInputWrapper == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four lookups returned non-null by this point; the cast requires the root itself to be
      // a ConstraintLayout.
      return new BottomSheetShortcutWhispererBinding((ConstraintLayout) rootView, filterInput,
          filterInputWrapper, header, recyclerView);
    }
    // Resolves the numeric id into its resource name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
