/*
 * Assembles a ZenlalinAnalyticsEventData step by step. The constructor seeds the message, the
 * user's account and agent ids and the current time. The add methods set ids or collect params,
 * and build turns the params into JSON.
 */
package cz.evlera.zenlalin.android.data.analytics.zenlalin

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.domain.user.UserContainer

class ZenlalinAnalyticEventDataBuilder(message: String, userContainer: UserContainer? = null) {

	private var analyticsData: ZenlalinAnalyticsEventData
	private val paramMap = mutableMapOf<String, String>()


	init {
		// With a null container or user, accountId and agentId stay null.
		val user = userContainer?.user
		analyticsData = ZenlalinAnalyticsEventData(
			id = 0L,
			message = message,
			accountId = user?.accountId,
			agentId = user?.id,
			conversationId = null,
			visitorId = null,
			params = null,
			timestamp = System.currentTimeMillis(),
			zenlalinId = null,
			createdOnServer = null,
			errorTypeName = null
		)
	}

	fun addConversationId(conversationId: String?): ZenlalinAnalyticEventDataBuilder {
		// The event data is immutable, so each add call swaps in a copy with the field changed.
		analyticsData = analyticsData.copy(conversationId = conversationId)
		return this
	}

	fun addVisitorId(visitorId: String?): ZenlalinAnalyticEventDataBuilder {
		analyticsData = analyticsData.copy(visitorId = visitorId)
		return this
	}

	fun addParam(key: String, value: Any): ZenlalinAnalyticEventDataBuilder {
		// Values are stored as their toString text, so addParam("count", 3) stores "3"; a repeated
		// key overwrites the earlier value.
		paramMap[key] = value.toString()
		return this
	}

	fun build(): ZenlalinAnalyticsEventData {

		// With no params, params stays null rather than an empty JSON object.
		val moshi: String? = if (paramMap.isNotEmpty()) {
			val adapter = Moshi.Builder()
					.build()
					.adapter(Map::class.java)

			adapter.toJson(paramMap.toMap())
		} else null

		analyticsData = analyticsData.copy(params = moshi)
		return analyticsData
	}
}
