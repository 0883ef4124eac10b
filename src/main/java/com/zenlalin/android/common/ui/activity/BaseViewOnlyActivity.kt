/*
 * Base activity without view binding that sets its content from an optional layout resource id.
 * onCreate calls initWindowFlags before setContentView, so window changes come before content, and
 * then calls the abstract initView. Toolbar setup has a string-resource overload that resolves the
 * text and hands off to the String version. Both versions enable back navigation by default,
 * unlike the MVVM base.
 */
package com.zenlalin.android.common.ui.activity

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.widget.Toolbar
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.common.ui.view.progress.ProgressLayout
import androidx.appcompat.app.AppCompatActivity

abstract class BaseViewOnlyActivity : AppCompatActivity() {

    protected abstract val layoutId: Int?

    val toolbar: Toolbar? by lazy { findViewById<Toolbar?>(R.id.toolbar) }
    val loader: ProgressLayout? by lazy { findViewById<ProgressLayout?>(R.id.loader) }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindowFlags()
        // With a null layoutId no content is set here, and the subclass must set it itself before
        // using toolbar or loader.
        layoutId?.let { setContentView(it) }
        initView()
    }

    protected abstract fun initView()

    protected open fun initWindowFlags() {}

    @CallSuper
    protected open fun setupToolbar(
        title: Int? = null,
        backEnabled: Boolean = true,
        backArrowResourceOverride: Int? = null
    ) {
        // A null resource id stays null and ends up as an empty title.
        setupToolbar(title?.let { getString(it) }, backEnabled, backArrowResourceOverride)
    }

    @CallSuper
    protected open fun setupToolbar(
        title: String? = null,
        backEnabled: Boolean = true,
        backArrowResourceOverride: Int? = null
    ) {
        toolbar?.let {
            setSupportActionBar(it)
            setTitle(title)
            backArrowResourceOverride?.let { imgSrc ->
                supportActionBar?.setHomeAsUpIndicator(imgSrc)
            }
            // supportActionBar may be null even after setSupportActionBar, so each call is
            // null-safe.
            with(supportActionBar) {
                this?.setDisplayHomeAsUpEnabled(backEnabled)
                this?.setDisplayShowHomeEnabled(backEnabled)
            }
            it.setNavigationOnClickListener {
                @Suppress("DEPRECATION")
                onBackPressed()
            }
        }
    }

    /**
     * Sets the action bar title only, not the activity title. Null becomes an empty string, and
     * nothing happens while there is no action bar.
     */
    fun setTitle(title: String?) {
        title?.let {
            supportActionBar?.setTitle(title)
        } ?: supportActionBar?.setTitle("")
    }

    protected fun showProgressBar(visible: Boolean) = loader?.setVisible(visible)
}
