/*
 * Declares the injection entry point that supplies an EmailTranscriptDialog's dependencies.
 */
package com.zenlalin.android.feature.transcript;

public interface EmailTranscriptDialog_GeneratedInjector {
  void injectEmailTranscriptDialog(EmailTranscriptDialog emailTranscriptDialog);
}
