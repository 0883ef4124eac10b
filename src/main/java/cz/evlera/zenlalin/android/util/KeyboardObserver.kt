/*
 * Exposes whether the soft keyboard looks open in an activity, by comparing the root view's height
 * with its visible display frame. A global layout listener recomputes the state on each layout
 * pass. It is attached only while the LiveData's onActive has run and removed in onInactive, and
 * results are posted into LiveData filtered by distinct.
 */
package cz.evlera.zenlalin.android.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import cz.evlera.zenlalin.android.util.extensions.convertDpToPx
import cz.evlera.zenlalin.android.util.livedata.distinct
import cz.evlera.zenlalin.android.util.livedata.dataholder.ActiveMutableLiveData
import timber.log.Timber

class KeyboardObserver(activity: Activity){
	/**
	 * Equality goes by id, so any two Opened instances compare equal even though each reading
	 * creates a new object.
	 */
	sealed class Status(private val id: Int) {
		class Opened : Status(0)
		class Closed : Status(1)

		override fun equals(other: Any?): Boolean {
			return other is Status && other.id == id
		}

		override fun hashCode(): Int {
			return id
		}
	}

	/**
	 * The keyboard counts as open only when more than 50 dp of the window is hidden.
	 */
	private val heightDiffThreshold = activity.convertDpToPx(50f)
	private val activityIdentification = activity::class.java.simpleName

	/**
	 * If getting the root view throws, the content view itself is measured instead.
	 */
	private val rootView = try {
		activity.findViewById<View>(android.R.id.content).rootView
	}
	catch (e: Exception) {
		activity.findViewById(android.R.id.content)
	}

	private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateStatus() }
	/**
	 * onActive also pushes one reading at once, so observers get a state without waiting for a
	 * layout pass.
	 */
	private val internalStatus = ActiveMutableLiveData<Status>(
		onActive = {
			Timber.d("Keyboard observer for $activityIdentification is going live")
			rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
			updateStatus()
		},
		onInactive = {
			rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
			Timber.d("Keyboard observer for $activityIdentification is stopped")
		}
	)

	val status: LiveData<Status> = internalStatus.distinct

	private fun updateStatus() {
		internalStatus.postValue(determineKeyboardState(rootView))
	}

	private fun determineKeyboardState(rootView: View): Status {
		val r = Rect()
		rootView.getWindowVisibleDisplayFrame(r)
		// For example, with a root height of 1920, a visible bottom of 1100 and a threshold of 150
		// px, the hidden 820 px yields Opened.
		return if (rootView.height - r.bottom > heightDiffThreshold) Status.Opened() else Status.Closed()
	}
}
