/*
 * Binds a bottom-sheet layout with a ConstraintLayout root to seven required views: an
 * AlertBoxView, two LinearLayout containers, a BottomSheetHeaderView, a ProgressLayout, a
 * ZenlalinRoundEditText and a NestedScrollView. The two inflate methods build the tree and send it
 * to bind, which looks up each id in a fixed order. bind creates the binding only when all seven
 * views are found. The first view that is absent stops the search and is named in the thrown
 * exception.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.AlertBoxView;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class BottomSheetChatbotBuilderAddonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlertBoxView addonFailedMessageBox;

  @NonNull
  public final LinearLayout buttonComponentContainer;

  @NonNull
  public final LinearLayout formComponentContainer;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final ZenlalinRoundEditText nameEditText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so instances come only from bind, which calls this with seven checked, non-null
   * views.
   */
  private BottomSheetChatbotBuilderAddonEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertBoxView addonFailedMessageBox,
      @NonNull LinearLayout buttonComponentContainer,
      @NonNull LinearLayout formComponentContainer, @NonNull BottomSheetHeaderView header,
      @NonNull ProgressLayout loader, @NonNull ZenlalinRoundEditText nameEditText,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.addonFailedMessageBox = addonFailedMessageBox;
    this.buttonComponentContainer = buttonComponentContainer;
    this.formComponentContainer = formComponentContainer;
    this.header = header;
    this.loader = loader;
    this.nameEditText = nameEditText;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout because of the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives no parent and does not attach; callers that need the root placed in a container must add
   * it themselves.
   */
  @NonNull
  public static BottomSheetChatbotBuilderAddonEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotBuilderAddonEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asks, so the root is never attached
    // inside inflate and cannot be added twice by the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_builder_addon_edit, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotBuilderAddonEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order fixes which id is reported when several are absent: with both loader and
      // nestedScrollView absent, the search stops at loader, and that is the id reported.
      id = R.id.addonFailedMessageBox;
      AlertBoxView addonFailedMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (addonFailedMessageBox == null) {
        break missingId;
      }

      id = R.id.buttonComponentContainer;
      LinearLayout buttonComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonComponentContainer == null) {
        break missingId;
      }

      id = R.id.formComponentContainer;
      LinearLayout formComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (formComponentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      ZenlalinRoundEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // nestedScrollView is checked last, so its absence is reported only after the other six
      // lookups succeed.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to pass.
      return new BottomSheetChatbotBuilderAddonEditBinding((ConstraintLayout) rootView,
          addonFailedMessageBox, buttonComponentContainer, formComponentContainer, header, loader,
          nameEditText, nestedScrollView);
    }
    // id still holds the value set just before the failed lookup, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
