package com.zenlalin.android.core.repository.usage

import com.zenlalin.android.core.data.usage.ChatUsageUsed
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse

// Maps a usage response to ChatUsageUsed through the mapper the facade selects for this type pair.
internal class ChatUsageUsedMapFunction(
  mapperFacade: DataMapperFacade,
) : (UsageResponse) -> ChatUsageUsed by mapperFacade::map
