/*
 * Base for info screens in the subscription expiration flow. It inflates one shared layout and
 * fills the icon, title, description and buttons from abstract properties that each subclass
 * supplies. onViewCreated reads them all once, so they must be ready by then. The primary button
 * is always wired, and the button description and the secondary button appear only when their
 * values are non-null.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.fragment.BaseRxFragment

abstract class BaseSubscriptionExpirationInfoFragment : BaseRxFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater
        .inflate(R.layout.fragment_expiration_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.topIconImageView).setImageResource(topIconRes)
        requireView().findViewById<TextView>(R.id.titleTextView).setText(titleRes)
        requireView().findViewById<TextView>(R.id.descriptionTextView).setText(descriptionRes)

        // Read into a local so the null check smart-casts, since an abstract property may return a
        // different value on each read.
        val primaryDescription = primaryButtonDescriptionRes
        requireView().findViewById<View>(R.id.buttonDescriptionTextView).isVisible = primaryDescription != null
        if (primaryDescription != null) {
            // The value is a String, so it is set as text directly and not looked up as a
            // resource.
            requireView().findViewById<TextView>(R.id.buttonDescriptionTextView).text = primaryDescription
        }
        requireView().findViewById<Button>(R.id.primaryButton).setOnClickListener(primaryButtonClickListener)
        requireView().findViewById<Button>(R.id.primaryButton).setText(primaryButtonTextRes)

        // The secondary button appears only when both its text and its listener are given. If
        // either is missing, it stays hidden and unwired.
        requireView().findViewById<View>(R.id.secondaryButton).isVisible = secondaryButtonTextRes != null && secondaryButtonClickListener != null
        if (secondaryButtonTextRes != null && secondaryButtonClickListener != null) {
            // The !! is needed because the abstract property cannot be smart-cast after the null
            // check.
            requireView().findViewById<Button>(R.id.secondaryButton).setText(secondaryButtonTextRes!!)
            requireView().findViewById<Button>(R.id.secondaryButton).setOnClickListener(secondaryButtonClickListener)
        }
    }

    abstract val titleRes: Int

    abstract val topIconRes: Int

    abstract val descriptionRes: Int

    abstract val primaryButtonTextRes: Int

    abstract val primaryButtonDescriptionRes: String?

    abstract val primaryButtonClickListener: View.OnClickListener

    abstract val secondaryButtonTextRes: Int?

    abstract val secondaryButtonClickListener: View.OnClickListener?
}
