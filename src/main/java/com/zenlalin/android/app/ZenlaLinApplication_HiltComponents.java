/*
 * Sets up the Dagger component tree that Hilt uses to inject this Android app, with one nested
 * component class per lifetime. SingletonC is the root and parents ServiceC and ActivityRetainedC.
 * ActivityRetainedC parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and
 * FragmentC parents ViewWithFragmentC. Each parent reaches its child through a small module: the
 * module's subcomponents attribute names the child, and its @Binds method exposes the child's
 * Builder under the matching Hilt builder type. A child sees every binding of its ancestors but
 * none of its siblings, and each component instance keeps its own copy of anything scoped to it.
 */
package com.zenlalin.android.app;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zenlalin.android.core.FirebaseService_GeneratedInjector;
import com.zenlalin.android.core.di.app.AppModule;
import com.zenlalin.android.core.di.repository.RepositoryModule;
import com.zenlalin.android.core.di.storage.StorageModule;
import com.zenlalin.android.core.di.storage.StorageModuleBinds;
import com.zenlalin.android.core.di.util.UtilModule;
import com.zenlalin.android.core.di.util.UtilModuleBinds;
import com.zenlalin.android.core.di.webservice.websocket.WebSocketServiceModule;
import com.zenlalin.android.core.domain.analytics.worker.ConversationDraftCleanerWorker_HiltModule;
import com.zenlalin.android.core.domain.analytics.worker.FeatureUsagePeriodicWorker_HiltModule;
import com.zenlalin.android.core.domain.analytics.worker.NotificationAnalyticsPeriodicWorker_HiltModule;
import com.zenlalin.android.core.domain.analytics.worker.NotificationsAnalyticsWorker_HiltModule;
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorker_HiltModule;
import com.zenlalin.android.core.domain.notification.receivers.ChatNotificationFromUndoReceiver_GeneratedInjector;
import com.zenlalin.android.core.domain.notification.receivers.ChatNotificationReplyBroadcastReceiver_GeneratedInjector;
import com.zenlalin.android.core.domain.notification.receivers.ChatNotificationResolveBroadcastReceiver_GeneratedInjector;
import com.zenlalin.android.core.domain.notification.worker.NewFirebaseTokenWorker_HiltModule;
import com.zenlalin.android.core.domain.notification.worker.ResolveConversationWorker_HiltModule;
import com.zenlalin.android.core.domain.report.ReportActivityDeliveredWorker_HiltModule;
import com.zenlalin.android.database.di.DatabaseModule;
import com.zenlalin.android.feature.WebViewBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.agent.edit.AgentEditFragment_GeneratedInjector;
import com.zenlalin.android.feature.agent.edit.AgentEditViewModel_HiltModules;
import com.zenlalin.android.feature.agent.invite.AgentInviteDialog_GeneratedInjector;
import com.zenlalin.android.feature.agent.invite.AgentInviteViewModel_HiltModules;
import com.zenlalin.android.feature.agent.invite.options.AgentInviteOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.agent.invite.options.AgentInviteOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.agent.list.AgentListFragment_GeneratedInjector;
import com.zenlalin.android.feature.agent.list.AgentListViewModel_HiltModules;
import com.zenlalin.android.feature.agentprofile.AgentProfileFragment_GeneratedInjector;
import com.zenlalin.android.feature.agentprofile.AgentProfileViewModel_HiltModules;
import com.zenlalin.android.feature.agentprofile.edit.AgentProfileEditFragment_GeneratedInjector;
import com.zenlalin.android.feature.agentprofile.edit.AgentProfileEditViewModel_HiltModules;
import com.zenlalin.android.feature.agentprofile.groups.AgentGroupsFragment_GeneratedInjector;
import com.zenlalin.android.feature.agentprofile.groups.adapter.AgentGroupsViewModel_HiltModules;
import com.zenlalin.android.feature.agentprofile.overview.SubscriptionOverviewFragment_GeneratedInjector;
import com.zenlalin.android.feature.agentprofile.overview.mvi.SubscriptionOverviewViewModel_HiltModules;
import com.zenlalin.android.feature.agentprofile.password.AgentPasswordChangeFragment_GeneratedInjector;
import com.zenlalin.android.feature.agentprofile.password.AgentPasswordChangeViewModel_HiltModules;
import com.zenlalin.android.feature.aichatbot.FakeDoorBuilderBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.list.AiChatbotListFragment_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.list.mvi.AiChatbotListViewModel_HiltModules;
import com.zenlalin.android.feature.aichatbot.listoptions.AiChatbotListOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.listoptions.mvi.AiChatbotListOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.aichatbot.preview.AiChatbotPreviewBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewViewModel_HiltModules;
import com.zenlalin.android.feature.aichatbot.sourceaddedit.AiSourceAddEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.sourcelist.AiSourceListFragment_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceListViewModel_HiltModules;
import com.zenlalin.android.feature.aichatbot.sourceoptions.AiSourceOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.appearance.AppearanceBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.appearance.AppearanceViewModel_HiltModules;
import com.zenlalin.android.feature.appstart.AppStartFragment_GeneratedInjector;
import com.zenlalin.android.feature.appstart.AppStartViewModel_HiltModules;
import com.zenlalin.android.feature.authentication.AuthenticationActivity_GeneratedInjector;
import com.zenlalin.android.feature.authentication.mvi.AuthenticationViewModel_HiltModules;
import com.zenlalin.android.feature.authform.AuthFormContainerFragment_GeneratedInjector;
import com.zenlalin.android.feature.authform.AuthFormContainerViewModel_HiltModules;
import com.zenlalin.android.feature.authform.AuthFormPreviewFragment_GeneratedInjector;
import com.zenlalin.android.feature.authform.AuthFormSettingFragment_GeneratedInjector;
import com.zenlalin.android.feature.blackfriday.BlackFridayBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.blackfriday.mvi.BlackFridayViewModel_HiltModules;
import com.zenlalin.android.feature.bugreport.BugReportViewModel_HiltModules;
import com.zenlalin.android.feature.bugreport.category.BugCategoryFragment_GeneratedInjector;
import com.zenlalin.android.feature.bugreport.description.BugDescriptionFragment_GeneratedInjector;
import com.zenlalin.android.feature.bugreport.screenshot.BugScreenShotFragment_GeneratedInjector;
import com.zenlalin.android.feature.chat.ChatFragment_GeneratedInjector;
import com.zenlalin.android.feature.chat.ChatViewModel_HiltModules;
import com.zenlalin.android.feature.chat.aireplyassistant.AiReplyAssistantOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.chat.chatarea.channel.select.ChannelSelectBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chat.chatarea.channel.select.mvi.ChannelSelectViewModel_HiltModules;
import com.zenlalin.android.feature.chat.emaildialog.AddVisitorEmailDialog_GeneratedInjector;
import com.zenlalin.android.feature.chat.emaildialog.AddVisitorEmailViewModel_HiltModules;
import com.zenlalin.android.feature.chat.emoji.EmojiWhispererFragment_GeneratedInjector;
import com.zenlalin.android.feature.chat.emoji.mvi.EmojiWhispererViewModel_HiltModules;
import com.zenlalin.android.feature.chat.shortcut.ShortcutWhispererFragment_GeneratedInjector;
import com.zenlalin.android.feature.chat.shortcut.ShortcutWhispererViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.action.ChatbotBuilderActionAddEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.add.ChatbotBuilderAddOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.add.mvi.ChatbotBuilderAddOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.addon.ChatbotBuilderAddonEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.addon.mvi.ChatbotBuilderAddonEditViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.children.ChatbotBuilderChildrenFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.group.GroupsSearchBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.group.GroupsSearchViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.handover.addedit.ChatbotHandoverAddEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.handover.addedit.ChatbotHandoverAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.handover.forward.ChatbotHandoverForwardBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.ChatbotHandoverInteractionAddEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.handover.interaction.mvi.ChatbotHandoverInteractionAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.interactionedit.ChatbotBuilderInteractionEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.interactionedit.ChatbotBuilderInteractionEditViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.ChatbotBuilderLeadgenPropertyAddEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi.ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.ChatbotBuilderLeadgenGdprBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi.ChatbotBuilderLeadgenGdprViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.leadgen.options.ChatbotBuilderLeadgenPropertyAddOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.options.ChatbotBuilderOptionsBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.delete.ChatbotDeleteNodeConfirmDialog_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.rename.ChatbotRenameDialog_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.root.ChatbotBuilderRootFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.settings.ChatbotBuilderSettingsFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.statistics.ChatbotBuilderStatisticsFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.statistics.ChatbotBuilderStatisticsViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.statistics.interaction.ChatbotBuilderStatisticsInteractionFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.statistics.interaction.ChatbotBuilderStatisticsInteractionViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter.ChatbotBuilderStatisticsInteractionFilterBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter.ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.transfer.ChatbotBuilderTransferBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.ChatbotBuilderChatbotSelectBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.list.ChatbotListFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.list.mvi.ChatbotListViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.options.ChatbotOptionsBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.options.ChatbotOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.chatbot.template.ChatbotTemplateBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.chatbot.template.ChatbotTemplateViewModel_HiltModules;
import com.zenlalin.android.feature.chatbutton.ChatButtonFragment_GeneratedInjector;
import com.zenlalin.android.feature.chatbutton.ChatButtonViewModel_HiltModules;
import com.zenlalin.android.feature.chattransfer.ChatTransferFragment_GeneratedInjector;
import com.zenlalin.android.feature.chattransfer.ChatTransferViewModel_HiltModules;
import com.zenlalin.android.feature.checklist.OnboardingCheckListFragment_GeneratedInjector;
import com.zenlalin.android.feature.checklist.detail.OnboardingCheckDetailBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.checklist.mvi.OnboardingCheckLisViewModel_HiltModules;
import com.zenlalin.android.feature.contacthub.ContactHubFragment_GeneratedInjector;
import com.zenlalin.android.feature.contacthub.mvi.ContactHubViewModel_HiltModules;
import com.zenlalin.android.feature.contactproperty.addedit.ContactPropertyAddEditBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.contactproperty.addedit.mvi.ContactPropertyAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.contactproperty.list.ContactPropertyListFragment_GeneratedInjector;
import com.zenlalin.android.feature.contactproperty.list.mvi.ContactPropertyListViewModel_HiltModules;
import com.zenlalin.android.feature.conversations.open.OpenConversationViewModel_HiltModules;
import com.zenlalin.android.feature.conversations.open.OpenConversationsFragment_GeneratedInjector;
import com.zenlalin.android.feature.conversations.open.moreoptions.OpenConversationMoreOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.conversations.open.moreoptions.OpenConversationMoreOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.conversations.resolved.ResolvedConversationsFragment_GeneratedInjector;
import com.zenlalin.android.feature.conversations.resolved.ResolvedConversationsViewModel_HiltModules;
import com.zenlalin.android.feature.conversations.resolved.filter.FilterResolvedConversationsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.conversations.resolved.filter.FilterResolvedConversationsViewModel_HiltModules;
import com.zenlalin.android.feature.devtools.analytics.DevToolAnalyticsFragment_GeneratedInjector;
import com.zenlalin.android.feature.devtools.analytics.mvi.DevToolsAnalyticsViewModel_HiltModules;
import com.zenlalin.android.feature.devtools.chatgenerator.DevToolsChatGeneratorFragment_GeneratedInjector;
import com.zenlalin.android.feature.devtools.chatgenerator.DevToolsChatGeneratorViewModel_HiltModules;
import com.zenlalin.android.feature.devtools.featureflags.FeatureFlagsFragment_GeneratedInjector;
import com.zenlalin.android.feature.devtools.featureflags.FeatureFlagsViewModel_HiltModules;
import com.zenlalin.android.feature.devtools.list.DevToolsListFragment_GeneratedInjector;
import com.zenlalin.android.feature.devtools.list.mvi.DevToolsListViewModel_HiltModules;
import com.zenlalin.android.feature.devtools.preferences.AppSharedPreferencesFragment_GeneratedInjector;
import com.zenlalin.android.feature.devtools.preferences.mvi.AppSharedPreferencesViewModel_HiltModules;
import com.zenlalin.android.feature.di.FeatureUtilModule;
import com.zenlalin.android.feature.di.FeatureUtilModuleBinds;
import com.zenlalin.android.feature.facebook.connect.FacebookConnectFragment_GeneratedInjector;
import com.zenlalin.android.feature.facebook.connect.mvi.FacebookConnectViewModel_HiltModules;
import com.zenlalin.android.feature.facebook.pages.FacebookPagesFragment_GeneratedInjector;
import com.zenlalin.android.feature.facebook.pages.FacebookPagesViewModel_HiltModules;
import com.zenlalin.android.feature.facebook.root.FacebookRootFragment_GeneratedInjector;
import com.zenlalin.android.feature.facebook.root.mvi.FacebookRootViewModel_HiltModules;
import com.zenlalin.android.feature.gallery.GalleryBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.gallery.GalleryViewModel_HiltModules;
import com.zenlalin.android.feature.generalsettings.GeneralSettingViewModel_HiltModules;
import com.zenlalin.android.feature.generalsettings.GeneralSettingsFragment_GeneratedInjector;
import com.zenlalin.android.feature.generalsettings.language.LanguageSearchBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.generalsettings.language.LanguageSearchViewModel_HiltModules;
import com.zenlalin.android.feature.generalsettings.timezone.TimeZoneSearchBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.generalsettings.timezone.TimeZoneSearchViewModel_HiltModules;
import com.zenlalin.android.feature.inappupdate.InAppUpDateViewModel_HiltModules;
import com.zenlalin.android.feature.inappupdate.InAppUpdateFragment_GeneratedInjector;
import com.zenlalin.android.feature.intervalpicker.IntervalRangePickerBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.intervalpicker.mvi.IntervalRangePickerViewModel_HiltModules;
import com.zenlalin.android.feature.login.staginglogin.StagingLoginBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.login.staginglogin.mvi.StagingLoginViewModel_HiltModules;
import com.zenlalin.android.feature.login.welcome.WelcomeFragment_GeneratedInjector;
import com.zenlalin.android.feature.login.welcome.mvi.WelcomeViewModel_HiltModules;
import com.zenlalin.android.feature.main.MainActivity_GeneratedInjector;
import com.zenlalin.android.feature.main.MainViewModel_HiltModules;
import com.zenlalin.android.feature.newscenter.detail.ProductNewsDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.newscenter.detail.ProductNewsDetailViewModel_HiltModules;
import com.zenlalin.android.feature.newscenter.list.NewsCenterListFragment_GeneratedInjector;
import com.zenlalin.android.feature.newscenter.list.vm.NewsCenterListViewModel_HiltModules;
import com.zenlalin.android.feature.nointernet.NoConnectionView_GeneratedInjector;
import com.zenlalin.android.feature.notifications.email.EmailNotificationSettingsFragment_GeneratedInjector;
import com.zenlalin.android.feature.notifications.email.EmailNotificationSettingsViewModel_HiltModules;
import com.zenlalin.android.feature.notifications.mobile.MobileNotificationsSettingsFragment_GeneratedInjector;
import com.zenlalin.android.feature.notifications.mobile.MobileNotificationsSettingsViewModel_HiltModules;
import com.zenlalin.android.feature.notifications.troubleshooting.NotificationTroubleshootingFragment_GeneratedInjector;
import com.zenlalin.android.feature.notifications.troubleshooting.NotificationTroubleshootingViewModel_HiltModules;
import com.zenlalin.android.feature.onboarding.OnboardingRouteFragment_GeneratedInjector;
import com.zenlalin.android.feature.onboarding.OnboardingViewModel_HiltModules;
import com.zenlalin.android.feature.onboarding.complete.OnboardingCompleteFragment_GeneratedInjector;
import com.zenlalin.android.feature.onboarding.notification.NotificationOnboardingFragment_GeneratedInjector;
import com.zenlalin.android.feature.onboarding.visitor.VisitorOnboardingFragment_GeneratedInjector;
import com.zenlalin.android.feature.personaldata.PersonalDataFragment_GeneratedInjector;
import com.zenlalin.android.feature.personaldata.PersonalDataViewModel_HiltModules;
import com.zenlalin.android.feature.report.ReportFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.datadisabled.ReportDataDisabledDialog_GeneratedInjector;
import com.zenlalin.android.feature.report.feedback.text.ReportFeedbackTextBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.report.feedback.text.mvi.ReportFeedbackTextViewModel_HiltModules;
import com.zenlalin.android.feature.report.learnmore.ReportLearnMoreBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.report.mvi.ReportViewModel_HiltModules;
import com.zenlalin.android.feature.report.story.ReportFeedbackFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.ReportIntroWeeklyDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.ReportIntroYearlyDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.ReportOneValueDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.ReportPreSummaryFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.ReportSummaryDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.chart.PairReportBarChartDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.chart.ReportBarChartDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.chart.StackedReportBarChartDetailFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.roi.calc.ReportRoiCalculatorFragment_GeneratedInjector;
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorViewModel_HiltModules;
import com.zenlalin.android.feature.report.story.roi.description.ReportRoiDescriptionBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.settings.SettingsRootFragment_GeneratedInjector;
import com.zenlalin.android.feature.settings.mvi.SettingsRootViewModel_HiltModules;
import com.zenlalin.android.feature.share.ShareActivity_GeneratedInjector;
import com.zenlalin.android.feature.share.ShareViewModel_HiltModules;
import com.zenlalin.android.feature.shopify.ShopifyIntegrationFragment_GeneratedInjector;
import com.zenlalin.android.feature.shopify.ShopifyIntegrationViewModel_HiltModules;
import com.zenlalin.android.feature.shortcuts.edit.ShortcutAddEditFragment_GeneratedInjector;
import com.zenlalin.android.feature.shortcuts.edit.ShortcutAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.shortcuts.list.ShortcutListFragment_GeneratedInjector;
import com.zenlalin.android.feature.shortcuts.list.viewmodel.ShortcutListViewModel_HiltModules;
import com.zenlalin.android.feature.shortcuts.whisperer.ShortcutFullScreenWhispererBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.shortcuts.whisperer.ShortcutFullScreenWhispererViewModel_HiltModules;
import com.zenlalin.android.feature.smarthub.SmartHubFragment_GeneratedInjector;
import com.zenlalin.android.feature.smarthub.mvi.SmartHubViewModel_HiltModules;
import com.zenlalin.android.feature.steponboarding.StepOnboardingBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.steponboarding.mvi.StepOnboardingViewModel_HiltModules;
import com.zenlalin.android.feature.subscription.apple.AppleSubscriptionBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.subscription.apple.mvi.AppleSubscriptionViewModel_HiltModules;
import com.zenlalin.android.feature.subscription.billingweb.BillingWebActivity_GeneratedInjector;
import com.zenlalin.android.feature.subscription.billingweb.mvi.BillingWebViewModel_HiltModules;
import com.zenlalin.android.feature.subscription.upsell.SubscriptionUpsellBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.BookAnAppointmentBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi.BookAnAppointmentViewModel_HiltModules;
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel_HiltModules;
import com.zenlalin.android.feature.subscription.upsell.warning.SubscriptionWarningDialog_GeneratedInjector;
import com.zenlalin.android.feature.subscription.usage.UsageUpsellBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellViewModel_HiltModules;
import com.zenlalin.android.feature.survey.SurveyBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.survey.mvi.SurveyBottomSheetViewModel_HiltModules;
import com.zenlalin.android.feature.tag.add.TagAddEditFragment_GeneratedInjector;
import com.zenlalin.android.feature.tag.add.TagAddEditViewModel_HiltModules;
import com.zenlalin.android.feature.tag.list.TagListFragment_GeneratedInjector;
import com.zenlalin.android.feature.tag.list.TagListViewModel_HiltModules;
import com.zenlalin.android.feature.tag.select.TagSelectBottomSheetFragment_GeneratedInjector;
import com.zenlalin.android.feature.tag.select.mvi.TagSelectViewModel_HiltModules;
import com.zenlalin.android.feature.transcript.EmailTranscriptDialog_GeneratedInjector;
import com.zenlalin.android.feature.transcript.EmailTranscriptViewModel_HiltModules;
import com.zenlalin.android.feature.usage.UsageListFragment_GeneratedInjector;
import com.zenlalin.android.feature.usage.mvi.UsageListViewModel_HiltModules;
import com.zenlalin.android.feature.visitor.VisitorListFragment_GeneratedInjector;
import com.zenlalin.android.feature.visitor.more.VisitorMoreOptionsBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.visitor.more.VisitorMoreOptionsViewModel_HiltModules;
import com.zenlalin.android.feature.visitor.mvi.VisitorListViewModel_HiltModules;
import com.zenlalin.android.feature.visitorprofile.edit.VisitorEditFragment_GeneratedInjector;
import com.zenlalin.android.feature.visitorprofile.edit.VisitorEditViewModel_HiltModules;
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.FillContactPropertyBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.visitorprofile.fillcontactproperty.mvi.FillContactPropertyViewModel_HiltModules;
import com.zenlalin.android.feature.visitorprofile.profile.VisitorProfileFragment_GeneratedInjector;
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel_HiltModules;
import com.zenlalin.android.feature.whatsnew.WhatsNewBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.whatsnew.WhatsNewViewModel_HiltModules;
import com.zenlalin.android.feature.whatsnew.mvi.WhatsNewBottomSheetViewModel_HiltModules;
import com.zenlalin.android.feature.widget.color.WidgetColorFragment_GeneratedInjector;
import com.zenlalin.android.feature.widget.color.customcolorpicker.CustomColorPickerBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.widget.color.mvi.WidgetColorViewModel_HiltModules;
import com.zenlalin.android.feature.widget.color.style.WidgetColorStyleBottomSheet_GeneratedInjector;
import com.zenlalin.android.feature.widget.design.WidgetDesignFragment_GeneratedInjector;
import com.zenlalin.android.feature.widget.design.WidgetDesignViewModel_HiltModules;
import com.zenlalin.android.feature.widget.root.WidgetRootFragment_GeneratedInjector;
import com.zenlalin.android.feature.widget.root.WidgetRootViewModel_HiltModules;
import com.zenlalin.android.feature.widget.texts.WidgetTextContainerFragment_GeneratedInjector;
import com.zenlalin.android.feature.widget.texts.WidgetTextPreviewFragment_GeneratedInjector;
import com.zenlalin.android.feature.widget.texts.WidgetTextsContainerViewModel_HiltModules;
import com.zenlalin.android.feature.widget.texts.WidgetTextsFragment_GeneratedInjector;
import com.zenlalin.android.firebase.di.RemoteConfigModule;
import com.zenlalin.android.webservice.rest.di.RestModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the component and module types, which Dagger reads through their
 * annotations rather than through any code in the holder. The nesting is also what ties the tree
 * together. Each builder module refers to a child component declared beside it, and each child
 * lists the next builder module in its own modules attribute. A type renamed or moved out of here
 * must be renamed in every class literal that points at it, or Dagger rejects the graph when it is
 * built.
 */
public final class ZenlaLinApplication_HiltComponents {
  /**
   * Blocks instantiation of the holder. Every member of the outer class is a nested static class
   * or a nested interface, so an instance would expose nothing. Dagger only ever needs the nested
   * types, never an object of this class.
   */
  private ZenlaLinApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppDataSyncWorker_HiltModule.class,
          AppModule.class,
          ConversationDraftCleanerWorker_HiltModule.class,
          DatabaseModule.class,
          FeatureUsagePeriodicWorker_HiltModule.class,
          FeatureUtilModule.class,
          FeatureUtilModuleBinds.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NewFirebaseTokenWorker_HiltModule.class,
          NotificationAnalyticsPeriodicWorker_HiltModule.class,
          NotificationsAnalyticsWorker_HiltModule.class,
          RemoteConfigModule.class,
          ReportActivityDeliveredWorker_HiltModule.class,
          RepositoryModule.class,
          ResolveConversationWorker_HiltModule.class,
          RestModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          StorageModule.class,
          StorageModuleBinds.class,
          UtilModule.class,
          UtilModuleBinds.class,
          WebSocketServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ZenlaLinApplication_GeneratedInjector,
      ChatNotificationFromUndoReceiver_GeneratedInjector,
      ChatNotificationReplyBroadcastReceiver_GeneratedInjector,
      ChatNotificationResolveBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Also installed in SingletonC, making ActivityRetainedC a second child of the root beside
   * ServiceC. Hilt's retained-component manager fetches the ActivityRetainedComponentBuilder
   * through the entry point SingletonC implements. It keeps the built component across
   * configuration changes of one activity, so objects scoped to it outlive each individual
   * ActivityC. The retained component has to exist before any ActivityC or ViewModelC can be made,
   * because the builders for both are bound inside it.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's ActivityRetainedComponentBuilder key to ActivityRetainedC.Builder. Each request
     * gives a new builder, and each build call on it yields a new retained component. Whether two
     * configurations of one activity share a retained component therefore depends on the manager
     * reusing the component it already built, not on this binding. For example, asking for the
     * builder twice and building twice produces two independent retained scopes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Adds nothing to ServiceComponentBuilder, whose methods take the service instance and then
     * build. Dagger writes the implementation, and ServiceCBuilderModule hands it out under the
     * inherited type. The service passed in becomes a binding in the new component. Calling build
     * before supplying the service is rejected by the Dagger builder at runtime.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AddVisitorEmailViewModel_HiltModules.KeyModule.class,
          AgentEditViewModel_HiltModules.KeyModule.class,
          AgentGroupsViewModel_HiltModules.KeyModule.class,
          AgentInviteOptionsViewModel_HiltModules.KeyModule.class,
          AgentInviteViewModel_HiltModules.KeyModule.class,
          AgentListViewModel_HiltModules.KeyModule.class,
          AgentPasswordChangeViewModel_HiltModules.KeyModule.class,
          AgentProfileEditViewModel_HiltModules.KeyModule.class,
          AgentProfileViewModel_HiltModules.KeyModule.class,
          AiChatbotListOptionsViewModel_HiltModules.KeyModule.class,
          AiChatbotListViewModel_HiltModules.KeyModule.class,
          AiChatbotPreviewViewModel_HiltModules.KeyModule.class,
          AiReplyAssistantOptionsViewModel_HiltModules.KeyModule.class,
          AiSourceAddEditViewModel_HiltModules.KeyModule.class,
          AiSourceListViewModel_HiltModules.KeyModule.class,
          AiSourceOptionsViewModel_HiltModules.KeyModule.class,
          AppSharedPreferencesViewModel_HiltModules.KeyModule.class,
          AppStartViewModel_HiltModules.KeyModule.class,
          AppearanceViewModel_HiltModules.KeyModule.class,
          AppleSubscriptionViewModel_HiltModules.KeyModule.class,
          AuthFormContainerViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          BillingWebViewModel_HiltModules.KeyModule.class,
          BlackFridayViewModel_HiltModules.KeyModule.class,
          BookAnAppointmentViewModel_HiltModules.KeyModule.class,
          BugReportViewModel_HiltModules.KeyModule.class,
          ChannelSelectViewModel_HiltModules.KeyModule.class,
          ChatButtonViewModel_HiltModules.KeyModule.class,
          ChatTransferViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderAddOptionsViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderAddonEditViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderChatbotSelectViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderInteractionEditViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderLeadgenGdprViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderStatisticsInteractionViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderStatisticsViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderTransferViewModel_HiltModules.KeyModule.class,
          ChatbotBuilderViewModel_HiltModules.KeyModule.class,
          ChatbotHandoverAddEditViewModel_HiltModules.KeyModule.class,
          ChatbotHandoverForwardViewModel_HiltModules.KeyModule.class,
          ChatbotHandoverInteractionAddEditViewModel_HiltModules.KeyModule.class,
          ChatbotListViewModel_HiltModules.KeyModule.class,
          ChatbotOptionsViewModel_HiltModules.KeyModule.class,
          ChatbotTemplateViewModel_HiltModules.KeyModule.class,
          ContactHubViewModel_HiltModules.KeyModule.class,
          ContactPropertyAddEditViewModel_HiltModules.KeyModule.class,
          ContactPropertyListViewModel_HiltModules.KeyModule.class,
          DevToolsAnalyticsViewModel_HiltModules.KeyModule.class,
          DevToolsChatGeneratorViewModel_HiltModules.KeyModule.class,
          DevToolsListViewModel_HiltModules.KeyModule.class,
          EmailNotificationSettingsViewModel_HiltModules.KeyModule.class,
          EmailTranscriptViewModel_HiltModules.KeyModule.class,
          EmojiWhispererViewModel_HiltModules.KeyModule.class,
          FacebookConnectViewModel_HiltModules.KeyModule.class,
          FacebookPagesViewModel_HiltModules.KeyModule.class,
          FacebookRootViewModel_HiltModules.KeyModule.class,
          FeatureFlagsViewModel_HiltModules.KeyModule.class,
          FillContactPropertyViewModel_HiltModules.KeyModule.class,
          FilterResolvedConversationsViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GeneralSettingViewModel_HiltModules.KeyModule.class,
          GroupsSearchViewModel_HiltModules.KeyModule.class,
          InAppUpDateViewModel_HiltModules.KeyModule.class,
          IntervalRangePickerViewModel_HiltModules.KeyModule.class,
          LanguageSearchViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MobileNotificationsSettingsViewModel_HiltModules.KeyModule.class,
          NewsCenterListViewModel_HiltModules.KeyModule.class,
          NotificationTroubleshootingViewModel_HiltModules.KeyModule.class,
          OnboardingCheckLisViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OpenConversationMoreOptionsViewModel_HiltModules.KeyModule.class,
          OpenConversationViewModel_HiltModules.KeyModule.class,
          PersonalDataViewModel_HiltModules.KeyModule.class,
          ProductNewsDetailViewModel_HiltModules.KeyModule.class,
          ReportFeedbackTextViewModel_HiltModules.KeyModule.class,
          ReportRoiCalculatorViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          ResolvedConversationsViewModel_HiltModules.KeyModule.class,
          SettingsRootViewModel_HiltModules.KeyModule.class,
          ShareViewModel_HiltModules.KeyModule.class,
          ShopifyIntegrationViewModel_HiltModules.KeyModule.class,
          ShortcutAddEditViewModel_HiltModules.KeyModule.class,
          ShortcutFullScreenWhispererViewModel_HiltModules.KeyModule.class,
          ShortcutListViewModel_HiltModules.KeyModule.class,
          ShortcutWhispererViewModel_HiltModules.KeyModule.class,
          SmartHubViewModel_HiltModules.KeyModule.class,
          StagingLoginViewModel_HiltModules.KeyModule.class,
          StepOnboardingViewModel_HiltModules.KeyModule.class,
          SubscriptionOverviewViewModel_HiltModules.KeyModule.class,
          SubscriptionUpsellViewModel_HiltModules.KeyModule.class,
          SurveyBottomSheetViewModel_HiltModules.KeyModule.class,
          TagAddEditViewModel_HiltModules.KeyModule.class,
          TagListViewModel_HiltModules.KeyModule.class,
          TagSelectViewModel_HiltModules.KeyModule.class,
          TimeZoneSearchViewModel_HiltModules.KeyModule.class,
          UsageListViewModel_HiltModules.KeyModule.class,
          UsageUpsellViewModel_HiltModules.KeyModule.class,
          VisitorEditViewModel_HiltModules.KeyModule.class,
          VisitorListViewModel_HiltModules.KeyModule.class,
          VisitorMoreOptionsViewModel_HiltModules.KeyModule.class,
          VisitorProfileViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WhatsNewBottomSheetViewModel_HiltModules.KeyModule.class,
          WhatsNewViewModel_HiltModules.KeyModule.class,
          WidgetColorViewModel_HiltModules.KeyModule.class,
          WidgetDesignViewModel_HiltModules.KeyModule.class,
          WidgetRootViewModel_HiltModules.KeyModule.class,
          WidgetTextsContainerViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits ActivityRetainedComponentBuilder unchanged, and Dagger implements it. The builder
    // is reached through SingletonC's builder entry point. Once built, the retained component
    // serves two entry points of its own. ActivityComponentBuilderEntryPoint is how each new
    // ActivityC builder is fetched, so every activity component descends from this instance. The
    // retained lifecycle entry point exposes the lifecycle object Hilt uses for this retained
    // scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a child of the retained component rather than
   * of ActivityC. A view model's dependencies can therefore come from retained and singleton
   * bindings but never from activity or fragment components. This matches lifetimes: a view model
   * can outlive the activity instance that first asked for it, just as the retained component
   * does. The view model factory gets a ViewModelComponentBuilder through this binding each time
   * it creates a view model.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, one new builder per request. Hilt passes
     * the activity instance into that builder before building. That is how bindings installed at
     * activity level, and everything below in FragmentC and ViewC, can depend on the Activity
     * itself, which no retained or singleton binding can do.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AuthenticationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      BillingWebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits ActivityComponentBuilder unchanged, and Dagger implements it. Hilt supplies the
    // activity before calling build, so each activity instance gets a separate ActivityC with its
    // own @ActivityScoped objects. For example, the main activity recreated after a rotation gets
    // a new ActivityC, and its activity-scoped objects are built again, while retained-scoped ones
    // carry over from the shared parent.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, making FragmentC its child. A fragment's component therefore sees the
   * host activity's bindings along with the retained and singleton ones. Hilt's fragment manager
   * fetches the builder through FragmentComponentBuilderEntryPoint on ActivityC, so building a
   * fragment's component requires the host activity's ActivityC to exist first. A fragment
   * attached to an activity without such a component has no builder to reach.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC is a sibling of FragmentC rather than its child. Views
   * injected through ViewC see activity, retained and singleton bindings but no fragment bindings.
   * The builder reaches Hilt's view manager through ViewComponentBuilderEntryPoint, which
   * ActivityC implements.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, one new builder per request. Hilt passes the
     * view into it before building, so each injected view gets a separate ViewC under the activity
     * that hosts it.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AddVisitorEmailViewModel_HiltModules.BindsModule.class,
          AgentEditViewModel_HiltModules.BindsModule.class,
          AgentGroupsViewModel_HiltModules.BindsModule.class,
          AgentInviteOptionsViewModel_HiltModules.BindsModule.class,
          AgentInviteViewModel_HiltModules.BindsModule.class,
          AgentListViewModel_HiltModules.BindsModule.class,
          AgentPasswordChangeViewModel_HiltModules.BindsModule.class,
          AgentProfileEditViewModel_HiltModules.BindsModule.class,
          AgentProfileViewModel_HiltModules.BindsModule.class,
          AiChatbotListOptionsViewModel_HiltModules.BindsModule.class,
          AiChatbotListViewModel_HiltModules.BindsModule.class,
          AiChatbotPreviewViewModel_HiltModules.BindsModule.class,
          AiReplyAssistantOptionsViewModel_HiltModules.BindsModule.class,
          AiSourceAddEditViewModel_HiltModules.BindsModule.class,
          AiSourceListViewModel_HiltModules.BindsModule.class,
          AiSourceOptionsViewModel_HiltModules.BindsModule.class,
          AppSharedPreferencesViewModel_HiltModules.BindsModule.class,
          AppStartViewModel_HiltModules.BindsModule.class,
          AppearanceViewModel_HiltModules.BindsModule.class,
          AppleSubscriptionViewModel_HiltModules.BindsModule.class,
          AuthFormContainerViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BillingWebViewModel_HiltModules.BindsModule.class,
          BlackFridayViewModel_HiltModules.BindsModule.class,
          BookAnAppointmentViewModel_HiltModules.BindsModule.class,
          BugReportViewModel_HiltModules.BindsModule.class,
          ChannelSelectViewModel_HiltModules.BindsModule.class,
          ChatButtonViewModel_HiltModules.BindsModule.class,
          ChatTransferViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderAddOptionsViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderAddonEditViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderChatbotSelectViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderInteractionEditViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderLeadgenGdprViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderLeadgenPropertyAddEditViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderStatisticsInteractionFilterViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderStatisticsInteractionViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderStatisticsViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderTransferViewModel_HiltModules.BindsModule.class,
          ChatbotBuilderViewModel_HiltModules.BindsModule.class,
          ChatbotHandoverAddEditViewModel_HiltModules.BindsModule.class,
          ChatbotHandoverForwardViewModel_HiltModules.BindsModule.class,
          ChatbotHandoverInteractionAddEditViewModel_HiltModules.BindsModule.class,
          ChatbotListViewModel_HiltModules.BindsModule.class,
          ChatbotOptionsViewModel_HiltModules.BindsModule.class,
          ChatbotTemplateViewModel_HiltModules.BindsModule.class,
          ContactHubViewModel_HiltModules.BindsModule.class,
          ContactPropertyAddEditViewModel_HiltModules.BindsModule.class,
          ContactPropertyListViewModel_HiltModules.BindsModule.class,
          DevToolsAnalyticsViewModel_HiltModules.BindsModule.class,
          DevToolsChatGeneratorViewModel_HiltModules.BindsModule.class,
          DevToolsListViewModel_HiltModules.BindsModule.class,
          EmailNotificationSettingsViewModel_HiltModules.BindsModule.class,
          EmailTranscriptViewModel_HiltModules.BindsModule.class,
          EmojiWhispererViewModel_HiltModules.BindsModule.class,
          FacebookConnectViewModel_HiltModules.BindsModule.class,
          FacebookPagesViewModel_HiltModules.BindsModule.class,
          FacebookRootViewModel_HiltModules.BindsModule.class,
          FeatureFlagsViewModel_HiltModules.BindsModule.class,
          FillContactPropertyViewModel_HiltModules.BindsModule.class,
          FilterResolvedConversationsViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GeneralSettingViewModel_HiltModules.BindsModule.class,
          GroupsSearchViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InAppUpDateViewModel_HiltModules.BindsModule.class,
          IntervalRangePickerViewModel_HiltModules.BindsModule.class,
          LanguageSearchViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MobileNotificationsSettingsViewModel_HiltModules.BindsModule.class,
          NewsCenterListViewModel_HiltModules.BindsModule.class,
          NotificationTroubleshootingViewModel_HiltModules.BindsModule.class,
          OnboardingCheckLisViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OpenConversationMoreOptionsViewModel_HiltModules.BindsModule.class,
          OpenConversationViewModel_HiltModules.BindsModule.class,
          PersonalDataViewModel_HiltModules.BindsModule.class,
          ProductNewsDetailViewModel_HiltModules.BindsModule.class,
          ReportFeedbackTextViewModel_HiltModules.BindsModule.class,
          ReportRoiCalculatorViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          ResolvedConversationsViewModel_HiltModules.BindsModule.class,
          SettingsRootViewModel_HiltModules.BindsModule.class,
          ShareViewModel_HiltModules.BindsModule.class,
          ShopifyIntegrationViewModel_HiltModules.BindsModule.class,
          ShortcutAddEditViewModel_HiltModules.BindsModule.class,
          ShortcutFullScreenWhispererViewModel_HiltModules.BindsModule.class,
          ShortcutListViewModel_HiltModules.BindsModule.class,
          ShortcutWhispererViewModel_HiltModules.BindsModule.class,
          SmartHubViewModel_HiltModules.BindsModule.class,
          StagingLoginViewModel_HiltModules.BindsModule.class,
          StepOnboardingViewModel_HiltModules.BindsModule.class,
          SubscriptionOverviewViewModel_HiltModules.BindsModule.class,
          SubscriptionUpsellViewModel_HiltModules.BindsModule.class,
          SurveyBottomSheetViewModel_HiltModules.BindsModule.class,
          TagAddEditViewModel_HiltModules.BindsModule.class,
          TagListViewModel_HiltModules.BindsModule.class,
          TagSelectViewModel_HiltModules.BindsModule.class,
          TimeZoneSearchViewModel_HiltModules.BindsModule.class,
          UsageListViewModel_HiltModules.BindsModule.class,
          UsageUpsellViewModel_HiltModules.BindsModule.class,
          VisitorEditViewModel_HiltModules.BindsModule.class,
          VisitorListViewModel_HiltModules.BindsModule.class,
          VisitorMoreOptionsViewModel_HiltModules.BindsModule.class,
          VisitorProfileViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WhatsNewBottomSheetViewModel_HiltModules.BindsModule.class,
          WhatsNewViewModel_HiltModules.BindsModule.class,
          WidgetColorViewModel_HiltModules.BindsModule.class,
          WidgetDesignViewModel_HiltModules.BindsModule.class,
          WidgetRootViewModel_HiltModules.BindsModule.class,
          WidgetTextsContainerViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits ViewModelComponentBuilder, whose methods take per-instance inputs such as the
    // SavedStateHandle. For each new view model, HiltViewModelFactory fills a fresh builder,
    // builds a ViewModelC, and reads the view model out through ViewModelFactoriesEntryPoint,
    // which ViewModelC implements. The component lives as long as the view model it produced.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, which makes ViewWithFragmentC a child of FragmentC rather than of
   * ActivityC. A view built from this component therefore sees the enclosing fragment's bindings
   * as well as the activity, retained and singleton ones. Hilt's view manager reaches the builder
   * through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements, so such a view
   * needs its fragment's component in place first.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, one new builder per
     * request. Hilt passes the view in before building, so each view gets a component of its own
     * under its fragment's FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements WebViewBottomSheet_GeneratedInjector,
      AgentEditFragment_GeneratedInjector,
      AgentInviteDialog_GeneratedInjector,
      AgentInviteOptionsBottomSheet_GeneratedInjector,
      AgentListFragment_GeneratedInjector,
      AgentProfileFragment_GeneratedInjector,
      AgentProfileEditFragment_GeneratedInjector,
      AgentGroupsFragment_GeneratedInjector,
      SubscriptionOverviewFragment_GeneratedInjector,
      AgentPasswordChangeFragment_GeneratedInjector,
      FakeDoorBuilderBottomSheet_GeneratedInjector,
      AiChatbotListFragment_GeneratedInjector,
      AiChatbotListOptionsBottomSheet_GeneratedInjector,
      AiChatbotPreviewBottomSheet_GeneratedInjector,
      AiSourceAddEditBottomSheet_GeneratedInjector,
      AiSourceListFragment_GeneratedInjector,
      AiSourceOptionsBottomSheet_GeneratedInjector,
      AppearanceBottomSheetFragment_GeneratedInjector,
      AppStartFragment_GeneratedInjector,
      AuthFormContainerFragment_GeneratedInjector,
      AuthFormPreviewFragment_GeneratedInjector,
      AuthFormSettingFragment_GeneratedInjector,
      BlackFridayBottomSheet_GeneratedInjector,
      BugCategoryFragment_GeneratedInjector,
      BugDescriptionFragment_GeneratedInjector,
      BugScreenShotFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      AiReplyAssistantOptionsBottomSheet_GeneratedInjector,
      ChannelSelectBottomSheet_GeneratedInjector,
      AddVisitorEmailDialog_GeneratedInjector,
      EmojiWhispererFragment_GeneratedInjector,
      ShortcutWhispererFragment_GeneratedInjector,
      ChatbotBuilderActionAddEditBottomSheet_GeneratedInjector,
      ChatbotBuilderAddOptionsBottomSheet_GeneratedInjector,
      ChatbotBuilderAddonEditBottomSheet_GeneratedInjector,
      ChatbotBuilderChildrenFragment_GeneratedInjector,
      GroupsSearchBottomSheet_GeneratedInjector,
      ChatbotHandoverAddEditBottomSheet_GeneratedInjector,
      ChatbotHandoverForwardBottomSheet_GeneratedInjector,
      ChatbotHandoverInteractionAddEditBottomSheet_GeneratedInjector,
      ChatbotBuilderInteractionEditBottomSheet_GeneratedInjector,
      ChatbotBuilderLeadgenPropertyAddEditBottomSheet_GeneratedInjector,
      ChatbotBuilderLeadgenGdprBottomSheet_GeneratedInjector,
      ChatbotBuilderLeadgenPropertyAddOptionsBottomSheet_GeneratedInjector,
      ChatbotBuilderOptionsBottomSheetFragment_GeneratedInjector,
      ChatbotDeleteNodeConfirmDialog_GeneratedInjector,
      ChatbotRenameDialog_GeneratedInjector,
      ChatbotBuilderRootFragment_GeneratedInjector,
      ChatbotBuilderSettingsFragment_GeneratedInjector,
      ChatbotBuilderStatisticsFragment_GeneratedInjector,
      ChatbotBuilderStatisticsInteractionFragment_GeneratedInjector,
      ChatbotBuilderStatisticsInteractionFilterBottomSheet_GeneratedInjector,
      ChatbotBuilderTransferBottomSheet_GeneratedInjector,
      ChatbotBuilderChatbotSelectBottomSheet_GeneratedInjector,
      ChatbotListFragment_GeneratedInjector,
      ChatbotOptionsBottomSheetFragment_GeneratedInjector,
      ChatbotTemplateBottomSheet_GeneratedInjector,
      ChatButtonFragment_GeneratedInjector,
      ChatTransferFragment_GeneratedInjector,
      OnboardingCheckListFragment_GeneratedInjector,
      OnboardingCheckDetailBottomSheet_GeneratedInjector,
      ContactHubFragment_GeneratedInjector,
      ContactPropertyAddEditBottomSheet_GeneratedInjector,
      ContactPropertyListFragment_GeneratedInjector,
      OpenConversationsFragment_GeneratedInjector,
      OpenConversationMoreOptionsBottomSheet_GeneratedInjector,
      ResolvedConversationsFragment_GeneratedInjector,
      FilterResolvedConversationsBottomSheet_GeneratedInjector,
      DevToolAnalyticsFragment_GeneratedInjector,
      DevToolsChatGeneratorFragment_GeneratedInjector,
      FeatureFlagsFragment_GeneratedInjector,
      DevToolsListFragment_GeneratedInjector,
      AppSharedPreferencesFragment_GeneratedInjector,
      FacebookConnectFragment_GeneratedInjector,
      FacebookPagesFragment_GeneratedInjector,
      FacebookRootFragment_GeneratedInjector,
      GalleryBottomSheetFragment_GeneratedInjector,
      GeneralSettingsFragment_GeneratedInjector,
      LanguageSearchBottomSheet_GeneratedInjector,
      TimeZoneSearchBottomSheet_GeneratedInjector,
      InAppUpdateFragment_GeneratedInjector,
      IntervalRangePickerBottomSheet_GeneratedInjector,
      StagingLoginBottomSheetFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      ProductNewsDetailFragment_GeneratedInjector,
      NewsCenterListFragment_GeneratedInjector,
      EmailNotificationSettingsFragment_GeneratedInjector,
      MobileNotificationsSettingsFragment_GeneratedInjector,
      NotificationTroubleshootingFragment_GeneratedInjector,
      OnboardingRouteFragment_GeneratedInjector,
      OnboardingCompleteFragment_GeneratedInjector,
      NotificationOnboardingFragment_GeneratedInjector,
      VisitorOnboardingFragment_GeneratedInjector,
      PersonalDataFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      ReportDataDisabledDialog_GeneratedInjector,
      ReportFeedbackTextBottomSheet_GeneratedInjector,
      ReportLearnMoreBottomSheet_GeneratedInjector,
      ReportFeedbackFragment_GeneratedInjector,
      ReportIntroWeeklyDetailFragment_GeneratedInjector,
      ReportIntroYearlyDetailFragment_GeneratedInjector,
      ReportOneValueDetailFragment_GeneratedInjector,
      ReportPreSummaryFragment_GeneratedInjector,
      ReportSummaryDetailFragment_GeneratedInjector,
      PairReportBarChartDetailFragment_GeneratedInjector,
      ReportBarChartDetailFragment_GeneratedInjector,
      StackedReportBarChartDetailFragment_GeneratedInjector,
      ReportRoiCalculatorFragment_GeneratedInjector,
      ReportRoiDescriptionBottomSheet_GeneratedInjector,
      SettingsRootFragment_GeneratedInjector,
      ShopifyIntegrationFragment_GeneratedInjector,
      ShortcutAddEditFragment_GeneratedInjector,
      ShortcutListFragment_GeneratedInjector,
      ShortcutFullScreenWhispererBottomSheetFragment_GeneratedInjector,
      SmartHubFragment_GeneratedInjector,
      StepOnboardingBottomSheet_GeneratedInjector,
      AppleSubscriptionBottomSheet_GeneratedInjector,
      SubscriptionUpsellBottomSheet_GeneratedInjector,
      BookAnAppointmentBottomSheet_GeneratedInjector,
      SubscriptionWarningDialog_GeneratedInjector,
      UsageUpsellBottomSheet_GeneratedInjector,
      SurveyBottomSheet_GeneratedInjector,
      TagAddEditFragment_GeneratedInjector,
      TagListFragment_GeneratedInjector,
      TagSelectBottomSheetFragment_GeneratedInjector,
      EmailTranscriptDialog_GeneratedInjector,
      UsageListFragment_GeneratedInjector,
      VisitorListFragment_GeneratedInjector,
      VisitorMoreOptionsBottomSheet_GeneratedInjector,
      VisitorEditFragment_GeneratedInjector,
      FillContactPropertyBottomSheet_GeneratedInjector,
      VisitorProfileFragment_GeneratedInjector,
      WhatsNewBottomSheet_GeneratedInjector,
      WidgetColorFragment_GeneratedInjector,
      CustomColorPickerBottomSheet_GeneratedInjector,
      WidgetColorStyleBottomSheet_GeneratedInjector,
      WidgetDesignFragment_GeneratedInjector,
      WidgetRootFragment_GeneratedInjector,
      WidgetTextContainerFragment_GeneratedInjector,
      WidgetTextPreviewFragment_GeneratedInjector,
      WidgetTextsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits FragmentComponentBuilder, and Hilt passes the fragment in before building. Because
    // this builder is bound inside ActivityC, a fragment's component can only be made from its
    // host activity's component. For example, a bottom sheet shown over the main activity gets a
    // FragmentC whose parent is that activity's ActivityC, and it shares that activity's
    // @ActivityScoped objects with the activity and its other fragments.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements NoConnectionView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Inherits ViewComponentBuilder, and Dagger implements it. Hilt gives it the view before
     * building, so each NoConnectionView instance gets its own ViewC and its own view-scoped
     * objects, while sharing the hosting activity's activity-scoped ones.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
