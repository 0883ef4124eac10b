/*
 * Builds the visitor profile screen state from a VisitorProfileDto. Most fields are copied as they
 * are, and two display texts are filled from the application's string resources. The isFullScreen
 * flag lives on the mapper, not in the DTO. A caller therefore sets it before calling map, and
 * every later result carries that value until it is changed.
 */
package cz.evlera.zenlalin.android.mapper.visitor

import android.content.Context
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.visitor.VisitorProfileDto
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.CustomerInfo
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VisitorProfileDtoToVisitorProfileViewStateMapper @Inject constructor(
    @ApplicationContext private val context: Context
): Mapper<VisitorProfileDto, VisitorProfileViewState> {

    /**
     * Read on each map call and copied into the view state; the last value set stays in effect for
     * later calls on this instance.
     */
    var isFullScreen: Boolean = false

    /**
     * A null referer becomes the localized direct-visit text. A null visitsCount stays null, while
     * 5 becomes "5 (<visits label>)".
     */
    override fun map(input: VisitorProfileDto): VisitorProfileViewState {
        return with(input) {
            VisitorProfileViewState(contactId = contactId,
                visitorId = visitorId,
                name = name,
                email = email,
                phone = phone,
                online = isOnline,
                visitorBlocked = isVisitorBlocked,
                customerInfo = customerInfo,
                note = note,
                conversationId = conversationId,
                currentPageTitle = currentPageTitle,
                platform = platform,
                browser = browser,
                browserCode = browserCode,
                city = city,
                country = country,
                countryCode = countryCode,
                referer = referer ?: context.getString(R.string.visitor_detail_profile_direct_visit),
                isFullScreen = isFullScreen,
                visitsCount = visitsCount?.run {
                    "$visitsCount (${context.getString(R.string.visitor_detail_profile_visits_count)})"
                },
                ipAddress = ipAddress,
                status = status)
        }
    }
}
