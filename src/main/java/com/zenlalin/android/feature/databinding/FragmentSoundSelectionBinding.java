/*
 * Binds the sound selection layout: a ConstraintLayout root with a toolbar inside an app bar
 * wrapper, a done button and a recycler list. The inflate methods create the layout and pass its
 * root to bind, and bind can also be called with a root inflated elsewhere. bind resolves the four
 * children in order and builds an instance only if all are present.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.feature.R;

public final class FragmentSoundSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentSoundSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doneButton, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has neither attachment nor container layout params; the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; when attachToParent is
    // true the separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sound_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id of the current lookup is written before searching, so a break leaves id naming the
    // missing view. For example, a layout lacking recycler resolves doneButton, breaks with id
    // equal to R.id.recycler, and skips both toolbar lookups.
    missingId: {
      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException; no view at all gives null and the break.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The root has to be a ConstraintLayout, or this cast fails.
      return new FragmentSoundSelectionBinding((ConstraintLayout) rootView, doneButton, recycler,
          toolbar, toolbarWrapper);
    }
    // The resource name in the message identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
