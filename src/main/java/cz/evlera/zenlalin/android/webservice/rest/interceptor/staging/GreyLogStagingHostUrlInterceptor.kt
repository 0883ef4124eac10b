/*
 * Binds the staging host-rewriting interceptor to the GREY_LOG host type. Only requests that the
 * environment handler matches for that type are redirected.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor.staging

import cz.evlera.zenlalin.android.webservice.rest.HostUrlType
import cz.evlera.zenlalin.android.webservice.rest.util.ServerEnvironmentHandler
import javax.inject.Inject

class GreyLogStagingHostUrlInterceptor @Inject constructor(
    serverEnvironmentHandler: ServerEnvironmentHandler
) : StagingHostUrlInterceptor(
    serverEnvironmentHandler = serverEnvironmentHandler,
    hostUrlType = HostUrlType.GREY_LOG,
)
