package cz.evlera.zenlalin.android.ui.visitor;

import com.squareup.moshi.Moshi;

import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector;
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase;
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController;
import cz.evlera.zenlalin.android.domain.user.UserContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer;
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase;
import cz.evlera.zenlalin.android.domain.visitor.VisitorUseCase;
import cz.evlera.zenlalin.android.prefmanager.FastStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitorListViewModel_Factory implements Factory<VisitorListViewModel> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<IAnalyticsCollector> analyticsCollectorProvider;

  private final Provider<IAppRatingController> appRatingControllerProvider;

  private final Provider<FastStorage> fastStorageProvider;

  private final Provider<UserContainer> userContainerProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<VisitorContainer> visitorContainerProvider;

  private final Provider<VisitorUseCase> visitorUseCaseProvider;

  private final Provider<VisitorEditUseCase> visitorEditUseCaseProvider;

  public VisitorListViewModel_Factory(Provider<Moshi> moshiProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<FastStorage> fastStorageProvider, Provider<UserContainer> userContainerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<VisitorContainer> visitorContainerProvider,
      Provider<VisitorUseCase> visitorUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    this.moshiProvider = moshiProvider;
    this.analyticsCollectorProvider = analyticsCollectorProvider;
    this.appRatingControllerProvider = appRatingControllerProvider;
    this.fastStorageProvider = fastStorageProvider;
    this.userContainerProvider = userContainerProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.visitorContainerProvider = visitorContainerProvider;
    this.visitorUseCaseProvider = visitorUseCaseProvider;
    this.visitorEditUseCaseProvider = visitorEditUseCaseProvider;
  }

  @Override
  public VisitorListViewModel get() {
    return newInstance(moshiProvider.get(), analyticsCollectorProvider.get(), appRatingControllerProvider.get(), fastStorageProvider.get(), userContainerProvider.get(), authorizationUseCaseProvider.get(), visitorContainerProvider.get(), visitorUseCaseProvider.get(), visitorEditUseCaseProvider.get());
  }

  public static VisitorListViewModel_Factory create(Provider<Moshi> moshiProvider,
      Provider<IAnalyticsCollector> analyticsCollectorProvider,
      Provider<IAppRatingController> appRatingControllerProvider,
      Provider<FastStorage> fastStorageProvider, Provider<UserContainer> userContainerProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<VisitorContainer> visitorContainerProvider,
      Provider<VisitorUseCase> visitorUseCaseProvider,
      Provider<VisitorEditUseCase> visitorEditUseCaseProvider) {
    return new VisitorListViewModel_Factory(moshiProvider, analyticsCollectorProvider, appRatingControllerProvider, fastStorageProvider, userContainerProvider, authorizationUseCaseProvider, visitorContainerProvider, visitorUseCaseProvider, visitorEditUseCaseProvider);
  }

  public static VisitorListViewModel newInstance(Moshi moshi,
      IAnalyticsCollector analyticsCollector, IAppRatingController appRatingController,
      FastStorage fastStorage, UserContainer userContainer,
      AuthorizationUseCase authorizationUseCase, VisitorContainer visitorContainer,
      VisitorUseCase visitorUseCase, VisitorEditUseCase visitorEditUseCase) {
    return new VisitorListViewModel(moshi, analyticsCollector, appRatingController, fastStorage, userContainer, authorizationUseCase, visitorContainer, visitorUseCase, visitorEditUseCase);
  }
}
