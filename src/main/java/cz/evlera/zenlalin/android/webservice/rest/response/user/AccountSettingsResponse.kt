/*
 * Wraps the account's widget timezone, returned as a typed WidgetTimezone value.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

import cz.evlera.zenlalin.android.data.settings.WidgetTimezone

class AccountSettingsResponse (
    val timezone : WidgetTimezone
)
