/*
 * Declares the method a Hilt component implements to inject ChannelSelectBottomSheet.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select;

public interface ChannelSelectBottomSheet_GeneratedInjector {
  void injectChannelSelectBottomSheet(ChannelSelectBottomSheet channelSelectBottomSheet);
}
