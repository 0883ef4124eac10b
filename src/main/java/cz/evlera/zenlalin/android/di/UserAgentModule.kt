/*
 * Maps six repository interfaces for user, authorization, agent, feature usage, bug reports and
 * app config to their concrete classes, so consumers inject the interfaces and Dagger supplies the
 * implementations. @Binds only aliases a type, so each implementation must be constructible by
 * Dagger and keeps whatever scope its own class declares.
 */
package cz.evlera.zenlalin.android.di

import cz.evlera.zenlalin.android.repository.agent.AgentRepository
import cz.evlera.zenlalin.android.repository.agent.IAgentRepository
import cz.evlera.zenlalin.android.repository.appconfig.AppConfigRepository
import cz.evlera.zenlalin.android.repository.appconfig.IAppConfigRepository
import cz.evlera.zenlalin.android.repository.authorization.AuthorizationRepository
import cz.evlera.zenlalin.android.repository.authorization.IAuthorizationRepository
import cz.evlera.zenlalin.android.repository.bugreport.BugReportRepository
import cz.evlera.zenlalin.android.repository.bugreport.IBugReportRepository
import cz.evlera.zenlalin.android.repository.featureusage.FeatureUsageRepository
import cz.evlera.zenlalin.android.repository.featureusage.IFeatureUsageRepository
import cz.evlera.zenlalin.android.repository.user.IUserRepository
import cz.evlera.zenlalin.android.repository.user.UserRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class UserAgentModule {

    /**
     * The binding follows the parameter type, not its name, so IUserRepository resolves to
     * UserRepository.
     */
    @Binds
    abstract fun provideUserRepository(userManager: UserRepository): IUserRepository

    @Binds
    abstract fun provideAuthorizationRepository(authorizationRepository: AuthorizationRepository): IAuthorizationRepository

    /**
     * Adding a second binding for IAgentRepository in any module of the same component would make
     * Dagger fail the build with a duplicate binding.
     */
    @Binds
    abstract fun provideAgentCacheRepository(agentCacheRepository: AgentRepository): IAgentRepository

    @Binds
    abstract fun provideFeatureUsageRepository(featureUsageRepository: FeatureUsageRepository): IFeatureUsageRepository

    @Binds
    abstract fun provideBugReportRepository(bugReportRepository: BugReportRepository): IBugReportRepository

    @Binds
    abstract fun provideAppConfigRepository(appConfigRepository: AppConfigRepository): IAppConfigRepository

}
