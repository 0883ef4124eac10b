/*
 * Shows the user's connected Facebook pages in a list and lets them delete single pages or
 * disconnect from Facebook entirely. A row's delete tap goes to the view model, and each list it
 * publishes replaces the adapter contents. UI effects from the view model drive the progress bar,
 * the disconnect button's spinner and the error view. The Success effect makes the screen toast
 * and close.
 */
package com.zenlalin.android.feature.facebook.pages

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.databinding.FragmentFacebookPagesBinding
import com.zenlalin.android.feature.facebook.pages.adapter.FacebookPageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FacebookPagesFragment :
    Hilt_FacebookPagesFragment<FragmentFacebookPagesBinding, FacebookPagesViewModel>() {

    override val viewModel: FacebookPagesViewModel by viewModels()
    /**
     * Lazy, so requireContext runs only on the first button tap, when the fragment is attached and
     * the call cannot throw.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }
    private val adapter by lazy {
        // The adapter passes back the tapped page; the view model first marks it as deleting, then
        // removes it or clears the flag again.
        FacebookPageAdapter { page ->
            viewModel.deleteFacebookChannel(page)
        }
    }


    override fun getViewBinding(container: ViewGroup?) =
        FragmentFacebookPagesBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(getString(R.string.facebook_messenger_title), true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Disconnecting runs only from the dialog's positive callback, so cancelling the
        // confirmation leaves everything as is.
        binding.disconnectButton.setOnClickListener {
            dialogPresenter.show(
                DialogType.FACEBOOK_DISCONNECT_CONFIRM,
                positiveCallback = {
                    viewModel.disconnectFromFacebook()
                })
        }
    }

    override fun bindViewModel() {
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            adapter.notifyDataSetChanged()
        }
        // The fetch starts after the observer is attached, so the first loaded list reaches the
        // adapter.
        viewModel.fetchFacebookPages()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect sets all three indicators, so a new effect clears the previous one; for
        // example, Ready hides the progress bar, the button spinner and the error view at once.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.disconnectButton.setLoading(uiEffect is UiEffect.InnerLoading)
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
        // The view model emits Success after a disconnect or after the last page is deleted; in
        // both cases the user leaves this screen.
        if(uiEffect is UiEffect.Success<*>){
            context?.toast(R.string.facebook_messenger_you_were_disconnected_from_facebook)
            navigateUpOrFinish()
        }
    }

}
