/*
 * Base activity that sets its content from a view binding, offers optional toolbar and progress
 * views looked up by id, and runs an action behind a runtime permission check. onCreate calls
 * initSplash, then sets binding.root as content, then calls initView, so subclasses should touch
 * views only from initView onward. performWithPermissionRequest and onRequestPermissionsResult
 * share permissionAction to carry an action across the system dialog.
 */
package com.zenlalin.android.common.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.common.ui.view.progress.ProgressLayout

@Suppress("LeakingThis")
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1
    }

    protected abstract val binding: VB

    /**
     * Only one pending action is kept, so a second request made before the first result arrives
     * replaces it and only the later action can run.
     */
    private var permissionAction: (() -> Unit)? = null

    /**
     * The lookup result is cached on first access, so read this only after setContentView. It is
     * null when the layout has no view with that id, and the callers here then do nothing.
     */
    val toolbar: Toolbar? by lazy { findViewById<Toolbar?>(R.id.toolbar) }
    val loader: ProgressLayout? by lazy { findViewById<ProgressLayout?>(R.id.loader) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initSplash runs before setContentView, so it cannot rely on any views.
        initSplash()
        setContentView(binding.root)
        initView()
    }

    protected open fun initSplash() {}

    protected open fun initView() {}

    fun performWithPermissionRequest(permission: String, action: (() -> Unit)) {
        if (ContextCompat.checkSelfPermission(
                this, permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionAction = action
            ActivityCompat.requestPermissions(
                this, arrayOf(permission), PERMISSION_REQUEST_CODE
            )
        } else {
            action.invoke()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first result is checked, because exactly one permission is requested.
                // An empty array, as on a cancelled request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionAction?.invoke()
                }
                // The action is cleared whether the permission was granted or denied, so it can
                // never run late.
                permissionAction = null
            }
        }
    }

    open fun showProgressBar(visible: Boolean) {
        loader?.setVisible(visible)
    }
}
