/*
 * Login screen that first shows an onboarding panel and then reveals a login form offering email
 * and password login, Google sign-in and retrieval of saved credentials, with every login sent
 * through LoginViewModel. initView wires the listeners and creates the credential and Google
 * clients, and bindViewModel passes the launch extras to the view model and observes whether
 * onboarding should be shown. Results come back through onUiEffectReceived, which starts the main
 * or onboarding screen and finishes this one. Shared state is the cached Google account, the
 * credentials client assigned at the end of initView, and the animationInProgress flag that keeps
 * the reveal animation and the onboarding observer from fighting over view visibility. Results
 * from the Google account picker and from credential resolution are routed by their request codes
 * in onActivityResult.
 */
package cz.evlera.zenlalin.android.ui.login

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.Toast

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.smartlook.sdk.smartlook.Smartlook

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.login.staginglogin.StagingLoginBottomSheetFragment
import cz.evlera.zenlalin.android.ui.main.MainActivity
import cz.evlera.zenlalin.android.ui.onboarding.OnboardingActivity
import cz.evlera.zenlalin.android.util.KeyboardObserver
import cz.evlera.zenlalin.android.util.extensions.hideKeyboard
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_login.*

import kotlin.math.hypot

import timber.log.Timber

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which the platform needs to create the activity; the defaults hand the view model class and
 * layout to BaseMvvmActivity.
 */
@AndroidEntryPoint
class LoginActivity(
    override val vmClassToken: Class<LoginViewModel> = LoginViewModel::class.java,
    override val layoutId: Int? = R.layout.activity_login
) : BaseMvvmActivity<LoginViewModel>() {

    /**
     * Assigned only at the end of initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var credentialsClient: CredentialsClient
    /**
     * Holds the last signed-in Google account; when non-null the Google button skips the account
     * picker, and clearGoogleLogin resets it to null.
     */
    private var googleAccount: GoogleSignInAccount? = null

    /**
     * Built lazily on first use; requesting an ID token for the web client id is what later gives
     * performServerLogin an idToken to send, and without it the token is null and every Google
     * login fails.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(
            this,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
    }

    override fun initView() {
        setupToolbar(getString(R.string.login_title), false)

        val keyboardObserver = KeyboardObserver(this)
        // While the soft keyboard is open the Google login group is hidden, and it reappears when
        // the keyboard closes.
        keyboardObserver.getStatus().observe(this) {
            // Keyboard is opened - hide the google login button
            val isKeyboardUp = it is KeyboardObserver.Status.Opened
            Timber.d("keyboard is up: $isKeyboardUp")
            googleLoginGroup.setVisible(!isKeyboardUp)
        }

        createAccount.setOnClickListener {
            viewModel.eventOccurred("welcome.signup.clicked")
            // Tracking failures are swallowed so the sign-up page still opens.
            try {
                Smartlook.trackCustomEvent("login_screen.signup_btn.click")
            } catch (err: Exception) {
                //ignore
            }
            openWebUrlWithLocalePrefix("sign/up?utm_source=android&utm_medium=web")
        }

        forgottenPassword.setOnClickListener {
            viewModel.eventOccurred("login.forgotten-password.clicked")
            openWebUrlWithLocalePrefix("app/sign/reset?source=android_app", startChrome = false)
        }

        // The keyboard's send action clicks the login button, so both paths run the same login
        // call; other actions return false and keep their default handling.
        password.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND) {
                performLogin.performClick()
                true
            } else {
                false
            }
        }

        toLogin.setOnClickListener {
            // A second tap during the reveal is ignored, so two animators never run on
            // loginWrapper at once.
            if (animationInProgress) {
                return@setOnClickListener
            }
            viewModel.eventOccurred("welcome.login.clicked")

            // Circular reveal of the login form from the center of the button
            val animator = ViewAnimationUtils.createCircularReveal(
                loginWrapper,
                (toLogin.x + toLogin.width / 2).toInt(),
                (toLogin.y + toLogin.height / 2).toInt(),
                0f,
                hypot(onboarding.width.toDouble(), onboarding.height.toDouble()).toFloat()
            ).setDuration(500)

            // The end radius above is the diagonal of onboarding, e.g. 1080×1920 gives about 2203
            // px, which covers the form from any start point. On start the flag is set before
            // onboardingPassed so the onboardingRequired observer skips that update; on end the
            // flag clears and saved credentials are requested; on cancel only the flag clears and
            // no credentials are requested.
            animator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        animationInProgress = false
                        attemptCredentialsLogin()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        animationInProgress = false
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        animationInProgress = true
                        loginWrapper.setVisible(true)
                        viewModel.onboardingPassed(setNewClickHandling = true)
                    }
                })
            animator.start()
        }

        googleLogin.setSize(SignInButton.SIZE_WIDE)
        googleLogin.setOnClickListener {
            viewModel.eventOccurred("login.google.clicked")
            // With a cached account the server login runs at once; otherwise the picker's result
            // returns to onActivityResult under REQUEST_CODE_GOOGLE_SIGN_IN.
            googleAccount?.let { account ->
                performServerLogin(account)
            } ?: run {
                // User has not used his Google Account to log in yet -> prompt him to select an existing Google Account
                startActivityForResult(googleSignInClient.signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN)
            }
        }

        initSpinners()
        initTestLoginButton()

        // Credentials are requested only from the end of the reveal animation, which cannot run
        // before this assignment.
        credentialsClient = Credentials.getClient(this)
        // Null when no Google account has signed in on this device yet, which sends the first
        // button press to the picker.
        googleAccount = GoogleSignIn.getLastSignedInAccount(this)
    }


    override fun bindViewModel() {
        // Both extras default to false when the activity was not started through newIntent.
        val clearUserMemory = intent.getBooleanExtra(KEY_CLEAR_USER_MEMORY, false)
        val tryLogout = intent.getBooleanExtra(KEY_TRY_LOGOUT, false)
        viewModel.provideData(clearUserMemory, tryLogout)

        performLogin.setOnClickListener {
            viewModel.eventOccurred("login.email.clicked")
            // serviceUrl is null unless the staging flavor gave environmentSpinner an adapter,
            // because a spinner without an adapter returns no selected item.
            viewModel.login(
                email = email.text.toString(),
                password = password.text.toString(),
                agentStatus = statusSpinner.selectedItem as AgentStatus,
                serviceUrl = environmentSpinner.selectedItem as? String
            )
        }

        // Shows either onboarding or the login form, never both, and hides the keyboard on every
        // change.
        viewModel.onboardingRequired.observe(this) { shouldDisplay ->
            if (animationInProgress) {
                // Do not allow this to interfere with running animation
                return@observe
            }

            onboarding.setVisible(shouldDisplay)
            loginWrapper.setVisible(!shouldDisplay)
            hideKeyboard()
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Runs for every effect, so any effect other than Loading stops the button's loading
        // state.
        performLogin.setLoading(uiEffect is UiEffect.Loading)

        when (uiEffect) {
            is UiEffect.Success<*> -> {
                val data = uiEffect.data
                // Success effects carrying any other data type are ignored.
                if (data is LoginViewModel.LoginNextStepDto) {
                    processSuccessfulLogin(data)
                }
            }
            else -> {}
        }
    }

    private fun processSuccessfulLogin(data: LoginViewModel.LoginNextStepDto) {
        // The when covers every LoginNextStep value, so adding a step will not compile until it
        // gets an intent here.
        val launchIntent = when (data.step) {
            LoginViewModel.LoginNextStep.MAIN -> MainActivity.newIntent(this, null)

            LoginViewModel.LoginNextStep.ONBOARDING -> OnboardingActivity.newIntent(
                context = this,
                pushNotificationSettings = data.pushNotificationSettings
            )
        }

        startActivity(launchIntent)
        // Finishing removes the login screen from the back stack, so Back does not return to it.
        finish()
    }

    private fun performServerLogin(account: GoogleSignInAccount) {
        // A missing ID token is handled like an unknown account: a toast, then sign-out so the
        // next attempt shows the picker again.
        account.idToken?.let { idToken ->
            viewModel.googleLogin(
                googleIdToken = idToken,
                agentStatus = statusSpinner.selectedItem as AgentStatus,
                serviceUrl = environmentSpinner.selectedItem as? String
            )
        } ?: run {
            onGoogleLoginFailed()
        }
    }

    private fun onGoogleLoginFailed() {
        Toast.makeText(this, R.string.login_error_google_account_doesnt_exists, Toast.LENGTH_SHORT).show()
        clearGoogleLogin()
    }

    private fun clearGoogleLogin() {
        try {
            // Sign-out errors are ignored so the cached account is still cleared.
            googleSignInClient.signOut()
        } catch (ignored: Exception) {
        }
        googleAccount = null
    }

    private fun attemptCredentialsLogin() {
        // A successful request with a credential fills the form; success without one does nothing.
        // A resolvable failure launches its resolution under RC_READ, and other failures leave the
        // user to type credentials by hand.
        credentialsClient.request(CredentialRequest.Builder().setPasswordLoginSupported(true).build())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val credential = task.result?.credential ?: return@addOnCompleteListener
                    onCredentialRetrieved(credential)
                } else {
                    val e = task.exception
                    if (e is ResolvableApiException) {
                        resolveResult(e, RC_READ)
                    }
                }
            }
    }

    private fun onCredentialRetrieved(credential: Credential) {
        // Credentials with an account type come from an identity provider and have no password, so
        // they are skipped.
        if (credential.accountType == null) {
            // Only password credentials (no account type) are filled into the form
            email.setText(credential.id)
            password.setText(credential.password)

            // Go straight to login, onboarding already passed
            viewModel.onboardingPassed(setNewClickHandling = true)
        }
    }

    private fun resolveResult(rae: ResolvableApiException, requestCode: Int) {
        try {
            // onboardingPassed runs as soon as the resolution is launched, before its result
            // arrives; if launching throws, it is skipped.
            rae.startResolutionForResult(this, requestCode)
            // Go straight to login, onboarding already passed
            viewModel.onboardingPassed(setNewClickHandling = true)
        } catch (ignored: IntentSender.SendIntentException) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an accepted resolution that returns data is read; a cancelled one leaves the form
        // empty.
        if (requestCode == RC_READ && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let {
                onCredentialRetrieved(it)
            }
        }

        // Handled whatever the resultCode is; with null data the task carries the failure, which
        // handleSignInResult reports.
        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Cancellation is silent and network errors show a toast; any other failure makes
            // getResult throw ApiException, which reaches the catch below.
            val err = completedTask.exception as? ApiException
            if (err?.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                //it's just cancelled, do NOTHING
            } else if (err?.statusCode == CommonStatusCodes.NETWORK_ERROR) {
                //failure because of lack of network connection, notify user
                toast(R.string.error_please_check_internet)
            } else {
                // A successful task with a null account ends here without a message.
                val account = completedTask.getResult(ApiException::class.java) ?: return

                performServerLogin(account)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            onGoogleLoginFailed()
            // The status code is only logged; the user sees the generic Google login error.
            Timber.e("signInResult:failed code= ${e.statusCode}")
        }
    }

    private fun initSpinners() {
        initStatusSpinner()
        initServerEnvironmentSpinner()
    }

    private fun initStatusSpinner() {
        // The adapter shows each status through its toString, and the first entry, Online, is
        // selected by default.
        val availableStatuses = listOf(AgentStatus.Online(), AgentStatus.Offline())
        val statusAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, availableStatuses)
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        statusSpinner.adapter = statusAdapter
    }

    private fun initServerEnvironmentSpinner() {
        if (!isStagingFlavor()) {
            // Server environment selection is only available in the staging flavor
            return
        }
        // Listed only in the staging flavor; elsewhere the spinner keeps no adapter.
        val availableEnvironments = viewModel.serverEnvironmentHandler.getServerEnvironments()
        val environmentAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, availableEnvironments)
        environmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        environmentSpinner.adapter = environmentAdapter
        with(environmentSpinner) {
            visibility = View.VISIBLE

            // getPosition returns -1 when the stored selection is not in the list, and the spinner
            // then stays on the first entry.
            val position = environmentAdapter.getPosition(viewModel.serverEnvironmentHandler.getEnvironmentSelection())
            if (position != -1) {
                environmentSpinner.setSelection(position)
            }
        }
    }

    private fun initTestLoginButton() {
        if (!isStagingFlavor()) {
            // Test login is only available in the staging flavor
            return
        }

        with(testLoginButton) {
            visibility = View.VISIBLE
            setOnClickListener {
                // Status and environment are read when the test button is tapped, not when login
                // is pressed in the sheet, so later spinner changes are not used.
                val agentStatus = statusSpinner.selectedItem as AgentStatus
                val serviceUrl = environmentSpinner.selectedItem as? String

                StagingLoginBottomSheetFragment.newInstance().also { fragment ->
                    fragment.setLoginClickCallback {
                        viewModel.login(it.login, it.password, agentStatus, serviceUrl)
                    }
                }.show(supportFragmentManager, "StagingLoginBottomSheetFragment")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.login, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.signup) {
            // This menu item passes setNewClickHandling = false, unlike the other calls in this
            // activity, which pass true.
            viewModel.onboardingPassed(setNewClickHandling = false)
            viewModel.eventOccurred("login.signup.clicked")
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val KEY_CLEAR_USER_MEMORY = "key.clear.user.memory"
        private const val KEY_TRY_LOGOUT = "key.try.logout"

        /**
         * The two request codes differ so onActivityResult can tell a credential resolution from a
         * Google sign-in.
         */
        private const val RC_READ = 12
        private const val REQUEST_CODE_GOOGLE_SIGN_IN = 11

        /**
         * Callers set the two flags that bindViewModel reads and hands to viewModel.provideData.
         */
        fun newIntent(context: Context, clearUserMemory: Boolean = false, tryLogout: Boolean = false): Intent {
            return Intent(context, LoginActivity::class.java)
                .putExtra(KEY_CLEAR_USER_MEMORY, clearUserMemory)
                .putExtra(KEY_TRY_LOGOUT, tryLogout)
        }
    }

    /**
     * Animation can not be run twice concurrently, use this to check it
     */
    private var animationInProgress = false
}
