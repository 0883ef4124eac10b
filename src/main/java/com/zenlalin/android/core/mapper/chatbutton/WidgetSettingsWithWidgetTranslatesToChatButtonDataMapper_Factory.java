/*
 * Supplies WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper objects through Dagger's
 * Factory; the shared factory from create() carries no state, and get() builds a new mapper each
 * time.
 */
package com.zenlalin.android.core.mapper.chatbutton;

import dagger.internal.Factory;

public final class WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper_Factory implements Factory<WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper> {
  @Override
  public WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper get() {
    // Nothing is memoized, so callers wanting one shared mapper cannot rely on this method.
    return newInstance();
  }

  public static WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper newInstance() {
    return new WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper();
  }

  /**
   * INSTANCE is created lazily and exactly once, when this holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper_Factory INSTANCE = new WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper_Factory();
  }
}
