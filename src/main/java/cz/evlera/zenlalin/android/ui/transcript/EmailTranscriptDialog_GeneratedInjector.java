/*
 * Hilt entry point through which the fragment component fills in the dependencies of
 * EmailTranscriptDialog.
 */
package cz.evlera.zenlalin.android.ui.transcript;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmailTranscriptDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmailTranscriptDialog_GeneratedInjector {
  void injectEmailTranscriptDialog(EmailTranscriptDialog emailTranscriptDialog);
}
