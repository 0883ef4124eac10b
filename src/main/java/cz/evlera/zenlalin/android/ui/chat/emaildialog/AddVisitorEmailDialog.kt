/*
 * Full-screen dialog that lets the user type an email to attach to a visitor or contact.
 * newInstance stores the two ids and an optional starting email in the arguments. onViewCreated
 * reads them back, passes the ids to the view model, connects the email field to it and prefills
 * the field. The view state toggles the add button, and one-shot UI effects either show a toast or
 * close the dialog.
 */
package cz.evlera.zenlalin.android.ui.chat.emaildialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.fullScreenDialog
import cz.evlera.zenlalin.android.util.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.dialog_add_visitor_email.view.*
import timber.log.Timber

@AndroidEntryPoint
class AddVisitorEmailDialog : Hilt_AddVisitorEmailDialog() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes while the dialog exists.
     */
    private val viewModel: AddVisitorEmailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false, because the dialog attaches the returned
        // view itself; the synthetic accessors inside apply refer to this inflated view.
        return LayoutInflater.from(context)
                             .inflate(R.layout.dialog_add_visitor_email, null, false)
                             .apply {
                                cancelButton.setOnClickListener {
                                    dismiss()
                                }
                                addButton.setOnClickListener {
                                    // Tapping does not validate here; the view model checks the
                                    // email and replies through uiEffect.
                                    viewModel.addVisitorEmail()
                                }
                             }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become null and are passed on as null ids or no prefill.
        val visitorId = arguments?.getString(KEY_VISITOR_ID)
        val contactId = arguments?.getString(KEY_CONTACT_ID)
        val email = arguments?.getString(KEY_EMAIL)

        viewModel.provideData(visitorId, contactId)
        viewModel.observeVisitorEmail(view.emailInput)
        view.emailInput.setText(email)

        viewModel.viewState.observe(viewLifecycleOwner) {
            // The button only requires non-empty text; format checking happens on tap, so "abc"
            // enables it but then yields an error toast.
            view.addButton.isEnabled = it.visitorEmail.isNotEmpty()
        }

        // Effects can be emitted from the view model's io-thread callbacks, so observeOn moves
        // handling to the main thread before it touches the UI or dismisses the dialog.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Other effect types are ignored, since this when has no else branch.
                    when (it) {
                        is UiEffect.ErrorToast ->
                            context?.toast(it.stringRes)

                        is UiEffect.Success ->
                            dismiss()
                    }
                },
                Timber::e
            )
            .disposeWith(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only on first display.
        fullScreenDialog()
    }

    companion object {
        private const val KEY_VISITOR_ID = "key.visitor.id"
        private const val KEY_CONTACT_ID = "key.contact.id"
        private const val KEY_EMAIL = "key.email"

        /**
         * Every argument is nullable, and bundleOf stores nulls as they are, so the getString
         * calls above simply return null.
         */
        fun newInstance(visitorId: String?, contactId: String?, email: String?): AddVisitorEmailDialog {
            return AddVisitorEmailDialog().apply {
                arguments = bundleOf(
                    KEY_VISITOR_ID to visitorId,
                    KEY_CONTACT_ID to contactId,
                    KEY_EMAIL to email
                )
            }
        }
    }
}
