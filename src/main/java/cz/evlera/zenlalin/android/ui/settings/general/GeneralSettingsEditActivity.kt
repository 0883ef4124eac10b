/*
 * Lets the user view and change the general settings: widget language, widget timezone and whether
 * analytics are shared. initView wires each row to a picker or onboarding screen launched for a
 * result, and passes any returned language or timezone to the view model. bindViewModel then fills
 * the rows and the analytics switch from each emitted view state. UI effects show the progress bar
 * while loading and a full error screen on a fatal error, whose button fetches the settings again.
 */
package cz.evlera.zenlalin.android.ui.settings.general

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.settings.WidgetLanguage
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingActivity
import cz.evlera.zenlalin.android.ui.settings.general.language.LanguageSearchActivity
import cz.evlera.zenlalin.android.ui.settings.general.timezone.TimeZoneSearchActivity
import cz.evlera.zenlalin.android.util.extensions.registerSuccessActivityLauncher
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_general_settings_edit.*

@AndroidEntryPoint
class GeneralSettingsEditActivity(
    override val vmClassToken: Class<GeneralSettingEditViewModel> = GeneralSettingEditViewModel::class.java,
    private val layoutId: Int = R.layout.activity_general_settings_edit
) : BaseMvvmActivity<GeneralSettingEditViewModel>() {

    companion object {
        fun newIntent(context: Context) = Intent(context, GeneralSettingsEditActivity::class.java)
    }

    override fun getLayoutId(): Int? = layoutId

    override fun initView() {
        setupToolbar(getString(R.string.settings_button_general), withBackButton = true)
        // The error screen's only action is a retry, which reloads all the general settings.
        errorScreenView.onButtonClicked {
            viewModel.fetchGeneralSettings()
        }

        val languageLauncher = registerSuccessActivityLauncher {
            // If the result intent is null or has no language under KEY_LANGUAGE, the callback
            // returns early and the view model is left unchanged.
            val language: WidgetLanguage = it?.getParcelableExtra(LanguageSearchActivity.KEY_LANGUAGE)
                    ?: return@registerSuccessActivityLauncher
            viewModel.setWidgetLanguage(language)
        }
        generalLanguage.setOnClickListener {
            languageLauncher.launch(LanguageSearchActivity.newIntent(this))
        }

        val timezoneLauncher = registerSuccessActivityLauncher {
            // The extra is read under a literal key, so a timezone reaches the view model only
            // when the picker's result stores it under exactly "key.time.zone".
            val timezone: WidgetTimezone =
                    it?.getParcelableExtra("key.time.zone")
                            ?: return@registerSuccessActivityLauncher
            viewModel.setWidgetTimezone(timezone)
        }
        generalTimezone.setOnClickListener {
            timezoneLauncher.launch(TimeZoneSearchActivity.newIntent(this))
        }

        val onBoardingLauncher = registerSuccessActivityLauncher {
            // Onboarding may change analytics consent, so the switch is re-read from the view
            // model on return. Setting isChecked here goes through whichever checked-change
            // listener populateAnalytics attached last.
            shareAnalyticsSwitch.isChecked = viewModel.getShareAnalytics()
        }
        smartlookAnalyticsButton.setOnClickListener {
            onBoardingLauncher.launch(OnboardingActivity.newIntent(this, fromSettings = true))
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(this) {
            // The rows are refreshed on every emitted state, including the updates that follow
            // setWidgetLanguage and setWidgetTimezone.
            generalLanguage.setValue(it.lang)
            generalTimezone.setValue(it.timezone)
            populateAnalytics(it.smartlookEnabled)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Both indicators are recomputed for every effect, so any effect other than Loading or
        // ErrorFatal hides both of them.
        showProgressBar(uiEffect is UiEffect.Loading)
        errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
    }

    private fun populateAnalytics(smartlookEnabled: Boolean) {
        // Swap in a no-op listener so setting the state does not trigger a toggle
        shareAnalyticsSwitch.setOnCheckedChangeListener { _, _ -> }
        shareAnalyticsSwitch.isChecked = smartlookEnabled
        // findViewById on a view checks that view's own id first, so this returns the switch
        // itself. Attaching the real listener only after isChecked is set means the value from the
        // state is not sent back as a toggle.
        shareAnalyticsSwitch.findViewById<SwitchCompat>(R.id.shareAnalyticsSwitch)
                .setOnCheckedChangeListener { _, isChecked ->
                    viewModel.toggleSmartlookAnalytics(isChecked)
                }
    }
}
