/*
 * Runs the Facebook login that connects the user's pages to Messenger. The connect button starts a
 * login with read permissions, and a successful result passes its access token to the view model.
 * The view model's UI effects then drive the button's loading state and, on success, replace this
 * screen with the pages list. The SDK returns the login result through onActivityResult, which has
 * to be forwarded to the callback manager for the registered callback to run.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.connect

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.constants.FacebookConstants
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesActivity
import cz.evlera.zenlalin.android.util.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_facebook_page_connect.*

@AndroidEntryPoint
class FacebookPageConnectActivity(
    @LayoutRes private val layoutId: Int? = R.layout.activity_facebook_page_connect,
    private val vmClassToken: Class<FacebookPageConnectViewModel> = FacebookPageConnectViewModel::class.java
) : Hilt_FacebookPageConnectActivity() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, FacebookPageConnectActivity::class.java)
    }

    // One manager per activity instance; the login callback is registered against it, and it
    // receives the forwarded activity results.
    private val callbackManager = CallbackManager.Factory.create()

    override fun getLayoutId(): Int? = layoutId

    override fun getVmClassToken(): Class<FacebookPageConnectViewModel> = vmClassToken

    override fun bindViewModel() {}

    override fun initView() {
        setupToolbar(getString(R.string.setting_button_connect_facebook_messenger), true)

        connectButton.setOnClickListener {
            LoginManager.getInstance().apply {
                registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult?) {
                        // A null loginResult passes a null token on to the view model.
                        viewModel.makeConnectionPagesToFacebookMessenger(loginResult?.accessToken)
                    }

                    // A cancelled login leaves the screen as it was, and an error only shows a
                    // toast.
                    override fun onCancel() {}

                    override fun onError(error: FacebookException) {
                        toast(R.string.error_please_check_internet)
                    }
                })

                // The SDK's login screen reports back through onActivityResult below.
                logInWithReadPermissions(this@FacebookPageConnectActivity, FacebookConstants.FACEBOOK_PERMISSIONS)
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than Loading clears the spinner, errors included.
        connectButton.setLoading(uiEffect is UiEffect.Loading)

        if (uiEffect is UiEffect.Success<*>) {
            startActivity(FacebookPagesActivity.newIntent(this))
            // Finishing means that pressing back from the pages list skips this connect screen.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, onSuccess, onCancel and onError on the registered callback
        // never run.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
