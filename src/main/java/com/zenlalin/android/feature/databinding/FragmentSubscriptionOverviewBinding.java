/*
 * Binds the subscription overview layout, which has fourteen named children. They include a
 * toolbar, a scroll view, three two-line rows for package, price and next billing date, two linear
 * layouts, an image, a text view, a Compose host, a call-to-action button, a loader and an error
 * screen. The inflate methods create the layout and send its root to bind, which is also public
 * for roots that already exist. bind looks up every child in a fixed order and throws on the first
 * one missing. A returned instance therefore has all fifteen final fields set, and getRoot gives
 * the ConstraintLayout they sit under.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.TwoLineView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class FragmentSubscriptionOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final ProgressLayout loader;

  /**
   * This is one of three TwoLineView fields. They differ only by the id they were found under, so
   * the field name is the only guide to which row each holds.
   */
  @NonNull
  public final TwoLineView nextBillingDateTwoLineView;

  @NonNull
  public final TwoLineView packageTwoLineView;

  /**
   * paidPackageInfo and subscriptionRowWrapper are both LinearLayout, each found by its own id;
   * the binding keeps them but adds nothing to them.
   */
  @NonNull
  public final LinearLayout paidPackageInfo;

  @NonNull
  public final TwoLineView priceTwoLineView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView subscriptionImageView;

  @NonNull
  public final LinearLayout subscriptionRowWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarWrapper;

  /**
   * A plain Android view as far as bind is concerned: it is found by id and type-checked like the
   * others, and nothing here sets its content.
   */
  @NonNull
  public final ComposeView trialDescriptionAlertBoxComposeView;

  @NonNull
  public final TextView trialSubtitleTextView;

  /**
   * Several parameters share a type, namely three TwoLineView and two LinearLayout. Passing two of
   * them in swapped order would still compile and silently put rows in the wrong fields, so the
   * argument order in bind must match this list exactly.
   */
  private FragmentSubscriptionOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ctaButton, @NonNull NoContentScreen errorScreenView,
      @NonNull ProgressLayout loader, @NonNull TwoLineView nextBillingDateTwoLineView,
      @NonNull TwoLineView packageTwoLineView, @NonNull LinearLayout paidPackageInfo,
      @NonNull TwoLineView priceTwoLineView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView subscriptionImageView, @NonNull LinearLayout subscriptionRowWrapper,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarWrapper,
      @NonNull ComposeView trialDescriptionAlertBoxComposeView,
      @NonNull TextView trialSubtitleTextView) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.errorScreenView = errorScreenView;
    this.loader = loader;
    this.nextBillingDateTwoLineView = nextBillingDateTwoLineView;
    this.packageTwoLineView = packageTwoLineView;
    this.paidPackageInfo = paidPackageInfo;
    this.priceTwoLineView = priceTwoLineView;
    this.scrollView = scrollView;
    this.subscriptionImageView = subscriptionImageView;
    this.subscriptionRowWrapper = subscriptionRowWrapper;
    this.toolbar = toolbar;
    this.toolbarWrapper = toolbarWrapper;
    this.trialDescriptionAlertBoxComposeView = trialDescriptionAlertBoxComposeView;
    this.trialSubtitleTextView = trialSubtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params;
    // the caller must add getRoot to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false; the layout root is
    // returned for bind, and attachToParent adds it afterwards, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_subscription_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks on null, so the code after this block sees the id of
    // the first missing view and nothing later is searched. For example, with scrollView absent
    // the seven lookups before it succeed, id becomes R.id.scrollView, and the remaining six
    // lookups are skipped. The order here is the order in which problems are reported: when
    // several views are missing, only the earliest one in this sequence is named.
    missingId: {
      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nextBillingDateTwoLineView;
      // The same check repeats for each TwoLineView row. A null result or a view of another class
      // with this id stops the method, the first through the break and the second through
      // ClassCastException on assignment.
      TwoLineView nextBillingDateTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingDateTwoLineView == null) {
        break missingId;
      }

      id = R.id.packageTwoLineView;
      TwoLineView packageTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoLineView == null) {
        break missingId;
      }

      id = R.id.paidPackageInfo;
      LinearLayout paidPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (paidPackageInfo == null) {
        break missingId;
      }

      id = R.id.priceTwoLineView;
      TwoLineView priceTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (priceTwoLineView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subscriptionImageView;
      ImageView subscriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionRowWrapper;
      LinearLayout subscriptionRowWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRowWrapper == null) {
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

      id = R.id.trialDescriptionAlertBoxComposeView;
      // findChildViewById returns the element with this id cast to ComposeView, so the layout must
      // declare this id on a ComposeView and not on a wrapper around it.
      ComposeView trialDescriptionAlertBoxComposeView = ViewBindings.findChildViewById(rootView, id);
      if (trialDescriptionAlertBoxComposeView == null) {
        break missingId;
      }

      id = R.id.trialSubtitleTextView;
      TextView trialSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialSubtitleTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. The three TwoLineView
      // values and the two LinearLayout values are especially easy to swap unnoticed, because the
      // compiler can't tell them apart. The root must also be a ConstraintLayout or the cast
      // throws.
      return new FragmentSubscriptionOverviewBinding((ConstraintLayout) rootView, ctaButton,
          errorScreenView, loader, nextBillingDateTwoLineView, packageTwoLineView, paidPackageInfo,
          priceTwoLineView, scrollView, subscriptionImageView, subscriptionRowWrapper, toolbar,
          toolbarWrapper, trialDescriptionAlertBoxComposeView, trialSubtitleTextView);
    }
    // Only reached through a break. The id is translated to its resource name so the exception
    // points to the exact view, and no partly built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
