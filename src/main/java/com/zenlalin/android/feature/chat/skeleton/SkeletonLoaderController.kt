/*
 * Shows and hides placeholder skeletons for the chat message list and the chat input area in
 * response to UI effects. On construction it subscribes to the relay on the main thread. A show
 * effect makes the real views transparent and shows both skeletons, each hide effect fades out one
 * skeleton, and a fatal error hides both. Once a skeleton has faded out, the matching real view
 * fades back in and a performance event is tracked when that ends. Because every view is nullable,
 * a missing view is skipped, and dispose() ends the subscription.
 */
package com.zenlalin.android.feature.chat.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import com.jakewharton.rxrelay2.Relay
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.domain.chat.ChatPerformanceTracker
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.ChatViewModel
import com.zenlalin.android.feature.chat.chatarea.ChatAreaView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class SkeletonLoaderController(
		private val layoutInflater: LayoutInflater,
		private val recycler: View?,
		private val chatMessagesSkeleton: LinearLayout?,
		private val chatMessagesShimmer: View?,
		private val chatAreaShimmer: View?,
		private val chatAreaSkeleton: View?,
		private val chatAreaView: ChatAreaView?,
		private val uiEffectsRelay: Relay<UiEffect>,
) {

	private var compositeDisposable = CompositeDisposable()

	init {
		uiEffectsRelay
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						{
							// Effects that match none of these branches are ignored.
							if (it is UiEffect.ErrorFatal) {
								toggleChatMessageSkeleton(false)
								toggleChatAreaSkeleton(false)
							} else if (it is ChatViewModel.ShowSkeletonLoadingUiEffect) {
								toggleChatMessageSkeleton(true)
								toggleChatAreaSkeleton(true)
							} else if (it is ChatViewModel.HideChatMessagesSkeleton) {
								toggleChatMessageSkeleton(false)
							} else if (it is ChatViewModel.HideChatAreaSkeleton) {
								toggleChatAreaSkeleton(false)
							}
						},
						{
						}
				)
				.disposeWith(compositeDisposable)
	}

	fun dispose() = compositeDisposable.dispose()

	private fun toggleChatAreaSkeleton(show: Boolean) {
		if (show) {
			// The controls are made transparent rather than removed, so they keep their layout
			// space until they are faded back in.
			chatAreaView?.binding?.controlsRoot?.alpha = 0f
			chatAreaShimmer?.bringToFront()
			chatAreaShimmer?.visibility = View.VISIBLE
			chatAreaSkeleton?.visibility = View.VISIBLE
		} else {
			chatAreaSkeleton
					?.animate()
					?.alpha(0f)
					?.setDuration(CHAT_SKELETON_ALPHA_ANIMATION_DURATION_MS)
					?.setInterpolator(AccelerateInterpolator())
					?.withEndAction {
						chatAreaSkeleton?.visibility = View.GONE
						chatAreaShimmer?.visibility = View.GONE
						// Alpha is reset to 1 after hiding because the show path only sets
						// visibility, so the next show must start fully opaque.
						chatAreaSkeleton?.alpha = 1f
						animateAlphaWithTracking(
								chatAreaView?.binding?.controlsRoot,
								ChatPerformanceTracker.Event.AREA_DISPLAYED,
						)
					}
					?.start()
		}
	}

	private fun toggleChatMessageSkeleton(show: Boolean) {
		// Exceptions from inflating or animating are logged here and not rethrown to the
		// subscriber.
		try {
			if (show) {
				showSkeletonLoading()
			} else {
				hideSkeletonLoading()
			}
		} catch (ex: Exception) {
			Timber.e(ex)
		}
	}

	private fun showSkeletonLoading() {
		recycler?.alpha = 0f
		chatMessagesSkeleton?.visibility = View.VISIBLE
		chatMessagesShimmer?.bringToFront()
		chatMessagesShimmer?.visibility = View.VISIBLE
		// Old rows are cleared first, so repeated show effects keep exactly six placeholder rows
		// instead of adding more.
		chatMessagesSkeleton?.removeAllViews()
		repeat(CHAT_SKELETON_ITEM_COUNT) {
			// With a null parent, the item's root layout params are not applied, so the
			// LinearLayout uses its defaults.
			val skeletonView = layoutInflater.inflate(R.layout.item_skeleton, null)
			chatMessagesSkeleton?.addView(skeletonView)
		}
	}

	private fun hideSkeletonLoading() {
		chatMessagesSkeleton
				?.animate()
				?.alpha(0f)
				?.setDuration(CHAT_SKELETON_ALPHA_ANIMATION_DURATION_MS)
				?.setInterpolator(AccelerateInterpolator())
				?.withEndAction {
					chatMessagesSkeleton?.visibility = View.GONE
					chatMessagesShimmer?.visibility = View.GONE
					chatMessagesSkeleton?.alpha = 1f
					animateAlphaWithTracking(
							recycler,
							ChatPerformanceTracker.Event.MESSAGE_DISPLAYED,
					)
				}
				?.start()
	}

	/**
	 * The event is tracked only after the fade-in ends, so if the view is null nothing animates
	 * and no event is tracked.
	 */
	private fun animateAlphaWithTracking(view: View?, event: ChatPerformanceTracker.Event) {
		view
				?.animate()
				?.alpha(1f)
				?.setDuration(CHAT_ALPHA_ANIMATION_DURATION_MS)
				?.setInterpolator(AccelerateInterpolator())
				?.withEndAction {
					ChatPerformanceTracker.track(event)
				}
				?.start()
	}

	companion object {
		private const val CHAT_SKELETON_ALPHA_ANIMATION_DURATION_MS = 150L
		private const val CHAT_ALPHA_ANIMATION_DURATION_MS = 100L
		private const val CHAT_SKELETON_ITEM_COUNT = 6
	}

}
