/*
 * Binds the product news detail layout, giving typed access to its header, title, web view and
 * action button next to the ConstraintLayout root. Both inflate methods end in bind, which looks
 * up the four children in order and builds the holder only when all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.feature.R;

public final class FragmentProductNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final BottomSheetHeaderView headerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private FragmentProductNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull BottomSheetHeaderView headerView,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result's root is not attached to anything; the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_news_detail, parent, false);
    // Using addView here, rather than letting the inflater attach, keeps the returned root the
    // layout's own view; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductNewsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // Order decides which id is reported: with actionButton present and both headerView and
      // webView missing, the message names headerView only.
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      BottomSheetHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children were found.
      return new FragmentProductNewsDetailBinding((ConstraintLayout) rootView, actionButton,
          headerView, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
