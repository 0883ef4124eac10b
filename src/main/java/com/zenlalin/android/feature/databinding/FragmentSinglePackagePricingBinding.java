/*
 * Binds the single package pricing layout. The layout has a ScrollView root with a cancel button,
 * title, description, loader and error screen, plus an included subscription package block. The
 * inflate methods and direct callers all go through bind. bind finds each child by id in a fixed
 * order. For the included block it finds the block's root view and hands it to
 * ItemSubscriptionPackageBinding.bind, so the nested binding is built from a subtree of this one.
 * Any missing view ends in an exception naming its id, so a returned instance has every field set.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentSinglePackagePricingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final NoContentScreen errorScreenView;

  /**
   * Stored as a nested binding rather than a plain view, so the included block's own views are
   * reached through this field's members.
   */
  @NonNull
  public final ItemSubscriptionPackageBinding layoutItemSubscriptionPackage;

  @NonNull
  public final ProgressLayout loader;

  @NonNull
  public final TextView titleTextView;

  private FragmentSinglePackagePricingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView cancelButton, @NonNull TextView descriptionTextView,
      @NonNull NoContentScreen errorScreenView,
      @NonNull ItemSubscriptionPackageBinding layoutItemSubscriptionPackage,
      @NonNull ProgressLayout loader, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.descriptionTextView = descriptionTextView;
    this.errorScreenView = errorScreenView;
    this.layoutItemSubscriptionPackage = layoutItemSubscriptionPackage;
    this.loader = loader;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglePackagePricingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params; the caller attaches
    // getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglePackagePricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root, which is what bind
    // expects; attachToParent then adds it separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_single_package_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglePackagePricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the view being looked up, so after any break it names the
    // first view not found. For example, with no loader the first four lookups and the nested bind
    // run, then the break skips titleTextView.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.layout_item_subscription_package;
      // Only the included block's root view is looked up here, and its presence is checked like
      // any other view before it is passed to the nested bind.
      View layoutItemSubscriptionPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSubscriptionPackage == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view. Any
      // exception it throws for its own views propagates out of this method instead of reaching
      // the code after the block.
      ItemSubscriptionPackageBinding binding_layoutItemSubscriptionPackage = ItemSubscriptionPackageBinding.bind(layoutItemSubscriptionPackage);

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentSinglePackagePricingBinding((ScrollView) rootView, cancelButton,
          descriptionTextView, errorScreenView, binding_layoutItemSubscriptionPackage, loader,
          titleTextView);
    }
    // Reached only by a break; the exception names the first missing view by resource name rather
    // than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
