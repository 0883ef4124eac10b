/*
 * Declares one method that receives an AuthFormActivity for dependency-injection member injection.
 */
package cz.evlera.zenlalin.android.ui.settings.authform;

public interface AuthFormActivity_GeneratedInjector {
  void injectAuthFormActivity(AuthFormActivity authFormActivity);
}
