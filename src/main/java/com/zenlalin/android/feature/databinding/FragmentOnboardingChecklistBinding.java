/*
 * Binds the onboarding-checklist layout: nine required child views inside a ConstraintLayout root.
 * inflate creates the view tree, attaches it by hand when asked to, and passes it to bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws for the first
 * view it cannot find. Every field is final and assigned only in the private constructor, so
 * callers can use any field without a null check once they hold a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentOnboardingChecklistBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the root to ConstraintLayout only at the end, after all
   * nine lookups, so a root of another type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final LinearLayout chipStepWrapper;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final TextView yourProgressLabelTextView;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views.
   */
  private FragmentOnboardingChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkTextView, @NonNull LinearLayout chipStepWrapper,
      @NonNull NoContentScreen errorScreenView, @NonNull ProgressLayout loader,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper,
      @NonNull TextView yourProgressLabelTextView) {
    this.rootView = rootView;
    this.checkTextView = checkTextView;
    this.chipStepWrapper = chipStepWrapper;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.yourProgressLabelTextView = yourProgressLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so this call returns the inflated
    // root itself and not the parent. The parent still informs the layout params the root
    // receives.
    View root = inflater.inflate(R.layout.fragment_onboarding_checklist, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The inflated root is then checked in the same way as a root handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChecklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so whichever lookup breaks out leaves its own id in id
      // for the exception that follows.
      id = R.id.checkTextView;
      // findChildViewById looks only below the root, not at the root itself, so none of these ids
      // may sit on the root view.
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.chipStepWrapper;
      LinearLayout chipStepWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chipStepWrapper == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      // The order is alphabetical by field name. If the layout lacked both loader and
      // recyclerView, the loop would stop here and only loader would appear in the message.
      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.yourProgressLabelTextView;
      TextView yourProgressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourProgressLabelTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. This is the only place the root is cast.
      return new FragmentOnboardingChecklistBinding((ConstraintLayout) rootView, checkTextView,
          chipStepWrapper, errorScreenView, loader, progressBar, recyclerView, toolbar,
          toolbarWrapper, yourProgressLabelTextView);
    }
    // getResourceName gives the id's full resource name, which makes the failing view identifiable
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
