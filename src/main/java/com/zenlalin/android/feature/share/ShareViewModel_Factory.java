/*
 * Builds ShareViewModel instances for Dagger from seven Providers: an Android Context and
 * ContentResolver, the analytics collector, and four use cases. create only wraps the Providers;
 * get resolves each one in constructor order and passes the values to newInstance, which calls the
 * constructor. Because the factory keeps Providers instead of values, each get call asks every
 * binding again, so the bindings decide scoping, not this factory.
 */
package com.zenlalin.android.feature.share;

import android.content.ContentResolver;
import android.content.Context;

import com.zenlalin.android.common.ui.IAnalyticsCollector;
import com.zenlalin.android.core.domain.chat.usecase.ChatSendUseCase;
import com.zenlalin.android.core.domain.chat.usecase.GetChatSendErrorUiEffectUseCase;
import com.zenlalin.android.core.domain.share.ShareUseCase;
import com.zenlalin.android.core.domain.user.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

 @SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  // Context and ContentResolver come from the graph like any other dependency, and the binding,
  // not this factory, decides which Context is supplied.
  private final Provider<Context> contextProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<ChatSendUseCase> chatSendUseCaseProvider;

  private final Provider<ShareUseCase> shareUseCaseProvider;

  private final Provider<GetChatSendErrorUiEffectUseCase> getChatSendErrorUiEffectUseCaseProvider;

  public ShareViewModel_Factory(Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider, Provider<ContentResolver> contentResolverProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ChatSendUseCase> chatSendUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<GetChatSendErrorUiEffectUseCase> getChatSendErrorUiEffectUseCaseProvider) {
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.contextProvider = contextProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.chatSendUseCaseProvider = chatSendUseCaseProvider;
    this.shareUseCaseProvider = shareUseCaseProvider;
    this.getChatSendErrorUiEffectUseCaseProvider = getChatSendErrorUiEffectUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // Seven Provider calls run in constructor order. A Provider that throws stops creation before
    // any view model exists, and every successful call builds a new ShareViewModel.
    return newInstance(analyticsCollectorProvider.get(), contextProvider.get(), contentResolverProvider.get(), userUseCaseProvider.get(), chatSendUseCaseProvider.get(), shareUseCaseProvider.get(), getChatSendErrorUiEffectUseCaseProvider.get());
  }

  // Static wiring point that invokes no Provider, so the graph does no work until a view model is
  // requested.
  public static ShareViewModel_Factory create(
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<Context> contextProvider, Provider<ContentResolver> contentResolverProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<ChatSendUseCase> chatSendUseCaseProvider,
      Provider<ShareUseCase> shareUseCaseProvider,
      Provider<GetChatSendErrorUiEffectUseCase> getChatSendErrorUiEffectUseCaseProvider) {
    return new ShareViewModel_Factory(analyticsCollectorProvider, contextProvider, contentResolverProvider, userUseCaseProvider, chatSendUseCaseProvider, shareUseCaseProvider, getChatSendErrorUiEffectUseCaseProvider);
  }

  // Builds the view model straight from resolved values, without any Provider; the parameter order
  // must stay in step with the ShareViewModel constructor.
  public static ShareViewModel newInstance(IAnalyticsCollector analyticsCollector,
      Context context, ContentResolver contentResolver, UserUseCase userUseCase,
      ChatSendUseCase chatSendUseCase, ShareUseCase shareUseCase,
      GetChatSendErrorUiEffectUseCase getChatSendErrorUiEffectUseCase) {
    return new ShareViewModel(analyticsCollector, context, contentResolver, userUseCase, chatSendUseCase, shareUseCase, getChatSendErrorUiEffectUseCase);
  }
}
