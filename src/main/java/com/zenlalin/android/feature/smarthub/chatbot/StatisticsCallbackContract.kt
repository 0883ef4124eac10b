/*
 * Declares the actions that the smart hub statistic and academy view holders report on a tap,
 * leaving the handling to the implementer.
 */
package com.zenlalin.android.feature.smarthub.chatbot

import android.view.View

import com.skydoves.balloon.Balloon
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle

interface StatisticsCallbackContract {
  fun onSetupBotClick()
  fun onHintClicked(tooltip: Balloon, view: View)
  fun onAcademyArticleClicked(article: ZenlalinAcademyArticle)
}
