/*
 * Lets the user pick a notification sound from a list, playing each tapped sound, and on
 * confirmation returns the choice to the caller as a fragment result. The starting selection and
 * the result's request key are read from SoundSelectionFragmentArgs. onViewCreated must build the
 * adapter before initView, which attaches it and reads its selectionChanged flag. Sounds are found
 * by name among the raw resources through reflection.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.sound

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.chatbot.IOBackPressed
import cz.evlera.zenlalin.android.ui.settings.notifications.sound.adapter.SoundAdapter
import cz.evlera.zenlalin.android.util.ui.GridItemDecoration
import cz.evlera.zenlalin.android.util.ui.fragment.BaseRxFragment
import kotlinx.android.synthetic.main.fragment_sound_selection.*

class SoundSelectionFragment : BaseRxFragment(), IOBackPressed {

    // Set in onViewCreated; the tap callback and the done button both use it, so neither may run
    // before it.
    private lateinit var adapter: SoundAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_sound_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val selected = SoundSelectionFragmentArgs.fromBundle(requireArguments()).defaultSelection
        // Each tap plays the tapped sound, then shows the done button only while the adapter
        // reports that the selection differs from the starting one.
        adapter = SoundAdapter(context, selected) { sound ->
            playSound(sound)
            doneButton.visibility = if (adapter.selectionChanged) View.VISIBLE else View.GONE
        }
        initView()
    }

    fun initView() {
        toolbar.setTitle(R.string.settings_notifications_sound_edit_title)
        toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.addItemDecoration(
            GridItemDecoration.Divider.create(
                requireContext(),
                GridItemDecoration.Orientation.Vertical(),
                R.color.grey_400,
                R.dimen.settings_item_spacing,
                R.dimen.settings_divider_left_spacing
            )
        )
        recycler.adapter = adapter
        doneButton.visibility = if (adapter.selectionChanged) View.VISIBLE else View.GONE
        doneButton.setOnClickListener {
            val requestKey = SoundSelectionFragmentArgs.fromBundle(requireArguments()).requestKey
            // The receiver must listen on the same request key and read KEY_SOUND_RESULT;
            // navigating up afterwards closes the screen once the result is posted.
            setFragmentResult(requestKey, bundleOf(KEY_SOUND_RESULT to adapter.selected))
            onBackPressed()
        }
    }

    private fun playSound(s: String) {
        val context = requireContext()
        // Names with no matching raw resource play nothing.
        val resId = getResId(s) ?: return
        MediaPlayer.create(context, resId).apply {
            // Frees the player once playback ends, since a new one is created on every tap.
            setOnCompletionListener { release() }
            start()
        }.setOnPreparedListener { start() }
    }

    fun getResId(resName: String): Int? {
        return try {
            // Reads the static int field of R.raw named resName; any failure, such as an unknown
            // name, is logged and yields null.
            val field = R.raw::class.java.getDeclaredField(resName)
            field.getInt(field)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onBackPressed() {
        findNavController().navigateUp()
    }

    companion object {

        const val KEY_SOUND_RESULT = "key.sound.result"

    }

}
