/*
 * Makes each concrete repository class available under its interface, so consumers inject the
 * interface and never name the implementation. Every member is a @Binds declaration: Dagger reads
 * the parameter type as the source and the return type as the key, and writes no provider body.
 * Each implementation must therefore be constructible by the graph on its own. No binding carries
 * a scope annotation, so how long each instance lives is decided by the implementation class, not
 * here.
 */
package com.zenlalin.android.core.di.repository

import com.zenlalin.android.core.repository.agent.AgentRepository
import com.zenlalin.android.core.repository.agent.IAgentRepository
import com.zenlalin.android.core.repository.aiassistant.AiAssistRepository
import com.zenlalin.android.core.repository.aiassistant.IAiAssistRepository
import com.zenlalin.android.core.repository.analytics.AnalyticsRepository
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
import com.zenlalin.android.core.repository.appconfig.AppConfigRepository
import com.zenlalin.android.core.repository.appconfig.IAppConfigRepository
import com.zenlalin.android.core.repository.appupdate.AppUpdateRepository
import com.zenlalin.android.core.repository.appupdate.IAppUpdateRepository
import com.zenlalin.android.core.repository.authentication.AuthenticationRepository
import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository
import com.zenlalin.android.core.repository.authentication.IKeyCloackRepository
import com.zenlalin.android.core.repository.authentication.KeyCloackRepository
import com.zenlalin.android.core.repository.bugreport.BugReportRepository
import com.zenlalin.android.core.repository.bugreport.IBugReportRepository
import com.zenlalin.android.core.repository.chat.ChatRepository
import com.zenlalin.android.core.repository.chat.IChatRepository
import com.zenlalin.android.core.repository.chatbot.ChatbotRepository
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import com.zenlalin.android.core.repository.common.CommonRepository
import com.zenlalin.android.core.repository.common.ICommonRepository
import com.zenlalin.android.core.repository.contactproperty.ContactPropertyRepository
import com.zenlalin.android.core.repository.contactproperty.IContactPropertyRepository
import com.zenlalin.android.core.repository.conversation.ConversationRepository
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.repository.featureusage.FeatureUsageRepository
import com.zenlalin.android.core.repository.featureusage.IFeatureUsageRepository
import com.zenlalin.android.core.repository.group.GroupRepository
import com.zenlalin.android.core.repository.group.IGroupRepository
import com.zenlalin.android.core.repository.notifications.IPushNotificationRepository
import com.zenlalin.android.core.repository.notifications.PushNotificationRepository
import com.zenlalin.android.core.repository.productnews.IProductNewsRepository
import com.zenlalin.android.core.repository.productnews.ProductNewsRepository
import com.zenlalin.android.core.repository.report.IReportRepository
import com.zenlalin.android.core.repository.report.ReportRepository
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import com.zenlalin.android.core.repository.settings.WidgetRepository
import com.zenlalin.android.core.repository.shortcuts.IShortcutRepository
import com.zenlalin.android.core.repository.shortcuts.ShortcutRepository
import com.zenlalin.android.core.repository.tag.ITagRepository
import com.zenlalin.android.core.repository.tag.TagRepository
import com.zenlalin.android.core.repository.usage.IUsageRepository
import com.zenlalin.android.core.repository.usage.UsageRepository
import com.zenlalin.android.core.repository.user.IUserRepository
import com.zenlalin.android.core.repository.user.UserRepository
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import com.zenlalin.android.core.repository.visitor.VisitorRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    /**
     * The method name says Authorization, but the binding is IAuthenticationRepository to
     * AuthenticationRepository. Dagger ignores method names, so renaming one is harmless, while
     * changing a parameter or return type changes the graph.
     */
    @Binds
    abstract fun provideAuthorizationRepository(authenticationRepository: AuthenticationRepository): IAuthenticationRepository

    /**
     * Anything injecting IUserRepository receives whatever Dagger builds for UserRepository.
     */
    @Binds
    abstract fun provideUserRepository(userRepository: UserRepository): IUserRepository

    @Binds
    abstract fun provideAnalyticsRepository(analyticsRepository: AnalyticsRepository): IAnalyticsRepository

    /**
     * Despite the Settings name, this binds the widget interface IWidgetRepository to
     * WidgetRepository.
     */
    @Binds
    abstract fun provideSettingsRepository(widgetRepository: WidgetRepository): IWidgetRepository

    /**
     * The key is IAiAssistRepository; the shorter "Ai" method name has no effect on lookup.
     */
    @Binds
    abstract fun provideAiRepository(repository: AiAssistRepository): IAiAssistRepository

    @Binds
    abstract fun provideAppUpdateRepository(appUpdateRepository: AppUpdateRepository): IAppUpdateRepository

    @Binds
    abstract fun provideProductNewsRepository(productNewsRepository: ProductNewsRepository): IProductNewsRepository

    /**
     * The key is IPushNotificationRepository, served by PushNotificationRepository; the method
     * name drops "Push".
     */
    @Binds
    abstract fun provideNotificationRepository(notificationRepository: PushNotificationRepository): IPushNotificationRepository

    /**
     * Binds TagRepository to ITagRepository; ShortcutRepository is bound separately below.
     */
    @Binds
    abstract fun provideTagRepository(tagRepository: TagRepository): ITagRepository

    /**
     * Shortcuts have their own interface and implementation, unrelated to the tag binding above.
     */
    @Binds
    abstract fun provideShortcutsRepository(shortcutsRepository: ShortcutRepository): IShortcutRepository

    @Binds
    abstract fun provideAppConfigRepository(appConfigRepository: AppConfigRepository): IAppConfigRepository

    /**
     * The "Cache" in the name does not appear in any type; the key is simply IAgentRepository.
     */
    @Binds
    abstract fun provideAgentCacheRepository(agentRepository: AgentRepository): IAgentRepository

    /**
     * The method name mentions server status, but the key is ICommonRepository. Anyone looking for
     * a server-status binding should look for this interface.
     */
    @Binds
    abstract fun provideServerStatusRepository(commonRepository: CommonRepository): ICommonRepository

    /**
     * The "KeyCloack" spelling is part of both imported type names, so any rename must change the
     * types, this binding and every injection site together.
     */
    @Binds
    abstract fun provideKeyCloackRepository(keyCloackRepository: KeyCloackRepository): IKeyCloackRepository

    @Binds
    abstract fun provideChatbotRepository(chatbotRepository: ChatbotRepository): IChatbotRepository

    @Binds
    abstract fun provideBugReportRepository(bugReportRepository: BugReportRepository): IBugReportRepository

    @Binds
    abstract fun provideFeatureUsageRepository(featureUsageRepository: FeatureUsageRepository): IFeatureUsageRepository

    @Binds
    abstract fun provideUsageRepository(usageRepository: UsageRepository): IUsageRepository

    @Binds
    abstract fun provideVisitorRepository(visitorRepository: VisitorRepository): IVisitorRepository

    @Binds
    abstract fun provideConversationRepository(conversationRepository: ConversationRepository): IConversationRepository

    @Binds
    abstract fun provideChatRepository(chatRepository: ChatRepository): IChatRepository

    /**
     * The parameter is named only "repository"; the key is IContactPropertyRepository.
     */
    @Binds
    abstract fun provideContactPropertyRepository(repository: ContactPropertyRepository): IContactPropertyRepository

    @Binds
    abstract fun provideGroupRepository(groupRepository: GroupRepository): IGroupRepository

    /**
     * This is the last binding. A new repository interface needs a method of the same shape added
     * here, or its injection sites fail to compile with a missing binding.
     */
    @Binds
    abstract fun provideReportRepository(repository: ReportRepository): IReportRepository
}
