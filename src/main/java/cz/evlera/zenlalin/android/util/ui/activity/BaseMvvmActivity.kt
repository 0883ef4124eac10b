/*
 * Base activity for screens backed by a view model of type T, obtained from ViewModelProvider with
 * the class token each subclass supplies. onCreate fixes the setup order: set the layout, let the
 * subclass initialize views, subscribe to the view model's UI effects, then let the subclass bind
 * its own streams. UI effects are observed on the main thread; each one goes to
 * onUiEffectReceived, and an ErrorToast also shows its string as a toast. The class also offers
 * toolbar setup, a loader toggle, and running an action once a single runtime permission is
 * granted.
 */
package cz.evlera.zenlalin.android.util.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.view.ProgressLayout
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber

abstract class BaseMvvmActivity<T : BaseViewModel> : BaseRxActivity() {

    private var genericEventsDisposable: Disposable? = null

    /**
     * Holds the action waiting for a permission result; only one is kept, so a second request made
     * before the result arrives replaces the first.
     */
    private var permissionAction : (() -> Unit)? = null

    /**
     * Created on first access, so the first read happens inside onCreate when effects are
     * subscribed.
     */
    val viewModel: T by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(vmClassToken)
    }

    /**
     * Toolbar and loader are cached on first read, so reading them before setContentView would
     * keep null.
     */
    val toolbar : Toolbar? by lazy {
        findViewById<Toolbar>(R.id.toolbar)
    }

    val loader : ProgressLayout? by lazy {
        findViewById<ProgressLayout>(R.id.progress)
    }

    protected abstract val vmClassToken: Class<T>

    protected abstract fun getLayoutId() : Int?

    protected abstract fun bindViewModel()

    protected open fun onUiEffectReceived(uiEffect: UiEffect) {}

    protected open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null layout id skips setContentView here, leaving the subclass to set its content
        // itself.
        getLayoutId()?.let { setContentView(it) }
        initView()
        observeUiEffects()
        bindViewModel()
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
    }

    private fun observeUiEffects() {
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onUiEffectReceived(it)
                when (it) {
                    is UiEffect.ErrorToast -> toast(it.stringRes)
                }
            }, {
                // Errors are only logged, and the subscription ends after the first one.
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    protected open fun setupToolbar(
        title: String? = null,
        backEnabled: Boolean = false,
        @DrawableRes backArrowResourceOverride: Int? = null
    ) {
        toolbar?.let { toolbar ->
            setSupportActionBar(toolbar)

            setupTitle(title)

            supportActionBar?.setDisplayHomeAsUpEnabled(backEnabled)
            supportActionBar?.setDisplayShowHomeEnabled(backEnabled)

            if (backArrowResourceOverride != null) {
                supportActionBar?.setHomeAsUpIndicator(backArrowResourceOverride)
            }

            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupTitle(title: String?) {
        // A null title is shown as an empty title instead of leaving the existing one.
        supportActionBar?.title = title.orEmpty()
    }

    fun performWithPermissionRequest(permission: String, action: (() -> Unit)){
        if (ContextCompat.checkSelfPermission(this@BaseMvvmActivity, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionAction = action
            ActivityCompat.requestPermissions(this@BaseMvvmActivity, arrayOf(permission), PERMISSION_REQUEST_CODE)
        }else {
            action()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // A cancelled request gives an empty grantResults, so it is treated like a denial
                // and the action is not run.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionAction?.invoke()
                }
                // Cleared in every case, so a stale action cannot run after a later result.
                permissionAction = null
            }
        }
    }

    open fun showProgressBar(visible: Boolean) {
        loader?.setVisible(visible)
    }

}
