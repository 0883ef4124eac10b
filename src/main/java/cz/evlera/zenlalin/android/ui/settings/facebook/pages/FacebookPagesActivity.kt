/*
 * Shows the connected Facebook pages in a list and lets the user delete single pages or disconnect
 * from Facebook entirely, forwarding every action to FacebookPagesViewModel. The view model's
 * viewState feeds the adapter. Its UI effects drive the progress bar, the disconnect button's
 * loading state and the full-screen error view. bindViewModel attaches the adapter and the
 * observer before it starts the fetch.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.adapter.FacebookPageAdapter
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_facebook_pages.*

@AndroidEntryPoint
class FacebookPagesActivity(
    override val layoutId: Int? = R.layout.activity_facebook_pages,
    override val vmClassToken: Class<FacebookPagesViewModel> = FacebookPagesViewModel::class.java
) : BaseMvvmActivity<FacebookPagesViewModel>() {

    companion object {
        fun newIntent(context: Context) = Intent(context, FacebookPagesActivity::class.java)
    }

    private val dialogFactory by lazy { DialogFactory(this) }

    private val adapter: FacebookPageAdapter by lazy {
        FacebookPageAdapter {
            // Each delete tap hands the tapped page to the view model, which flags that row and
            // later removes it.
            this.viewModel.deleteFacebookChannel(it)
        }
    }

    override fun initView() {
        setupToolbar(getString(R.string.facebook_messenger_title), true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        disconnectButton.setOnClickListener {
            // The disconnect request is made only after the user confirms the dialog.
            dialogFactory.show(DialogType.FACEBOOK_DISCONNECT_CONFIRM, { this.viewModel.disconnectFromFacebook() })
        }
    }

    override fun bindViewModel() {
        recyclerView.adapter = adapter

        viewModel.viewState.observe(this, Observer { data ->
            adapter.submitList(data)
            // All rows are rebound after every emission of viewState.
            adapter.notifyDataSetChanged()
        })
        viewModel.fetchFacebookPages()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is UiEffect.Success -> {
                toast(R.string.facebook_messenger_you_were_disconnected_from_facebook)
                finish()
            }
        }
        // These lines run for every effect, so each new effect hides the indicators of the other
        // effect types. A Success still runs them after finish().
        showProgressBar(uiEffect is UiEffect.Loading)
        disconnectButton.setLoading(uiEffect is UiEffect.InnerLoading)
        errorScreenView.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE
    }
}
