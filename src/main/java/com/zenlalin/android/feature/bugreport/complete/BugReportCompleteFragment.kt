/*
 * Shows the last screen of the bug report flow. initView titles the toolbar from the shared
 * bug-report string, and the done button moves up one level in the navigation graph.
 */
package com.zenlalin.android.feature.bugreport.complete

import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.feature.databinding.FragmentBugCompleteBinding

class BugReportCompleteFragment : BaseFragment<FragmentBugCompleteBinding>() {

    override fun getViewBinding(container: ViewGroup?) =
        FragmentBugCompleteBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.settings_button_bug_report)
        binding.doneButton.setOnClickListener {
            // The Boolean that navigateUp returns is ignored, so nothing else happens when there
            // is nothing to go up to.
            findNavController().navigateUp()
        }
    }
}
