/*
 * Shows the disabled-account screen by giving the inherited screen its icon, text and button
 * resources and wiring both buttons: the first closes the app's task, the second asks the view
 * model to log out. The fragment then watches the view model's status and reacts only to the
 * logout outcome.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.data.common.ViewModelStatus
import cz.evlera.zenlalin.android.util.extensions.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserDisabledFragmentSubscription : Hilt_UserDisabledFragmentSubscription() {

    private val viewModel: UserDisabledViewModel by viewModels()

    override val topIconRes: Int = R.drawable.ic_zenlalin_circle
    override val titleRes: Int = R.string.subscription_expiration_account_disabled_title
    override val descriptionRes: Int = R.string.subscription_expiration_account_disabled_description
    override val primaryButtonTextRes: Int = R.string.subscription_expiration_account_disabled_primary_button
    override val primaryButtonDescriptionRes: String? = null
    override val secondaryButtonTextRes: Int? = R.string.subscription_expiration_account_disabled_secondary_button

    override fun getPrimaryButtonClickListener(): View.OnClickListener? {

        return View.OnClickListener {
            // finishAffinity closes this activity and every activity beneath it in the same task;
            // if the fragment has no activity, the tap does nothing.
            this.activity?.finishAffinity()
        }
    }

    override fun getSecondaryButtonClickListener(): View.OnClickListener? {

        return View.OnClickListener {
            viewModel.logout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop once the view is destroyed; an Error shows
        // its string resource as a toast, a Success closes the activity, and any other status is
        // ignored.
        viewModel.status.observe(viewLifecycleOwner, { status: ViewModelStatus ->
            when (status) {
                is Error -> context?.let { it.toast(status.stringRes) }
                is Success -> activity?.finish()
            }
        })
    }
}
