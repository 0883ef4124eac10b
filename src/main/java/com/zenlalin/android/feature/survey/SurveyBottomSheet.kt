/*
 * Shows a survey in a bottom sheet. It hands the survey from the navigation arguments to the view
 * model and then builds the first screen from the render effect that comes back. Input travels the
 * other way: each edit text, rating bar, radio button and checkbox is given to the view model to
 * observe under its label, and button and header clicks are dispatched as actions. Validation
 * errors return as text that is matched against view tags. The finish effects either play a
 * success animation before leaving or navigate up at once, and all drawing happens in effects
 * because state rendering is empty.
 */
package com.zenlalin.android.feature.survey

import android.animation.Animator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.zenlalin.android.common.ui.R as UiR
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.setCancelableOnTouchOutside
import com.zenlalin.android.common.ui.extension.skipCollapsed
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText
import com.zenlalin.android.common.ui.view.ratingbar.ZenlalinRatingBar
import com.zenlalin.android.core.data.survey.Survey
import com.zenlalin.android.core.data.survey.getLocalizedString
import com.zenlalin.android.feature.databinding.BottomSheetSurveyBinding
import com.zenlalin.android.feature.survey.mvi.SurveyBottomSheetViewModel
import com.zenlalin.android.feature.survey.mvi.SurveyUiAction
import com.zenlalin.android.feature.survey.mvi.SurveyUiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SurveyBottomSheet :
    Hilt_SurveyBottomSheet<BottomSheetSurveyBinding, SurveyBottomSheetViewModel, SurveyUiState, SurveyUiAction>() {

    override val viewModel by viewModels<SurveyBottomSheetViewModel>()
    private val args by navArgs<SurveyBottomSheetArgs>()

    override fun getViewBinding(container: ViewGroup?): BottomSheetSurveyBinding {
        return BottomSheetSurveyBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).skipCollapsed()
    }

    override fun initView() {
        super.initView()
        (dialog as BottomSheetDialog).setCancelableOnTouchOutside(false)

        binding.button.setOnClickListener { viewModel.dispatch(SurveyUiAction.ActionButtonClicked) }
        binding.header.setCancelButtonClick { viewModel.dispatch(SurveyUiAction.OnCancelButtonClick) }
        binding.header.setLeftButtonClick { viewModel.dispatch(SurveyUiAction.PostponeSurvey) }
    }

    override fun onViewModelReady() {
        // This is the only place the survey reaches the view model, and the view model answers
        // with RenderSurveyUiEffect.
        viewModel.dispatch(SurveyUiAction.ProvideData(args.survey))
    }

    override fun onUiStateRender(uiState: SurveyUiState) {}

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This runs before the when for every effect, so only InnerLoading keeps the spinner on,
        // and any other effect, including an error or a render, turns it off.
        binding.button.setLoading(uiEffect is UiEffect.InnerLoading)

        when (uiEffect) {
            is SurveyBottomSheetViewModel.RenderSurveyUiEffect -> {
                // Only the first screen is ever drawn. If a survey has no screens, this returns
                // early and leaves the layout's defaults in place.
                val firstScreen = uiEffect.survey.screens.firstOrNull()
                if (firstScreen == null) return

                binding.surveyTitle.text = firstScreen.title.getLocalizedString()
                    .ifEmpty {
                        getString(
                            UiR.string.survey_hello,
                            uiEffect.username,
                        )
                    }
                binding.descriptionTextView.text = firstScreen.description.getLocalizedString()
                binding.button.setButtonText(firstScreen.button.getLocalizedString())

                renderComponents(firstScreen.components)
            }

            is UiEffect.ErrorWithText -> {
                // Component views are tagged with their label, so the error can be matched back to its view
                binding.componentsContainer.children.forEach {
                    // Only Input and Rating components pass a label to addComponent. Titles, radio
                    // groups and checkboxes therefore have a null tag and can never match an
                    // error.
                    if (it.tag == uiEffect.text) showErrorComponent(it)
                }
            }

            is SurveyBottomSheetViewModel.ShowFinishScreenUiEffect -> showSuccessAnimation()

            is SurveyBottomSheetViewModel.FinishUiEffect -> findNavController().navigateUp()
        }
    }

    private fun renderComponents(components: List<Survey.Component>) {
        // Clearing first means a second render effect replaces the components instead of adding to
        // them.
        binding.componentsContainer.removeAllViews()
        components.forEach { component ->
            when (component) {
                is Survey.Component.Input -> {
                    val zenlalinRoundEditText = ZenlalinRoundEditText(requireContext()).apply {
                        showMandatoryBadge(component.required)
                        setTitleText(component.title.getLocalizedString())

                        setPlaceholder(component.placeholder?.getLocalizedString().orEmpty())

                        // A null maxLength leaves the edit text's default limit untouched.
                        component.maxLength?.let { max = it }

                        tag = component.label
                    }
                    // The view model observes the inner edit text under the component label. That
                    // label is also the tag the error effect matches against.
                    viewModel.observeInput(
                        editText = zenlalinRoundEditText.editText,
                        editTextLabel = component.label
                    )

                    addComponent(
                        view = zenlalinRoundEditText,
                        componentLabel = component.label,
                        margin = 24.dp
                    )

                    // Only an explicit false makes the field taller, so null is treated as single
                    // line. The height is set after addComponent, and only when the edit text's
                    // params are ConstraintLayout params.
                    if (component.singleLine == false) {
                        zenlalinRoundEditText.editText
                            .layoutParams = (zenlalinRoundEditText.editText.layoutParams as? ConstraintLayout.LayoutParams)
                            ?.apply { height = 164.dp }
                    }
                }

                is Survey.Component.Title -> {
                    // Without a label or margin argument, a title gets a null tag and the default
                    // 16 dp top margin.
                    addComponent(
                        view = TextView(
                            ContextThemeWrapper(
                                requireContext(),
                                UiR.style.TextRegular_Normal_Grey
                            ), null, UiR.style.TextRegular_Normal_Grey
                        ).apply {
                            text = component.text.getLocalizedString()
                        },
                    )
                }

                is Survey.Component.Rating -> {
                    // The rating bar is the one component added with a zero top margin. Each
                    // selection is reported to the view model together with the component label.
                    addComponent(
                        view = ZenlalinRatingBar(requireContext()).apply {
                            setupRating(
                                titleText = component.title.getLocalizedString(),
                                numberOfStars = component.starCount
                            ) {
                                viewModel.onRatingSelected(it, component.label)
                            }
                        },
                        componentLabel = component.label,
                        margin = 0,
                    )
                }

                is Survey.Component.Radio -> {
                    addComponent(
                        view = RadioGroup(requireContext()).apply {
                            // Each radio button is tagged with its option label and registered
                            // under both its group label and its own label, so the view model can
                            // tell which option in which group was picked.
                            component.options.forEach {
                                val materialRadioButton = MaterialRadioButton(
                                    requireContext()
                                ).apply {
                                    text = it.text?.getLocalizedString()
                                    tag = it.label
                                    setTextAppearance(UiR.style.TextRegular_Large_Dark)
                                }
                                addView(materialRadioButton)
                                viewModel.observeRadioButton(
                                    radioButton = materialRadioButton,
                                    groupLabel = component.label,
                                    radioButtonLabel = it.label
                                )
                            }
                        },
                        margin = 8.dp
                    )
                }

                is Survey.Component.Check -> {
                    // The checkboxes go straight into the container, not inside a group view. Only
                    // the first one gets the 8 dp top margin: with three options, index 0 is
                    // spaced and indexes 1 and 2 keep their existing margins.
                    component.options.forEachIndexed { index, checkOption ->
                        val materialCheckBox = MaterialCheckBox(requireContext()).apply {
                            text = checkOption.text?.getLocalizedString()
                            setTextAppearance(UiR.style.TextRegular_Large_Dark)
                        }

                        viewModel.observeCheckbox(
                            checkBox = materialCheckBox,
                            groupLabel = component.label,
                            checkBoxLabel = checkOption.label
                        )

                        addComponent(
                            view = materialCheckBox,
                            addMarginTop = index == 0,
                            margin = 8.dp
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds a view to the components container and optionally sets its top margin. The tag is
     * always overwritten with componentLabel, so calling without a label clears any tag set
     * earlier, as happens for radio groups and checkboxes.
     */
    private fun addComponent(
        view: View,
        componentLabel: String? = null,
        addMarginTop: Boolean = true,
        margin: Int = 16.dp
    ) {
        view.tag = componentLabel
        binding.componentsContainer.addView(view)
        if (addMarginTop) {
            // After addView the last child is the view just added, so this index picks it. The
            // margin only applies when its params are LinearLayout params.
            binding.componentsContainer
                .children
                .toList()
                .getOrNull(binding.componentsContainer.childCount - 1)
                ?.let { lastView ->
                    lastView.layoutParams = (lastView.layoutParams as? LinearLayout.LayoutParams)
                        ?.apply { topMargin = margin }
                }
        }
    }

    private fun showErrorComponent(view: View) {
        // Input and rating views get their own message. Any other view type passed in is left
        // unchanged.
        when (view) {
            is ZenlalinRoundEditText -> view.setError(UiR.string.general_empty_field)
            is ZenlalinRatingBar -> view.setError(UiR.string.please_select_rating)
        }
    }

    private fun showSuccessAnimation() {
        // The action button is hidden so it can't be pressed again while the animation plays.
        binding.button.isVisible = false
        binding.lottieFinishAnimation.isVisible = true
        binding.lottieFinishAnimation.playAnimation()
        binding.lottieFinishAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The sheet closes only when the animation ends. Cancel and repeat do nothing, so
                // a cancelled animation leaves the sheet open.
                findNavController().navigateUp()
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
