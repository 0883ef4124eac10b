/*
 * Points the staging host rewrite at the ANALYTICS_NOTIFICATION host type, so matching requests go
 * to the host for the stored server environment.
 */
package com.zenlalin.android.webservice.rest.retrofit.interceptor.staging

import com.zenlalin.android.webservice.rest.data.HostUrlType
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import javax.inject.Inject

/**
 * Like the base class, intercepting outside a staging flavor throws.
 */
class AnalyticsNotificationHostUrlInterceptor @Inject constructor(
		restFastStorage: RestFastStorage,
		serverEnvironmentHandler: ServerEnvironmentHandler
) : StagingHostUrlInterceptor(
		serverEnvironmentHandler = serverEnvironmentHandler,
		hostUrlType = HostUrlType.ANALYTICS_NOTIFICATION,
		restFastStorage = restFastStorage
)
