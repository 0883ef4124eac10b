/*
 * One method through which a component injects dependencies into a SurveyBottomSheet.
 */
package com.zenlalin.android.feature.survey;

public interface SurveyBottomSheet_GeneratedInjector {
  void injectSurveyBottomSheet(SurveyBottomSheet surveyBottomSheet);
}
