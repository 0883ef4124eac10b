/*
 * Callbacks the adapter passes to the number and setup view holders when binding them.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot

import android.view.View

import com.skydoves.balloon.Balloon

interface StatisticsCallbackContract {

    fun onHintClicked(tooltip: Balloon, view: View)

    fun onSetupBotClick()
}
