/*
 * Lets the user pick a notification sound from a list, playing each sound as it is picked, and
 * hands the final choice back to the caller. Callers start it with the intent from newIntent,
 * which carries the starting selection. The adapter reads that selection when it is first used.
 * Each pick plays the sound and rebuilds the options menu, so the done action appears once the
 * adapter reports a change. Done returns the selection under KEY_RESULT with RESULT_OK, while back
 * returns RESULT_CANCELED.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.sound

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.notifications.sound.adapter.SoundAdapter
import cz.evlera.zenlalin.android.util.ui.GridItemDecoration
import cz.evlera.zenlalin.android.util.ui.activity.BaseViewOnlyActivity

class SoundSelectionActivity : BaseViewOnlyActivity {

    @LayoutRes
    private val layoutId: Int

    /**
     * Built on first use, in initView; the default-selection extra must be present, or the
     * non-null assertion throws.
     */
    private val adapter: SoundAdapter by lazy {
        val defaultSelection = intent.getStringExtra(KEY_DEFAULT_SELECTION)!!
        SoundAdapter(this, defaultSelection) {
            playSound(it)
            invalidateOptionsMenu()
        }
    }

    @JvmOverloads
    constructor(@LayoutRes layoutId: Int = R.layout.activity_sound_selection){
        this.layoutId = layoutId
    }

    override fun getLayoutId() = layoutId

    override fun initView() {
        setupToolbar(getString(R.string.settings_notifications_sound_edit_title))

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).addItemDecoration(
            GridItemDecoration.Divider.create(
                this,
                GridItemDecoration.Orientation.Vertical(),
                R.color.grey_400,
                R.dimen.settings_item_spacing,
                R.dimen.settings_divider_left_spacing
            )
        )

        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        val done = menu.findItem(R.id.done)
        // Hidden until the adapter reports a changed selection; each pick calls
        // invalidateOptionsMenu, which reruns this method.
        done.isVisible = adapter.selectionChanged
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == R.id.done) {
            val result = Intent()
            result.putExtra(KEY_RESULT, adapter.selected)
            setResult(RESULT_OK, result)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun playSound(sound: String) {
        // A sound name with no matching raw resource plays nothing.
        getResId(sound)?.let {
            val mp = MediaPlayer.create(this, it)
            // Each player frees itself when playback ends, so quick repeated picks each get their
            // own player.
            mp.setOnCompletionListener { mp.release() }
            mp.start()
            mp.setOnPreparedListener { mp.start() }
        }
    }

    // Resolves a raw resource id from its field name in R.raw, or null if there is none.
    fun getResId(resName: String): Int? {
        return try {
            // The name must exactly match a generated R.raw field; any lookup failure is printed
            // before returning null.
            val res = R.raw::class.java
            val field = res.getDeclaredField(resName)
            // The field is static, so the argument passed to getInt is ignored.
            field.getInt(field)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Back always cancels and discards any pick.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    companion object {

        /**
         * Private, so the starting selection is only set through newIntent.
         */
        private const val KEY_DEFAULT_SELECTION = "default.selection"

        /**
         * Public so the caller can read the chosen sound from the result intent.
         */
        const val KEY_RESULT = "result"

        fun newIntent(context: Context, defaultSelection: String): Intent {
            return Intent(context, SoundSelectionActivity::class.java)
                .putExtra(KEY_DEFAULT_SELECTION, defaultSelection)
        }

    }

}
