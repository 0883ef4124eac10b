package cz.evlera.zenlalin.android.ui.settings.bugreport;

/**
 * Declares one method that receives a ReportBugActivity for member injection.
 */
public interface ReportBugActivity_GeneratedInjector {
  void injectReportBugActivity(ReportBugActivity reportBugActivity);
}
