/*
 * Provides the shared activity lifecycle: it inflates the optional layout, calls initView and then
 * bindViewModel, and shows a toast for any Error status the view model posts. Generic events from
 * the view model's Rx stream are observed only between onResume and onPause, on the main thread.
 * showError keeps one dialog in a field so that only one is shown at a time, and onPause dismisses
 * it. An action that needs a permission waits in permissionAction until the system answers the
 * single request code.
 */
package cz.evlera.zenlalin.android.util.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.util.ErrorIdentification
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.view.ProgressLayout
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class BaseActivity<T: BaseViewModel> : AppCompatActivity() {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
    }

    private var genericEventsDisposable: Disposable? = null

    private var permissionAction : (() -> Unit)? = null

    /**
     * Read when viewModel is first accessed, which happens during onCreate through bindViewModel.
     */
    protected abstract val vmClassToken: Class<T>

    protected abstract val layoutId: Int?

    val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    val loader by lazy { findViewById<ProgressLayout>(R.id.loader) }

    /**
     * Created on first access with the activity's default factory and scoped to this activity, so
     * it is reused across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClassToken) }

    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set before initView and bindViewModel, because an earlier toolbar or
        // loader lookup would store null in its lazy value.
        layoutId?.apply { setContentView(this) }
        initView()
        bindViewModel()

        viewModel.status.observe(this) { status ->
            if (status is Error<*>) {
                toast(status.stringRes)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Disposing first keeps only one live subscription.
        genericEventsDisposable?.dispose()

        genericEventsDisposable = viewModel.genericEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onGenericEvent(it) }
    }

    protected open fun onGenericEvent(it: BaseViewModel.GenericEvent?) {
        // Null and any event other than ServerError or NotConnected are ignored unless a subclass
        // overrides this.
        when (it) {
            is BaseViewModel.GenericEvent.ServerError -> Toast.makeText(this, R.string.error_server_error, Toast.LENGTH_SHORT).show()
            is BaseViewModel.GenericEvent.NotConnected -> Toast.makeText(this, R.string.error_not_connected, Toast.LENGTH_SHORT).show()
        }
    }

    fun onOperationTimedOut(onConfirmed: () -> Unit): AlertDialog {
        return showError(text = R.string.error_operation_timed_out, onConfirmed = onConfirmed)
    }

    override fun onPause() {
        super.onPause()
        genericEventsDisposable?.dispose()
        genericEventsDisposable = null
        // onConfirmed runs only from the OK button, so this dismissal skips it.
        errorDialog?.dismiss()
    }

    protected abstract fun bindViewModel()

    protected open fun initView() {

    }

    protected open fun setupToolbar(title: String? = null, backEnabled: Boolean = false, backArrowResourceOverride: Int? = null) {
        toolbar?.apply {
            setSupportActionBar(this)
            setupTitle(title)

            // The override is set before the indicator is enabled; without one the default up
            // arrow is used.
            backArrowResourceOverride?.let {
                supportActionBar?.setHomeAsUpIndicator(it)
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(backEnabled)
            supportActionBar?.setDisplayShowHomeEnabled(backEnabled)

            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    fun setupTitle(title: String?) {
        // A null title clears the title. Nothing happens when there is no support action bar.
        supportActionBar?.let { it.title = title ?: "" }
    }

    open fun showProgressBar(visible: Boolean) {
        loader?.setVisible(visible)
    }

    protected fun showError(
        @StringRes title: Int = R.string.general_error,
        @StringRes text: Int,
        onConfirmed: () -> Unit
    ): AlertDialog {
        // Only one dialog is tracked: a new error replaces any visible dialog, and that dialog's
        // onConfirmed never runs.
        errorDialog?.dismiss()
        return MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(R.string.general_ok) { _, _ ->
                errorDialog?.dismiss()
                errorDialog = null
                onConfirmed()
            }
            .create().apply {
                errorDialog = this
                show()
            }
    }

    /**
     * @return true if the error was handled
     */
    protected open fun handleBaseError(error: ErrorIdentification) : Boolean {
        return when {
            error is ErrorIdentification.None -> true
            error is ErrorIdentification.Connection -> {
                onNoConnection()
                true
            }
            else -> false
        }
    }

    protected open fun onNoConnection() {

    }

    fun performWithPermissionRequest(permission: String, action: () -> Unit) {
        // If the permission is already granted, the action runs right away; otherwise it waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // A second request before the reply overwrites the waiting action, so only the latest
            // one can run.
            permissionAction = action
            ActivityCompat.requestPermissions(this, arrayOf(permission), PERMISSION_REQUEST_CODE)
        } else {
            action()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first result is checked, to match the single permission requested; an
                // empty array from an interrupted request counts as denied.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    permissionAction?.invoke()
                }
                // Cleared whether the permission was granted or denied, so a denied action is
                // never retried automatically.
                permissionAction = null
            }
        }
    }
}
