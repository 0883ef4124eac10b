/*
 * Shows a visitor's profile embedded in another screen: a header with back and edit buttons, the
 * visitor's name and an online indicator, with a child VisitorProfileFragment below. The view
 * model is scoped to the host activity, so state, toolbar data and effects come from the instance
 * the activity shares with its other fragments. Views are wired in onViewCreated; LiveData
 * observers follow the view lifecycle, while the Rx effect subscription is collected and cleared
 * in onDestroyView. When the view model asks to open a conversation on the email channel, the
 * email goes to onChannelSelectedCallback and the screen is closed.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.visitor.VisitorProfileDto
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditActivity
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

@AndroidEntryPoint
class VisitorProfileWrapperFragment : Fragment() {
    private val viewModel: VisitorProfileViewModel by activityViewModels()

    /**
     * Holds the effect subscription made in bindViewModel; it is cleared rather than disposed in
     * onDestroyView, so it can accept a new subscription if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The host must set this before an email-channel effect arrives; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onChannelSelectedCallback: (String) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_visitor_profile_wrapper, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindViewModel()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun initView() {
        view!!.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            activity?.onBackPressed()
        }

        val visitorProfileDto =
            arguments ?: throw IllegalStateException("arguments must be provided")

        // Added through the child manager, so it is found in childFragmentManager.fragments when
        // results are forwarded.
        childFragmentManager.beginTransaction().replace(
            R.id.fragmentContainerView,
            VisitorProfileFragment.newInstance(visitorProfileDto)
        ).commit()
    }

    private fun bindViewModel() {
        viewModel.toolbarLiveData.observe(viewLifecycleOwner) {
            // The second element of the pair carries the online status; when the visitor is
            // offline the indicator is removed from the layout, not just hidden.
            view!!.findViewById<View>(R.id.onlineIndicator).visibility =
                if (it.second.nowOnline) View.VISIBLE else View.GONE
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            view!!.findViewById<TextView>(R.id.visitorName).text = state.name

            // The listener is replaced on every state emission, so a click always launches the
            // edit screen with the latest visitor and contact ids.
            view!!.findViewById<Button>(R.id.editButton).setOnClickListener {
                activity?.startActivityForResult(
                    VisitorEditActivity.newIntent(
                        requireContext(),
                        visitorId = state.visitorId,
                        contactId = state.contactId
                    ), REQUEST_CODE_EDIT_VISITOR
                )
            }
        }

        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is VisitorProfileViewModel.OpenConversationWithEmailChannelUiEffect -> {
                        val callback = onChannelSelectedCallback
                        // When the state has no email, the callback is not invoked and the screen
                        // stays open.
                        it.viewState.email?.let { email ->
                            callback(email)
                            activity?.onBackPressed()
                        }
                    }
                }
            }, {
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reaching this fragment go only to its first child fragment; with no child
        // present, they are dropped.
        childFragmentManager.fragments.firstOrNull()
            ?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val REQUEST_CODE_EDIT_VISITOR = 1001

        /**
         * The DTO is stored under a single argument key; initView reads the argument bundle and
         * throws if none was set.
         */
        fun newInstance(visitorProfileDto: VisitorProfileDto): VisitorProfileWrapperFragment {
            return VisitorProfileWrapperFragment().apply {
                arguments = bundleOf(
                    "key.visitor" to visitorProfileDto
                )
            }
        }
    }
}
