/*
 * Shows the chat box settings screen. It opens sub-screens for the color, texts, auth form and
 * Shopify integration, shares the install code, and links to a help page. Screen state comes from
 * the view model's viewState LiveData. bindViewModel observes that LiveData and then asks the view
 * model to fetch the settings; the error screen's button repeats the same fetch. Loading and
 * fatal-error effects switch the progress bar and the error screen on or off. A color picked in
 * the color screen goes back to the view model, which updates the tint shown on the color row.
 */
package cz.evlera.zenlalin.android.ui.settings.widget

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.authform.AuthFormActivity
import cz.evlera.zenlalin.android.ui.settings.widget.color.WidgetColorActivity
import cz.evlera.zenlalin.android.ui.settings.widget.shopify.ShopifyIntegrationActivity
import cz.evlera.zenlalin.android.ui.settings.widget.texts.WidgetTextsActivity
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import cz.evlera.zenlalin.android.util.extensions.registerSuccessActivityLauncher
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_widget_settings.*

@AndroidEntryPoint
class WidgetSettingsActivity(
    override val vmClassToken: Class<WidgetSettingsViewModel> = WidgetSettingsViewModel::class.java,
    override val layoutId: Int = R.layout.activity_widget_settings
) : BaseMvvmActivity<WidgetSettingsViewModel>() {

    companion object {
        fun newIntent(context: Context) = Intent(context, WidgetSettingsActivity::class.java)
    }

    override fun initView() {
        setupToolbar(getString(R.string.settings_button_chat_box), true)

        with(errorScreenView) {
            onButtonClicked {
                viewModel.fetchChatBoxSettings()
            }
        }

        chatboxInfoLink.setOnClickListener {
            openWebUrlWithLocalePrefix("help/zenlalin-chat-code/")
        }

        // The picked color arrives under "key.widget.color". A missing extra gives -1 and a null
        // result gives null, and updateColor ignores both.
        val widgetColorLauncher = registerSuccessActivityLauncher { result ->
            viewModel.updateColor(result?.getIntExtra("key.widget.color", -1))
        }
        chatboxColorTheme.setOnClickListener {
            widgetColorLauncher.launch(WidgetColorActivity.newIntent(this))
        }

        chatboxTexts.setOnClickListener {
            startActivity(WidgetTextsActivity.newIntent(this))
        }

        authForm.setOnClickListener {
            startActivity(AuthFormActivity.newIntent(this))
        }

        shopifyIntegration.setOnClickListener {
            startActivity(ShopifyIntegrationActivity.newIntent(this))
        }

        getCode.setOnClickListener {
            viewModel.eventOccurred("settings.chat-box.get-code.clicked")
            Intent(Intent.ACTION_SEND).apply {
                // Shares the install code from the latest state; until the first fetch succeeds
                // there is no state, so the shared text extra is null.
                putExtra(Intent.EXTRA_TEXT, viewModel.viewState.value?.installCode)
                type = "text/plain"
                startActivity(Intent.createChooser(this, null))
            }
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(this) { state ->
            ContextCompat.getDrawable(this, R.drawable.circle_white_29)?.apply {
                // mutate() gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                mutate()?.setTint(state.widgetColor)
            }.also { drawable ->
                chatboxColorTheme.setSecondaryImage(drawable)
            }

            // Example: when the code is not installed on a Shopify account, this badge is hidden
            // but shopifyInstalledBadge is shown, so only one badge appears.
            chatCodeInstalledBadge.isVisible =
                !state.isChatCodeInstalled && !state.allowShopifyIntegration

            shopifyInstalledBadge.isVisible = !state.isChatCodeInstalled

            shopifyIntegrationWrapper.isVisible = state.allowShopifyIntegration
        }

        viewModel.fetchChatBoxSettings()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        showProgressBar(uiEffect is UiEffect.Loading)
        errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
    }
}
