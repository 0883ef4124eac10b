/*
 * Binds the settings-area repository interfaces to their implementations, so Dagger injects those
 * implementations wherever the interfaces are requested. Two implementations,
 * PushNotificationRepository and FacebookRepository, come from the com.zenlalin core packages,
 * while their interfaces live in the cz.evlera packages.
 */
package cz.evlera.zenlalin.android.di

import cz.evlera.zenlalin.android.repository.chatbot.ChatbotRepository
import cz.evlera.zenlalin.android.repository.chatbot.IChatbotRepository
import cz.evlera.zenlalin.android.repository.notifications.IPushNotificationRepository
import com.zenlalin.android.core.repository.notifications.PushNotificationRepository
import cz.evlera.zenlalin.android.repository.settings.ISettingsRepository
import cz.evlera.zenlalin.android.repository.settings.SettingsRepository
import com.zenlalin.android.core.repository.facebook.FacebookRepository
import cz.evlera.zenlalin.android.repository.settings.facebook.IFacebookRepository

import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    /**
     * None of these bindings adds a scope, so each object's lifetime follows the scope its
     * implementation class declares.
     */
    @Binds
    abstract fun provideNotificationRepository(notificationRepository: PushNotificationRepository): IPushNotificationRepository

    @Binds
    abstract fun provideFacebookRepository(facebookRepository: FacebookRepository): IFacebookRepository

    @Binds
    abstract fun provideChatbotRepository(chatbotRepository: ChatbotRepository): IChatbotRepository

    @Binds
    abstract fun provideSettingsRepository(settingsRepository: SettingsRepository): ISettingsRepository

}
