package com.zenlalin.android.core.domain.user

import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.analytics.tracker.AnalyticsTracker
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase
import com.zenlalin.android.core.domain.newscenter.NewsCenterUseCase
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.shortcuts.ShortcutsUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.usage.UsageDataUseCase
import com.zenlalin.android.core.repository.emoji.EmojiRepository
import com.zenlalin.android.core.repository.user.IUserRepository
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.util.extensions.executeInParallel
import com.zenlalin.android.core.util.notification.CustomerIoWrapper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class AccountSyncUseCase @Inject constructor(
        private val userUseCase: UserUseCase,
        private val userRepository: IUserRepository,
        private val appConfigUseCase: AppConfigUseCase,
        private val shortcutsUseCase: ShortcutsUseCase,
        private val tagUseCase: TagUseCase,
        private val groupUseCase: GroupsUseCase,
        private val featureFlagsUseCase: FeatureFlagsUseCase,
        private val applicationNotificationUseCase: ApplicationNotificationUseCase,
        private val newsCenterUseCase: NewsCenterUseCase,
        private val contactPropertyUseCase: ContactPropertyUseCase,
        private val mixPanelAnalyticsTracker: AnalyticsTracker,
        private val usageDataUseCase: UsageDataUseCase,
        private val emojiRepository: EmojiRepository,
        private val customerIoWrapper: CustomerIoWrapper
) {

    /**
     * Completes only when all four remote calls succeed; one failure fails the whole sync. File
     * rules and feature flags are fetched here only so they get persisted and cached, and their
     * values are dropped.
     */
    fun syncAndGetAccountData(): Single<Pair<User, AppConfig>> {

        return Single.zip(
                userRepository.getUserRemote()
                        .zipWith(userUseCase.userOptional.onErrorReturn { KOptional(null) })
                        .map { (user: User, currentUser: KOptional<User>) ->
                            // add local assigned groups
                            currentUser.toNullable()?.let {
                                // Locally assigned group keys replace the ones from the remote
                                // user.
                                return@map user.copy(groupKeyList = it.groupKeyList)
                            }
                            user
                        }
                        .flatMap { user ->
                            customerIoWrapper.identify(user.email)
                            // The merged user is emitted only after it has been persisted. A
                            // persist error fails the Single.
                            userRepository.persistUser(user).andThen(Single.just(user))
                        },
                appConfigUseCase.syncAppConfig(),
                appConfigUseCase.syncFilesRules(),
                featureFlagsUseCase.fetchAndCache(),
                Function4<User, AppConfig, FileUploadRules, FeatureFlags, Pair<User, AppConfig>> { user, appConfig, _, _ -> Pair(user, appConfig) })
                .doOnSuccess {
                    // Runs only after every zipped source has succeeded.
                    mixPanelAnalyticsTracker.setupUserProperties(it.first, it.second)
                }
    }

    fun syncCacheData(): Completable {
        // Each source is reduced to a Completable, so only completion matters and emitted values
        // are dropped.
        return listOf(
                emojiRepository.syncEmojis(),
                syncAndGetAccountData().ignoreElement(),
                shortcutsUseCase.getShortcuts(networkSync = true).ignoreElement(),
                tagUseCase.getTags(networkSync = true).ignoreElement(),
                groupUseCase.getGroups(forceRemote = true).ignoreElement(),
                applicationNotificationUseCase.checkChatNotificationEnabled().ignoreElement(),
                contactPropertyUseCase.fetchAndPersist(),
                newsCenterUseCase.fetchAndCacheUnreadNewsCount(),
                usageDataUseCase.syncUsageData().ignoreElement()
        ).executeInParallel()
    }
}
