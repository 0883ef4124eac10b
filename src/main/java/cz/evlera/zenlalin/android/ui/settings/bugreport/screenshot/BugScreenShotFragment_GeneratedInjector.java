package cz.evlera.zenlalin.android.ui.settings.bugreport.screenshot;

/**
 * Declares one method that receives a BugScreenShotFragment for member injection.
 */
public interface BugScreenShotFragment_GeneratedInjector {
  void injectBugScreenShotFragment(BugScreenShotFragment bugScreenShotFragment);
}
