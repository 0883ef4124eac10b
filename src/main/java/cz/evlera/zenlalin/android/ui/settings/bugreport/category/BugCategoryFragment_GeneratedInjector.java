package cz.evlera.zenlalin.android.ui.settings.bugreport.category;

/**
 * Declares one method that receives a BugCategoryFragment for member injection.
 */
public interface BugCategoryFragment_GeneratedInjector {
  void injectBugCategoryFragment(BugCategoryFragment bugCategoryFragment);
}
