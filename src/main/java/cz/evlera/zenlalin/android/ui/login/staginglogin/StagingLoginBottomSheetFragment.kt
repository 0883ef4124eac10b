/*
 * Shows a bottom sheet that lists staging logins. initView gives the RecyclerView a vertical list
 * with dividers and the adapter, and wires the header cancel button to dismissWithDelay.
 * bindViewModel pushes each list the view model emits into the adapter, then calls fetchData.
 * Tapping a row dismisses the sheet and passes the chosen StagingLoginDto to loginClickCallback.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.login.staginglogin.adapter.StagingLoginAdapter
import cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel.StagingLoginViewModel
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.ui.fragment.BottomSheetHeaderView
import cz.evlera.zenlalin.android.webservice.rest.response.user.StagingLoginDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StagingLoginBottomSheetFragment(
    override val vmClassToken: Class<StagingLoginViewModel> = StagingLoginViewModel::class.java,
    override val layoutId: Int = R.layout.bottom_sheet_staging_login
) : BaseDaggerBottomSheetFragment<StagingLoginViewModel>() {

    /**
     * Must be assigned before any row is tapped; as a lateinit, reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginClickCallback: (StagingLoginDto) -> Unit

    override fun initView(view: View) {
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view.findViewById<BottomSheetHeaderView>(R.id.header).setCancelButtonClick { dismissWithDelay() }
    }

    override fun bindViewModel() {
        viewModel.apply {
            // Tied to viewLifecycleOwner, so lists reach the adapter only while the sheet's view
            // exists.
            state.observe(viewLifecycleOwner, adapter::submitList)
            fetchData()
        }
    }

    /**
     * Created on first access in initView, so later submitList calls reach the same instance that
     * is attached to the RecyclerView.
     */
    private val adapter by lazy {
        // The dismiss is started before the callback runs, so the callback fires while the sheet
        // is still closing.
        StagingLoginAdapter { dismissWithDelay();loginClickCallback.invoke(it) }
    }


    companion object {

        fun newInstance() = StagingLoginBottomSheetFragment()
    }
}
