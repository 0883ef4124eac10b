/*
 * Shows feature flags as a vertical list and sends taps on a flag to the view model. bindViewModel
 * attaches the adapter, observes the view model's flag list and then asks it to load the flags.
 */
package com.zenlalin.android.feature.devtools.featureflags

import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.feature.databinding.FragmentFeatureFlagsBinding
import com.zenlalin.android.feature.devtools.featureflags.adapter.FeatureFlagAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeatureFlagsFragment : Hilt_FeatureFlagsFragment<FragmentFeatureFlagsBinding, FeatureFlagsViewModel>() {

    override val viewModel: FeatureFlagsViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?) =
        FragmentFeatureFlagsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(
            titleRes = R.string.dev_tools_feature_flags,
            backEnabled = true
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun bindViewModel() {
        // The adapter reports the tapped flag; the view model updates it and posts the new list
        // back through viewState.
        val adapter = FeatureFlagAdapter { selected -> viewModel.onFeatureFlagSelected(selected) }
        binding.recyclerView.adapter = adapter
        viewModel.viewState.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        // Loads again each time bindViewModel runs; results reach the adapter through the observer
        // above.
        viewModel.fetchData()
    }

}
