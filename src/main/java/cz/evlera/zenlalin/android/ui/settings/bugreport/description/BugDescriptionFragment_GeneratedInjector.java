package cz.evlera.zenlalin.android.ui.settings.bugreport.description;

/**
 * Declares one method that receives a BugDescriptionFragment for member injection.
 */
public interface BugDescriptionFragment_GeneratedInjector {
  void injectBugDescriptionFragment(BugDescriptionFragment bugDescriptionFragment);
}
