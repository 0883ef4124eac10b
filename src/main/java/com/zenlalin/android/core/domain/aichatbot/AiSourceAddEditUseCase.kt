package com.zenlalin.android.core.domain.aichatbot

import android.util.Patterns
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.data.exception.ErrorWithMessageCode
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer
import com.zenlalin.android.core.repository.aiassistant.IAiRepository
import io.reactivex.Single
import javax.inject.Inject

class AiSourceAddEditUseCase @Inject constructor(
    private val aiRepository: IAiRepository,
    private val aiSourceContainer: AiSourceContainer
) {

    /**
     * Each slot holds a string resource id, or null when that field is valid, in the order title,
     * URL, format; the form is valid only when all three are null.
     */
    fun isFormValid(title: String, url: String, type: AiSource.Type): Triple<Int?, Int?, Int?> {
        val titleError = if (title.isBlank()) R.string.general_empty_field else null
        val urlError = when {
            url.isBlank() -> R.string.general_empty_field
            // matches() needs the whole string to fit the pattern, not just a part of it.
            !Patterns.WEB_URL.matcher(url).matches() -> R.string.auth_form_form_personal_data_link_error
            else -> null
        }

        val formatError = when {
            type is AiSource.Type.XML && type.format == null -> R.string.ai_sources_xml_format_error
            else -> null
        }

        return Triple(titleError, urlError, formatError)
    }

    /**
     * Creates or updates an AI source based on the provided details.
     *
     * @param id The ID of the AI source to be updated. If null, a new source will be created.
     * @param title The title of the AI source.
     * @param url The URL associated with the AI source.
     * @param type The type of the AI source, which can be WEB or XML.
     *
     * @return A [Single] containing the created or updated [AiSource], or failing with an
     *         [IllegalStateException] if the format of the XML type is null.
     *
     * @throws NoWhenBranchMatchedException if the type is neither WEB nor XML.
     */
    fun createOrEditSource(
        id: String?,
        title: String,
        url: String,
        type: AiSource.Type
    ): Single<AiSource> {
        // Web sources always send a fixed key; an XML source without a format fails before any
        // request.
        val formatKey = when (type) {
            AiSource.Type.WEB -> "website_crawl"

            is AiSource.Type.XML -> type.format?.key
                ?: return Single.error(IllegalStateException("Format key cannot be null"))

        }

        // A null id creates, any other id edits. The local container is changed only after the
        // server call succeeds.
        val createOrEditSingle: Single<AiSource> = when (id) {
            null -> {
                aiRepository
                    .createAiSource(title, url, formatKey)
                    .doOnSuccess { newApp ->
                        aiSourceContainer.addSource(newApp)
                    }
            }

            else -> {
                aiRepository
                    .editAiSource(id, title, url, formatKey)
                    .doOnSuccess { newApp ->
                        aiSourceContainer.updateSource(newApp)
                    }
            }
        }
        // Known server codes become field or alert errors so the screen can place the message;
        // other codes and errors pass through unchanged.
        return createOrEditSingle.onErrorResumeNext { error ->
            when (error) {
                is ErrorWithMessageCode -> {
                    Single.error(when (error.code) {
                        HOST_URL_CHANGED_ERROR -> UrlError(R.string.ai_sources_error_url_host_url_cannot_be_changed)
                        DATA_ERROR -> AlertBoxError(R.string.ai_sources_error_data)
                        TITLE_ERROR -> TitleError(R.string.ai_sources_error_title_already_exists)
                        COUNT_ERROR -> AlertBoxError(R.string.ai_sources_error_count)
                        else -> error
                    })
                }
                else -> Single.error(error)
            }
        }
    }

    companion object {
        const val HOST_URL_CHANGED_ERROR = "url_host_mismatch"
        const val DATA_ERROR = "data_limit_reached"
        const val TITLE_ERROR = "title_not_unique"
        const val COUNT_ERROR = "count_limit_reached"
    }
}
