/*
 * Ties a drawer's slide position to the visitor profile screen. Sliding past a small offset calls
 * openDetailAction, and sliding back to or below it removes the first
 * VisitorProfileWrapperFragment from the fragment manager. The isOpened flag makes each crossing
 * act once rather than on every slide event.
 */
package cz.evlera.zenlalin.android.ui.chat.visitordrawer

import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager

import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileWrapperFragment

class VisitorProfileDrawerListener(
    private val supportFragmentManager: FragmentManager,
    private val openDetailAction: () -> (Unit),
) : DrawerLayout.DrawerListener {

    private var isOpened = false

    // Slide offset above which the drawer counts as open
    private val drawerBarrier = 0.0005f

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        toggleProfileFragment(slideOffset)
    }

    /**
     * Locks on the listener instance, so the flag check and its update happen as one step.
     */
    @Synchronized
    private fun toggleProfileFragment(slideOffset: Float) {
        // For example, offsets 0.0, 0.001 and 0.5 open the profile once, at 0.001. A later 0.0
        // closes it once.
        if (slideOffset > drawerBarrier && !isOpened) {
            isOpened = true
            openDetailAction()
        } else if (slideOffset <= drawerBarrier && isOpened) {
            isOpened = false
            // If no such fragment is present, nothing is removed, but isOpened is still reset.
            supportFragmentManager.fragments.firstOrNull { it is VisitorProfileWrapperFragment }
                ?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
        }
    }

    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}
}
