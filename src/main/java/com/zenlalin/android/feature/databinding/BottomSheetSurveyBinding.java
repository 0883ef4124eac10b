/*
 * Binds the survey sheet to final typed fields: a LinearLayout holding a header, title and
 * description texts, a container for survey components, a Lottie finish animation and a progress
 * button. inflate creates the tree and defers to bind. bind resolves all six children before
 * building the object and otherwise throws, naming the first missing id. componentsContainer is
 * typed as LinearLayout, so the layout must use a LinearLayout or a subclass for that id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class BottomSheetSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithProgressBar button;

  @NonNull
  public final LinearLayout componentsContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final LottieAnimationView lottieFinishAnimation;

  @NonNull
  public final TextView surveyTitle;

  private BottomSheetSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithProgressBar button, @NonNull LinearLayout componentsContainer,
      @NonNull TextView descriptionTextView, @NonNull BottomSheetHeaderView header,
      @NonNull LottieAnimationView lottieFinishAnimation, @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.button = button;
    this.componentsContainer = componentsContainer;
    this.descriptionTextView = descriptionTextView;
    this.header = header;
    this.lottieFinishAnimation = lottieFinishAnimation;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with addView after an
   * inflate that never attaches. With a parent and false, the parent still supplies layout params.
   */
  @NonNull
  public static BottomSheetSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSurveyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order; the first that returns null leaves id pointing at that view
    // and skips the constructor.
    missingId: {
      // This id comes from the common UI module's R class, not this module's, so the layout's
      // button must carry the id declared in that module. Its missing-view message still resolves
      // through rootView's resources.
      id = com.zenlalin.android.common.ui.R.id.button;
      ButtonWithProgressBar button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.componentsContainer;
      LinearLayout componentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentsContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lottieFinishAnimation;
      LottieAnimationView lottieFinishAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinishAnimation == null) {
        break missingId;
      }

      id = R.id.surveyTitle;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new BottomSheetSurveyBinding((LinearLayout) rootView, button, componentsContainer,
          descriptionTextView, header, lottieFinishAnimation, surveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
