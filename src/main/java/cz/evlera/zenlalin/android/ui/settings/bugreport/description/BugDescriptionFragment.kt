/*
 * Edits the two text fields of the bug report, the description and the reproduction steps. Each
 * field is a ZenlalinRoundEditText wrapper whose inner AppCompatEditText (id editText) holds the
 * text. The inner fields are first filled from the shared view model's descriptionText and
 * reproductionText. They are then given to the view model through observeDescriptionEditText and
 * observeReproduceEditText. Errors come from the view model's uiEffect stream: an ErrorWithMsg
 * effect marks both wrappers with the same message, and typing in either field clears the mark
 * from both.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport.description

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.ui.view.ZenlalinRoundEditText
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class BugDescriptionFragment : Hilt_BugDescriptionFragment() {

    private val activityViewModel: BugReportActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bug_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text is set before the TextWatchers are added below, so filling in the stored values
        // does not fire them or clear an error.
        view.findViewById<ZenlalinRoundEditText>(R.id.descriptionEditText)
            .findViewById<AppCompatEditText>(R.id.editText)
            .setText(activityViewModel.descriptionText)
        view.findViewById<ZenlalinRoundEditText>(R.id.reproduceEditText)
            .findViewById<AppCompatEditText>(R.id.editText)
            .setText(activityViewModel.reproductionText)
        view.findViewById<ZenlalinRoundEditText>(R.id.reproduceEditText)
            .findViewById<AppCompatEditText>(R.id.editText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Both wrappers are cleared because the error handler below always sets the
                    // message on both. An edit to one field must therefore remove it from both, or
                    // the other field would keep a stale error.
                    view.findViewById<ZenlalinRoundEditText>(R.id.reproduceEditText).clearError()
                    view.findViewById<ZenlalinRoundEditText>(R.id.descriptionEditText).clearError()
                }
            })

        // This watcher does the same as the reproduction watcher, so editing either field gives
        // the same result.
        view.findViewById<ZenlalinRoundEditText>(R.id.descriptionEditText)
            .findViewById<AppCompatEditText>(R.id.editText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    view.findViewById<ZenlalinRoundEditText>(R.id.reproduceEditText).clearError()
                    view.findViewById<ZenlalinRoundEditText>(R.id.descriptionEditText).clearError()
                }
            })

        // The view model gets the inner EditText, not the ZenlalinRoundEditText wrapper, for both
        // the description and reproduction fields.
        activityViewModel.observeDescriptionEditText(
            view.findViewById<ZenlalinRoundEditText>(R.id.descriptionEditText)
                .findViewById<AppCompatEditText>(R.id.editText)
        )

        activityViewModel.observeReproduceEditText(
            view.findViewById<ZenlalinRoundEditText>(R.id.reproduceEditText)
                .findViewById<AppCompatEditText>(R.id.editText)
        )

        // Only ErrorWithMsg is acted on; any other effect leaves both fields unchanged. Lookups go
        // through the fragment's current view, so an effect that arrives after the view is
        // destroyed does nothing.
        activityViewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ effect ->
                when (effect) {
                    is UiEffect.ErrorWithMsg -> {
                        this@BugDescriptionFragment.view?.findViewById<ZenlalinRoundEditText>(R.id.descriptionEditText)
                            ?.apply {
                                // The same stringRes is shown on both fields, so one error marks
                                // both of them.
                                setError(effect.stringRes)
                            }
                        this@BugDescriptionFragment.view?.findViewById<ZenlalinRoundEditText>(R.id.reproduceEditText)?.apply {
                            setError(effect.stringRes)
                        }
                    }
                    else -> {}
                }
            }, {
                // Stream errors are only logged. After onError, later effects no longer reach
                // these fields.
                Timber.e(it)
            }).disposeWith(compositeDisposable)
    }
}
