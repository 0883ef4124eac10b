/*
 * Turns a product news feature into the screen to open, plus a flag saying whether the user has at
 * least the Admin role. The result is delivered as an RxJava Single. For Messenger connect, the
 * factory asks FacebookPagesUseCase whether a Facebook channel is set up. The other features
 * answer at once.
 */
package cz.evlera.zenlalin.android.data.productnews

import android.content.Context
import android.content.Intent

import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectActivity
import cz.evlera.zenlalin.android.ui.settings.facebook.pages.FacebookPagesActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

class ProductNewsFeatureDestinationFactory @Inject constructor(
    private val userContainer: UserContainer,
    private val facebookPagesUseCase: FacebookPagesUseCase,
    @ApplicationContext private val context: Context
) {
    fun get(feature: ProductNewsFeature): Single<Pair<Intent?, Boolean>> {
        return when (feature) {
            ProductNewsFeature.FACEBOOK_MESSENGER_CONNECT -> {
                // A channel that is set up opens the pages list, and otherwise the connect screen
                // opens. The admin check runs when the result is mapped.
                facebookPagesUseCase.isFacebookChannelSetup().map { isLogged ->
                    (if (isLogged) FacebookPagesActivity.newIntent(context) else
                        FacebookPageConnectActivity.newIntent(context)) to isAdmin()
                }
            }
            ProductNewsFeature.FAQ_CHATBOT -> {
                // isAdmin is evaluated here, when get is called, rather than at subscription.
                Single.just(ChatbotMainActivity.newIntent(context) to isAdmin())
            }
            else -> {
                // UNKNOWN gets no destination and a false flag.
                Single.just(null to false)
            }
        }
    }

    private fun isAdmin(): Boolean {
        return userContainer.isUserAtLeast(UserRole.Admin())
    }
}
