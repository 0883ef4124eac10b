/*
 * Holds typed references to the three named views of R.layout.fragment_shopify_integration under a
 * LinearLayout root: an AppBarLayout wrapper, a Toolbar and a ShopifyIntegrationView. Both inflate
 * overloads pass the inflated root to bind, which finds all three views or throws, so a
 * constructed binding never has a null field.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.shopify.ShopifyIntegrationView;

public final class FragmentShopifyIntegrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShopifyIntegrationView shopifyIntegrationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  private FragmentShopifyIntegrationBinding(@NonNull LinearLayout rootView,
      @NonNull ShopifyIntegrationView shopifyIntegrationView, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarWrapper) {
    this.rootView = rootView;
    this.shopifyIntegrationView = shopifyIntegrationView;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopifyIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopifyIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent supplied, so the layout parameters fit the
    // parent's type. Attaching, if requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopify_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopifyIntegrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order shopifyIntegrationView, toolbar, toolbarWrapper. Because id is set
    // before each one, the first view that is absent is the one named in the exception.
    missingId: {
      id = R.id.shopifyIntegrationView;
      ShopifyIntegrationView shopifyIntegrationView = ViewBindings.findChildViewById(rootView, id);
      if (shopifyIntegrationView == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all three views were found.
      return new FragmentShopifyIntegrationBinding((LinearLayout) rootView,
          shopifyIntegrationView, toolbar, toolbarWrapper);
    }
    // getResourceName expands the stored id into its full resource name. For example, when only
    // the toolbar is absent, the name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
