/*
 * Supplies FileUploadResponseToFileUploadRulesMapper objects; create() returns a shared stateless
 * factory, and get() builds a new no-argument mapper through newInstance() on each call.
 */
package com.zenlalin.android.core.mapper.common.fileuloadrules;

import dagger.internal.Factory;

public final class FileUploadResponseToFileUploadRulesMapper_Factory implements Factory<FileUploadResponseToFileUploadRulesMapper> {
  @Override
  public FileUploadResponseToFileUploadRulesMapper get() {
    // No caching, so each call allocates a separate mapper.
    return newInstance();
  }

  public static FileUploadResponseToFileUploadRulesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileUploadResponseToFileUploadRulesMapper newInstance() {
    return new FileUploadResponseToFileUploadRulesMapper();
  }

  /**
   * INSTANCE is created lazily and only once, when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final FileUploadResponseToFileUploadRulesMapper_Factory INSTANCE = new FileUploadResponseToFileUploadRulesMapper_Factory();
  }
}
