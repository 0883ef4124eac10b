/*
 * Launch screen that waits for SplashViewModel to pick a target through nextTarget. It then opens
 * the main or login screen, or first runs an immediate in-app update. A missing update, a failed
 * query or a successful update all lead back to goToNextActivity. A cancelled or failed update
 * closes the activity.
 */
package cz.evlera.zenlalin.android.ui.splash

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.login.LoginActivity
import cz.evlera.zenlalin.android.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * the system uses to create the activity.
 */
@AndroidEntryPoint
class SplashActivity(private val vmClassToken: Class<SplashViewModel> = SplashViewModel::class.java,
                     private val layoutId: Int? = null) : Hilt_SplashActivity<SplashViewModel>() {
    override fun getVmClassToken(): Class<SplashViewModel> = vmClassToken
    override fun getLayoutId(): Int? = layoutId

    override fun initView() {
        // NO OP
    }

    override fun bindViewModel() {
        with(viewModel) {
            nextTarget.observe(this@SplashActivity) {
                when (it) {
                    SplashNextTarget.MAIN -> startNextActivity(MainActivity.newIntent(this@SplashActivity, intent))
                    SplashNextTarget.LOGIN -> startNextActivity(LoginActivity.newIntent(this@SplashActivity))
                    SplashNextTarget.FORCE_UPDATE -> tryForceUpdateApplication()
                }
            }
        }
    }

    private fun tryForceUpdateApplication() {
        var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE) {

                // IMMEDIATE blocks the app for the whole update, and its outcome returns through
                // onActivityResult under FORCE_UPDATE_REQUEST_CODE.
                appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        FORCE_UPDATE_REQUEST_CODE
                )
            } else {
                // No update can be installed now, so the splash goes on to main or login as usual.
                // The failure listener below does the same.
                viewModel.goToNextActivity()
            }
        }.addOnFailureListener {
            viewModel.goToNextActivity()
        }
    }

    private fun startNextActivity(nextIntent: Intent) {
        startActivity(nextIntent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (FORCE_UPDATE_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            viewModel.goToNextActivity()
        } else if (FORCE_UPDATE_REQUEST_CODE == requestCode) {
            finish()
        }
    }

    private companion object {
        private const val FORCE_UPDATE_REQUEST_CODE = 1101
    }

}
