/*
 * Binds the auth form settings layout, whose root is a ScrollView, to typed fields: a title edit
 * text, five switch rows, an error screen, a highlight view and a personal-data action cell. bind
 * looks up the nine children by id in the order the fields are declared, and throws on the first
 * missing one with its resource name. inflate only builds the tree and delegates to bind.
 * scrollView and the private root are the same object.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.NoContentScreen;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.SwitchLineView;
import com.zenlalin.android.common.ui.view.action.ActionValueCellView;
import com.zenlalin.android.feature.R;

public final class FragmentAuthFormSettingsBinding implements ViewBinding {
  /**
   * A ScrollView rather than a ConstraintLayout, so getRoot is typed ScrollView as well.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ZenlalinRoundEditText authFormTitleEditText;

  @NonNull
  public final SwitchLineView emailSwitch;

  @NonNull
  public final NoContentScreen errorScreenView;

  @NonNull
  public final SwitchLineView groupsSwitch;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View highlightView;

  @NonNull
  public final SwitchLineView nameSwitch;

  @NonNull
  public final ActionValueCellView personalData;

  @NonNull
  public final SwitchLineView phoneSwitch;

  /**
   * Same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchLineView showInOnlineSwitch;

  /**
   * Private and called only from bind after every lookup has returned a view.
   */
  private FragmentAuthFormSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ZenlalinRoundEditText authFormTitleEditText, @NonNull SwitchLineView emailSwitch,
      @NonNull NoContentScreen errorScreenView, @NonNull SwitchLineView groupsSwitch,
      @NonNull View highlightView, @NonNull SwitchLineView nameSwitch,
      @NonNull ActionValueCellView personalData, @NonNull SwitchLineView phoneSwitch,
      @NonNull ScrollView scrollView, @NonNull SwitchLineView showInOnlineSwitch) {
    this.rootView = rootView;
    this.authFormTitleEditText = authFormTitleEditText;
    this.emailSwitch = emailSwitch;
    this.errorScreenView = errorScreenView;
    this.groupsSwitch = groupsSwitch;
    this.highlightView = highlightView;
    this.nameSwitch = nameSwitch;
    this.personalData = personalData;
    this.phoneSwitch = phoneSwitch;
    this.scrollView = scrollView;
    this.showInOnlineSwitch = showInOnlineSwitch;
  }

  /**
   * The ScrollView return type lets callers use scroll methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthFormSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the inflater return the layout's root, which bind needs. With
   * attachToParent true the parent must be non-null for addView.
   */
  @NonNull
  public static FragmentAuthFormSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_form_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView; a ConstraintLayout or other type fails with ClassCastException,
   * not the missing-view error.
   */
  @NonNull
  public static FragmentAuthFormSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.authFormTitleEditText;
      ZenlalinRoundEditText authFormTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (authFormTitleEditText == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchLineView emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.errorScreenView;
      NoContentScreen errorScreenView = ViewBindings.findChildViewById(rootView, id);
      if (errorScreenView == null) {
        break missingId;
      }

      id = R.id.groupsSwitch;
      SwitchLineView groupsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupsSwitch == null) {
        break missingId;
      }

      // Any view type found under this id is accepted, since no narrower class is required.
      id = R.id.highlightView;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.nameSwitch;
      SwitchLineView nameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nameSwitch == null) {
        break missingId;
      }

      id = R.id.personalData;
      ActionValueCellView personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.phoneSwitch;
      SwitchLineView phoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phoneSwitch == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the root is cast instead. The cast sits
      // between phoneSwitch and showInOnlineSwitch. With a wrong root type, the first eight
      // lookups still run and can report a missing view first. If they pass, ClassCastException is
      // thrown here before showInOnlineSwitch is searched.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.showInOnlineSwitch;
      SwitchLineView showInOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showInOnlineSwitch == null) {
        break missingId;
      }

      // Root and scrollView are passed as the same object. Every other argument has passed its
      // null check.
      return new FragmentAuthFormSettingsBinding((ScrollView) rootView, authFormTitleEditText,
          emailSwitch, errorScreenView, groupsSwitch, highlightView, nameSwitch, personalData,
          phoneSwitch, scrollView, showInOnlineSwitch);
    }
    // The failed id is turned into its package:id/name string so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
