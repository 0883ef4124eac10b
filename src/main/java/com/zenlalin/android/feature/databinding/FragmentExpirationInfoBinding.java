/*
 * Binds the expiration info layout, whose top element is a ScrollView holding a title, a
 * description, a Lottie animation, two buttons and a text line for the buttons. The inflate
 * methods create the layout and pass its root to bind, which is also public for roots inflated
 * elsewhere. bind fetches the six children in the order they are declared and builds the instance
 * only when all of them are found. Otherwise it throws, naming the first missing id. The fields
 * are final, so one binding stays tied to one inflated tree.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.feature.R;

public final class FragmentExpirationInfoBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private; callers get it through getRoot, which returns it
   * as a ScrollView so no cast is needed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonDescriptionTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LottieAnimationView successLottie;

  @NonNull
  public final TextView titleTextView;

  private FragmentExpirationInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonDescriptionTextView, @NonNull TextView descriptionTextView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull LottieAnimationView successLottie, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonDescriptionTextView = buttonDescriptionTextView;
    this.descriptionTextView = descriptionTextView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.successLottie = successLottie;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpirationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no attachment and no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpirationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching to it is left to the
    // following lines; when attachToParent is true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_expiration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpirationInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early means a lookup failed, and id then holds that lookup's id.
    // If, say, primaryButton were missing, the two text views before it would resolve, id would be
    // R.id.primaryButton, and the secondary button, animation and title would not be searched.
    missingId: {
      id = R.id.buttonDescriptionTextView;
      TextView buttonDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      // The found view is cast to Button by the assignment, so an element with this id but of
      // another class fails with ClassCastException rather than null.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.successLottie;
      LottieAnimationView successLottie = ViewBindings.findChildViewById(rootView, id);
      if (successLottie == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ScrollView; a different root type fails this
      // cast.
      return new FragmentExpirationInfoBinding((ScrollView) rootView, buttonDescriptionTextView,
          descriptionTextView, primaryButton, secondaryButton, successLottie, titleTextView);
    }
    // The numeric id is mapped to its resource name so the exception names the view, and throwing
    // keeps a half-filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
