/*
 * Connects the fragment_dev_tools_chat_generator layout to typed references for its root and seven
 * child views, two of them round edit texts that differ only by id. Unlike the other bindings
 * here, the root is a LinearLayout, which sets the return type of getRoot and the cast in bind.
 * Both inflate overloads end in bind, which resolves every field by id in declaration order and
 * either builds the binding or throws for the first id it cannot find.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView;
import com.zenlalin.android.feature.R;

/**
 * Each public field is non-null in any instance, because the private constructor is reached only
 * after bind has checked all seven lookups.
 */
public final class FragmentDevToolsChatGeneratorBinding implements ViewBinding {
  /**
   * A LinearLayout, not a ConstraintLayout; code that treats this root as a ConstraintLayout will
   * not compile.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayRangeTextView;

  @NonNull
  public final ButtonWithProgressBar generateButton;

  @NonNull
  public final CellSelectorView historyRange;

  /**
   * This field and numberOfVisitorsEditText share a type, so only their ids keep them apart;
   * swapping the ids in the layout would silently swap the fields.
   */
  @NonNull
  public final ZenlalinRoundEditText numberOfChatsEditText;

  @NonNull
  public final ZenlalinRoundEditText numberOfVisitorsEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentDevToolsChatGeneratorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayRangeTextView, @NonNull ButtonWithProgressBar generateButton,
      @NonNull CellSelectorView historyRange,
      @NonNull ZenlalinRoundEditText numberOfChatsEditText,
      @NonNull ZenlalinRoundEditText numberOfVisitorsEditText, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.dayRangeTextView = dayRangeTextView;
    this.generateButton = generateButton;
    this.historyRange = historyRange;
    this.numberOfChatsEditText = numberOfChatsEditText;
    this.numberOfVisitorsEditText = numberOfVisitorsEditText;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  /**
   * Returns the root handed to the constructor, the view against which every child lookup in bind
   * was made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevToolsChatGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, because an attaching call returns parent rather than the layout
   * root that bind expects; parent still supplies layout params. If attachToParent is true, parent
   * must be non-null for addView.
   */
  @NonNull
  public static FragmentDevToolsChatGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dev_tools_chat_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevToolsChatGeneratorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The block ends either with the return or with a break, so the code after it handles only a
    // failed lookup, and id names the first view not found.
    missingId: {
      id = R.id.dayRangeTextView;
      TextView dayRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayRangeTextView == null) {
        break missingId;
      }
      id = R.id.generateButton;
      ButtonWithProgressBar generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }
      id = R.id.historyRange;
      // Typed as CellSelectorView, so the view with this id must be that class or a subclass of
      // it.
      CellSelectorView historyRange = ViewBindings.findChildViewById(rootView, id);
      if (historyRange == null) {
        break missingId;
      }
      id = R.id.numberOfChatsEditText;
      ZenlalinRoundEditText numberOfChatsEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfChatsEditText == null) {
        break missingId;
      }
      id = R.id.numberOfVisitorsEditText;
      ZenlalinRoundEditText numberOfVisitorsEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberOfVisitorsEditText == null) {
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
      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the supplied root is not a LinearLayout.
      return new FragmentDevToolsChatGeneratorBinding((LinearLayout) rootView, dayRangeTextView,
          generateButton, historyRange, numberOfChatsEditText, numberOfVisitorsEditText, toolbar,
          toolbarWrapper);
    }
    // For example, if the lookups up to numberOfChatsEditText succeeded but
    // numberOfVisitorsEditText did not, id equals R.id.numberOfVisitorsEditText and the message
    // ends with a name of the form package:id/numberOfVisitorsEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
