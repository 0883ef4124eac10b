/*
 * Shows the developer tools menu: a toolbar whose back arrow closes the whole activity, and links
 * that navigate to the chat generator and analytics screens. The chat generator link is hidden
 * only when the stored server environment equals "production".
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.settings.SettingsLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DevToolsListFragment : Hilt_DevToolsListFragment(R.layout.fragment_dev_tools_list) {

    /**
     * Filled by Hilt when the fragment attaches, so it is set before onViewCreated reads it.
     */
    @Inject
    lateinit var fastStorage: FastStorage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.dev_tools_title)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_base_arrow_back)
        // Finishes the host activity instead of popping the navigation back stack.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity?.finish() }


        // The comparison is exact and case-sensitive, so any other value, such as "Production",
        // shows the button.
        view.findViewById<View>(R.id.chatGeneratorButton).visibility = when  {
            fastStorage.serverEnvironment != "production" -> View.VISIBLE
            else -> View.GONE
        }
        view.findViewById<SettingsLink>(R.id.chatGeneratorButton).setOnClickListener {
            findNavController().navigate(DevToolsListFragmentDirections.actionDevToolsListFragmentToDevToolsChatGeneratorFragment())
        }
        view.findViewById<SettingsLink>(R.id.analyticsButton).setOnClickListener {
            findNavController().navigate(DevToolsListFragmentDirections.actionDevToolsListFragmentToDevToolAnalyticsFragment())
        }
    }

}
