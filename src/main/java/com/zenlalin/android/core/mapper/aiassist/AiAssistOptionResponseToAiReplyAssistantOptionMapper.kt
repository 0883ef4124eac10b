/*
 * Maps an AI assist option response to an AiReplyAssistantOption, resolving its type from the
 * action value.
 */
package com.zenlalin.android.core.mapper.aiassist

import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistOptionResponse
import javax.inject.Inject

class AiAssistOptionResponseToAiReplyAssistantOptionMapper @Inject constructor() : Mapper<AiAssistOptionResponse, AiReplyAssistantOption> {

    override fun map(input: AiAssistOptionResponse): AiReplyAssistantOption = input.run {
        // The action is kept as key and matched against each AiReplyAssistantType key. An action
        // that no entry matches gives UKNOWN, but its raw value still stays in key.
        AiReplyAssistantOption(
                title = title,
                key = action,
                type = AiReplyAssistantType.values().firstOrNull { it.key == action } ?: AiReplyAssistantType.UKNOWN
        )
    }
}
