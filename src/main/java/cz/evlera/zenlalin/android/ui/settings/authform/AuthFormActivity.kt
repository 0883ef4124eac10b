/*
 * Screen for configuring an auth form: which fields it collects, whether it shows when online, and
 * a privacy notice with optional approval. User taps only call view model methods, and the screen
 * redraws from the observed view state: switches, card outlines, paid badges and field selection.
 * One-off UI effects drive the upsell dialog, the inline error, the loading indicators, the fatal
 * error screen and closing the screen.
 */
package cz.evlera.zenlalin.android.ui.settings.authform

import android.content.Context
import android.content.Intent

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_auth_form.*

@AndroidEntryPoint
class AuthFormActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_auth_form,
    override val vmClassToken: Class<AuthFormViewModel> = AuthFormViewModel::class.java,
) : BaseMvvmActivity<AuthFormViewState, AuthFormViewModel>() {

    companion object {
        /**
         * Builds an explicit intent with no extras; the screen loads its data through the view
         * model's fetchData.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AuthFormActivity::class.java)
        }
    }

    override fun initView() {
        setupToolbar(getString(R.string.auth_form_title), true)

        // The first callback receives the field and its requested new checked state. The second
        // fires when a free user taps the paid phone number field and opens the phone number
        // upsell.
        authFormFieldSelector.setOnFieldClicked(
            { authFormFieldType, isChecked ->
                viewModel.setAuthFormField(authFormFieldType, isChecked)
            },
            {
                showAuthFormUpSell(UpSellType.AUTH_FORM_PHONE_NUMBER)
            }
        )
        saveButton.setOnClickListener {
            viewModel.proceed()
        }
        // Switches only notify the view model; their checked state is set back from the view state
        // in bindViewModel.
        formInOnlineSwitch.setOnClicked { viewModel.toggleFormInOnline() }
        personalDataSwitch.setOnClicked { viewModel.togglePersonalDataOnline() }
        personalDataApproveSwitch.setOnClicked {
            viewModel.togglePersonalDataApproveOnline()
        }
    }

    override fun bindViewModel() {
        // On load, the returned privacy notice URL is written into the inner edit text of the
        // personal data field. The error screen's retry below repeats the same fetch and fill.
        viewModel.fetchData {
            personalDataEditText.findViewById<AppCompatEditText>(R.id.editText).setText(it.privacyNoticeUrl)
        }
        errorScreenView.onButtonClicked {
            viewModel.fetchData {
                personalDataEditText.findViewById<AppCompatEditText>(R.id.editText).setText(it.privacyNoticeUrl)
            }
        }
        // Colors are resolved once, outside the observer, and reused for every state update.
        val colorPrimary = ContextCompat.getColor(this, R.color.primary_500)
        val transparentColor = ContextCompat.getColor(this, R.color.transparent)

        viewModel.viewState.observe(this) { viewState ->
            formInOnlineSwitch.isChecked = viewState.showWhenOnline
            personalDataSwitch.isChecked = viewState.privacyNoticeEnabled
            personalDataApproveSwitch.isChecked = viewState.privacyNoticeCheckRequired

            // A card gets a primary-colored outline only while its option is on; otherwise its
            // stroke is transparent.
            formInOnlineCardWrapper.strokeColor =
                if (viewState.showWhenOnline) colorPrimary else transparentColor
            personalDataCardWrapper.strokeColor =
                if (viewState.privacyNoticeEnabled) colorPrimary else transparentColor

            formOnlinePaidBadge.isVisible = viewState.isFreeUser
            // Both conditions must hold. A free user with the privacy notice off sees the online
            // badge but not the approval badge.
            personalDataApprovePaidBadge.isVisible =
                viewState.isFreeUser && viewState.privacyNoticeEnabled

            authFormFieldSelector.setPaidBadgeVisible(viewState.isFreeUser)
            personalDataGroup.isVisible = viewState.privacyNoticeEnabled
            // Each form field entry in the state updates the selector. Group visibility is passed
            // along with every entry.
            viewState.formFields.forEach { (type, etEnabled) ->
                authFormFieldSelector.setField(
                    type = type,
                    isChecked = etEnabled,
                    areGroupsEnabled = viewState.groupsEnabled,
                )
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        if (uiEffect is UiEffect.UpSell) {
            showAuthFormUpSell(uiEffect.type)
        } else if (uiEffect is UiEffect.ErrorWithMsg) {
            // The error is shown on the privacy notice field, and the view scrolls toward the end
            // of the content.
            personalDataEditText.setError(uiEffect.stringRes)
            scrollView.scrollTo(0, scrollView.bottom)
        } else if (uiEffect is UiEffect.Success) {
            finish()
        }

        // These three lines run for every effect. Any effect other than Loading hides the progress
        // bar, any other than InnerLoading stops the save button's loading state, and any other
        // than ErrorFatal hides the error screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        saveButton.isLoading = uiEffect is UiEffect.InnerLoading
        errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
    }

    private fun showAuthFormUpSell(upSellType: UpSellType) {
        UpSellDialog.newInstance(upSellType).show(
            supportFragmentManager,
            "UpSellDialog"
        )
    }

}
