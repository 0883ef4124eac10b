/*
 * Tells Dagger which concrete class to supply whenever the chat or conversation repository
 * interfaces are requested, so consumers depend only on the interfaces.
 */
package cz.evlera.zenlalin.android.di

import cz.evlera.zenlalin.android.repository.chat.ChatRepository
import cz.evlera.zenlalin.android.repository.chat.IChatRepository
import cz.evlera.zenlalin.android.repository.conversation.ConversationRepository
import cz.evlera.zenlalin.android.repository.conversation.IConversationRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class ChatModule {

    /**
     * Requests for IChatRepository receive ChatRepository, which Dagger must be able to construct
     * itself.
     */
    @Binds
    abstract fun provideChatV2Repository(chatRepository: ChatRepository): IChatRepository

    @Binds
    abstract fun provideConversationRepository(conversationRepository: ConversationRepository): IConversationRepository

}
