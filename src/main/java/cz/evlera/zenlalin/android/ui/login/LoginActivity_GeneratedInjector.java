/*
 * Declares one method receiving a LoginActivity for dependency injection.
 */
package cz.evlera.zenlalin.android.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
