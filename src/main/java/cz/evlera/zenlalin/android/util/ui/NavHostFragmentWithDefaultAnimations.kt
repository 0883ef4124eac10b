package cz.evlera.zenlalin.android.util.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Special subclass of navigation `NavHostFragment` replacing default implementation
 * of the navigator with custom `FragmentNavigatorWithDefaultAnimations`. */
class NavHostFragmentWithDefaultAnimations: NavHostFragment() {

    /**
     * Runs after super so this navigator is added after the ones the default setup registers. The
     * container id and childFragmentManager decide where destination fragments are placed.
     */
    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        navController.navigatorProvider.addNavigator(
            FragmentNavigatorWithDefaultAnimations(
                requireContext(), childFragmentManager, id
            )
        )
    }
}
