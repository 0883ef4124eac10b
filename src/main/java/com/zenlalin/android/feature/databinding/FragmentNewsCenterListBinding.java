/*
 * Inflates the fragment_news_center_list layout, or accepts a root already inflated from it, and
 * puts twelve required descendant views into typed final fields. The views are a RecyclerView with
 * a ProgressLayout and an error screen, a HorizontalScrollView, a ChipGroup and five separate Chip
 * views, plus the toolbar pair. Both inflate overloads end in bind, the only way to build an
 * instance, and bind throws a NullPointerException naming the first ID it cannot find.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

/**
 * Fields are declared in the order bind looks them up, which puts whatsNewChip last, after the
 * toolbar pair.
 */
public final class FragmentNewsCenterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip allNewsChip;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  /**
   * The group and each chip are separate fields, so a single chip is reached directly without
   * searching inside the group.
   */
  @NonNull
  public final ChipGroup newsTypeChipGroup;

  @NonNull
  public final HorizontalScrollView newsTypeScrollView;

  @NonNull
  public final Chip productNewsChip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Chip reportChip;

  @NonNull
  public final Chip zenlalinAcademyChip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  @NonNull
  public final Chip whatsNewChip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentNewsCenterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip allNewsChip, @NonNull NoContentScreen errorScreenView,
      @NonNull ProgressLayout loader, @NonNull ChipGroup newsTypeChipGroup,
      @NonNull HorizontalScrollView newsTypeScrollView, @NonNull Chip productNewsChip,
      @NonNull RecyclerView recyclerView, @NonNull Chip reportChip,
      @NonNull Chip zenlalinAcademyChip, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper, @NonNull Chip whatsNewChip) {
    this.rootView = rootView;
    this.allNewsChip = allNewsChip;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.newsTypeChipGroup = newsTypeChipGroup;
    this.newsTypeScrollView = newsTypeScrollView;
    this.productNewsChip = productNewsChip;
    this.recyclerView = recyclerView;
    this.reportChip = reportChip;
    this.zenlalinAcademyChip = zenlalinAcademyChip;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.whatsNewChip = whatsNewChip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_news_center_list, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsCenterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this labeled block skips the return and lands on the exception, and id
    // still holds the ID whose lookup just failed.
    missingId: {
      id = R.id.allNewsChip;
      Chip allNewsChip = ViewBindings.findChildViewById(rootView, id);
      if (allNewsChip == null) {
        break missingId;
      }

      // The error screen's ID is snake_case error_screen_view while its field is errorScreenView,
      // so the R.id constant here has to follow any rename in the layout.
      id = R.id.error_screen_view;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.newsTypeChipGroup;
      ChipGroup newsTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.newsTypeScrollView;
      HorizontalScrollView newsTypeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsTypeScrollView == null) {
        break missingId;
      }

      id = R.id.productNewsChip;
      Chip productNewsChip = ViewBindings.findChildViewById(rootView, id);
      if (productNewsChip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reportChip;
      Chip reportChip = ViewBindings.findChildViewById(rootView, id);
      if (reportChip == null) {
        break missingId;
      }

      id = R.id.zenlalinAcademyChip;
      Chip zenlalinAcademyChip = ViewBindings.findChildViewById(rootView, id);
      if (zenlalinAcademyChip == null) {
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

      // Checked last, so when several views are missing an earlier one is reported; a layout
      // lacking both reportChip and whatsNewChip names reportChip.
      id = R.id.whatsNewChip;
      Chip whatsNewChip = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewChip == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentNewsCenterListBinding((ConstraintLayout) rootView, allNewsChip,
          errorScreenView, loader, newsTypeChipGroup, newsTypeScrollView, productNewsChip,
          recyclerView, reportChip, zenlalinAcademyChip, toolbar, toolbarWrapper, whatsNewChip);
    }
    // The resource name has the package:type/entry form, so the message names the view whose
    // lookup failed, ending for example in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
