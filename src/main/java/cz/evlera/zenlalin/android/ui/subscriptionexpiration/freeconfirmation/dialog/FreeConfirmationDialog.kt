/*
 * Full-screen confirmation dialog with two buttons. The positive button only dismisses, and the
 * negative button runs the callback given to onSuccess and then dismisses. onSuccess returns the
 * dialog itself so calls can be chained. While no callback is set, the negative button only
 * dismisses.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.fullScreenDialog

class FreeConfirmationDialog : DialogFragment() {

    private var successCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_free_confirmation, null, false)
        view.findViewById<Button>(R.id.positiveButton).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.negativeButton).setOnClickListener {
            successCallback?.invoke()
            dismiss()
        }
        return view
    }

    fun onSuccess(successCallback: () -> Unit): FreeConfirmationDialog {
        this.successCallback = successCallback
        return this
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, when the dialog window already exists.
        fullScreenDialog()
    }
}
