/*
 * Wraps the Facebook repository in Rx streams for the settings screens. It registers pages from a
 * Facebook access token, lists connected channels as deletable rows, checks whether any channel
 * exists, and deletes a channel or disconnects. Each method returns the repository's stream,
 * mapped where needed, and subscribes to nothing itself.
 */
package cz.evlera.zenlalin.android.domain.settings

import com.facebook.AccessToken
import cz.evlera.zenlalin.android.data.settings.FacebookPageDeleteAble
import cz.evlera.zenlalin.android.repository.settings.facebook.IFacebookRepository
import cz.evlera.zenlalin.android.util.ui.cell.UiCellType
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FacebookPagesUseCase @Inject constructor(
    private val facebookRepository: IFacebookRepository) {

    /**
     * A null token short-circuits to an error Single without touching the repository. Otherwise
     * the pages fetched with the token go to connectAndSavePages, together with the token's userId
     * and token string, and the Int it emits becomes the result.
     */
    fun registerFacebookPages(accessToken: AccessToken?): Single<Int> {
        return accessToken?.let {
            facebookRepository.getFacebookPages(accessToken)
                .flatMap { listOfPages ->
                    facebookRepository.connectAndSavePages(listOfPages, accessToken.userId, accessToken.token)
                }
        } ?: Single.error(IllegalStateException("accessToken from facebook cannot be null"))
    }

    fun fetchFacebookPages(): Single<List<FacebookPageDeleteAble>> {
        // Responses without a zenlalinId are dropped, since deleteFacebookChannel later needs that
        // id. Each kept response becomes a row with false and UiCellType.SINGLE as its last two
        // arguments.
        return facebookRepository.getFacebookChannels().map { facebookPageResponses ->
            facebookPageResponses.mapNotNull { facebookPageResponse ->
                facebookPageResponse.zenlalinId?.let {
                    FacebookPageDeleteAble(
                        facebookPageResponse.id,
                        facebookPageResponse.name,
                        it,
                        false,
                        UiCellType.SINGLE)
                }
            }
        }
    }

    fun isFacebookChannelSetup(): Single<Boolean> {
        // Any returned channel counts, including ones without a zenlalinId that
        // fetchFacebookPages leaves out.
        return facebookRepository.getFacebookChannels().map { it.isNotEmpty() }
    }

    /**
     * Deletes by the zenlalinId carried on the row, not by the Facebook page id.
     */
    fun deleteFacebookChannel(item: FacebookPageDeleteAble): Completable = facebookRepository.deleteChannel(item.zenlalinId)

    fun disconnectFromFacebook(): Completable = facebookRepository.disconnectFromFacebook()
}
