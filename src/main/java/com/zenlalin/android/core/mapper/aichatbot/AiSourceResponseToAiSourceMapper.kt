/*
 * Builds an AiSource from a source response by copying the basic fields. It turns the parser type
 * string into a WEB or XML source type and resolves the status by its enum key.
 */
package com.zenlalin.android.core.mapper.aichatbot

import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiSourceResponse
import javax.inject.Inject

class AiSourceResponseToAiSourceMapper @Inject constructor() : Mapper<AiSourceResponse, AiSource> {

    override fun map(input: AiSourceResponse): AiSource =
        input.run {
            AiSource(
                id = id,
                title = title,
                publishedAt = publishedAt,
                url = parser.url,
                type = parseType(this),
                status = AiSource.Status.values().firstOrNull {
                    // A status key that matches no enum constant throws IllegalStateException.
                    it.key == status
                } ?: throw IllegalStateException("Enum with key: $status not found")
            )
        }

    /**
     * The string website_crawl gives WEB. Any other value must equal the key of the GOOGLE or
     * HEUREKA XML format, or it throws, so an unrecognised parser type fails the whole mapping.
     */
    private fun parseType(input: AiSourceResponse) =
        if (input.parser.type == "website_crawl") AiSource.Type.WEB
        else AiSource.Type.XML(
            format = when (input.parser.type) {
                AiSource.Type.XML.Format.GOOGLE.key -> AiSource.Type.XML.Format.GOOGLE
                AiSource.Type.XML.Format.HEUREKA.key -> AiSource.Type.XML.Format.HEUREKA
                else -> throw IllegalStateException("Unknown parser.type ${input.parser.type}")
            }
        )

}
