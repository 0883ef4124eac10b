/*
 * Shows a full-screen dialog telling the user that a feature needs a higher plan. newInstance
 * stores the UpSellType and an optional override event in the arguments. onViewCreated reads them
 * back, passes them to the view model, and renders the texts and buttons from viewState. The
 * upgrade button either runs a callback set by the caller or opens the billing packages page. On
 * every resume the view model checks for a package upgrade. When that check emits Success, the
 * ViewFlipper slides to its next child.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.fullScreenDialog
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithFlavorPrefix
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class UpSellDialog : Hilt_UpSellDialog() {

    companion object {
        private const val KEY_UP_SELL_TYPE = "key.up.sell.type"
        private const val KEY_OVERRIDE_EVENT = "key.override.event"

        /**
         * UpSellType is an enum, so bundleOf stores it as Serializable. A null overrideEvent is
         * stored as null, and getString returns null for it later.
         */
        fun newInstance(type: UpSellType, overrideEvent: String? = null) = UpSellDialog().apply {
            arguments = bundleOf(KEY_UP_SELL_TYPE to type, KEY_OVERRIDE_EVENT to overrideEvent)
        }
    }

    private val viewModel by viewModels<UpSellViewModel>()

    /**
     * When this is non-null, the upgrade button invokes it instead of opening the billing page. It
     * is a plain field, not part of the arguments.
     */
    var onPositiveButtonClicked: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = LayoutInflater.from(context).inflate(R.layout.dialog_up_sell, null, false)
        // These animations play when showNext is called after an upgrade is detected.
        v.findViewById<ViewFlipper>(R.id.viewFlipper).setInAnimation(context, android.R.anim.slide_in_left)
        v.findViewById<ViewFlipper>(R.id.viewFlipper).setOutAnimation(context, android.R.anim.slide_out_right)
        v.findViewById<Button>(R.id.upgradeButton).setOnClickListener { showPremiumPackages() }
        v.findViewById<Button>(R.id.cancelButton).setOnClickListener { dismiss() }
        v.findViewById<Button>(R.id.continueButton).setOnClickListener { dismiss() }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getSerializable(String) is deprecated on newer APIs. requireArguments throws if the
        // dialog was not created through newInstance.
        @Suppress("DEPRECATION")
        val type = requireArguments().getSerializable(KEY_UP_SELL_TYPE) as UpSellType
        val overrideEvent = requireArguments().getString(KEY_OVERRIDE_EVENT)

        // This label is set once, before observing, and the viewState observer never changes the
        // upgrade text, so PRO keeps the contact label.
        if (type == UpSellType.CONVERSATION_HISTORY_PRO) {
            view.findViewById<Button>(R.id.upgradeButton).setText(R.string.general_contact)
        }

        viewModel.provideData(type, overrideEvent)
        viewModel.viewState.observe(this) {
            // LIMITED_ACCESS_AGENT hides the upgrade button and relabels cancel, so an agent can
            // only close the dialog. Every other type shows both buttons.
            view.findViewById<Button>(R.id.upgradeButton).visibility =
                if (it.type == UpSellType.LIMITED_ACCESS_AGENT) View.GONE else View.VISIBLE
            view.findViewById<Button>(R.id.cancelButton).setText(
                if (it.type == UpSellType.LIMITED_ACCESS_AGENT) R.string.upsell_agent_limited_access_button else R.string.general_cancel
            )
            view.findViewById<TextView>(R.id.titleTextView).setText(it.type.title)
            view.findViewById<TextView>(R.id.descriptionTextView).setText(it.type.description)
        }
        // Only Success matters here. Any other effect is ignored.
        viewModel.uiEffect
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is UiEffect.Success) {
                    view.findViewById<ViewFlipper>(R.id.viewFlipper).showNext()
                }
            }, {
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * The caller's callback takes priority. The flavor-prefixed billing URL is only the fallback.
     */
    private fun showPremiumPackages() {
        if (onPositiveButtonClicked != null) {
            onPositiveButtonClicked?.invoke()
        } else {
            context?.openWebUrlWithFlavorPrefix("app/dashboard/billing/packages/")
        }
    }

    /**
     * Runs on each resume, including a return from the billing page opened by showPremiumPackages,
     * so a completed upgrade can flip the dialog to its next page.
     */
    override fun onResume() {
        super.onResume()
        fullScreenDialog()
        viewModel.checkPackageUpgrade()
    }

}
