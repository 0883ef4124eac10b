/*
 * Tells the user that a subscription package was activated, with a green resolve icon, a title and
 * a description. Its single primary button finishes the hosting activity. The button description
 * and the secondary button are null, so the base class hides them.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info

import android.view.View
import cz.evlera.zenlalin.android.R

class SubscriptionPackageActivatedFragment : BaseSubscriptionExpirationInfoFragment() {

    override val titleRes = R.string.subscription_expiration_package_activated_title

    override val topIconRes = R.drawable.ic_resolve_green

    override val descriptionRes = R.string.subscription_expiration_package_activated_description

    override val primaryButtonTextRes = R.string.subscription_expiration_package_activated_primary_button

    override val primaryButtonClickListener: View.OnClickListener get() = View.OnClickListener { activity?.finish() }

    override val primaryButtonDescriptionRes: String? = null

    override val secondaryButtonTextRes: Int? = null

    override val secondaryButtonClickListener: View.OnClickListener? = null
}
