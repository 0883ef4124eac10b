package com.zenlalin.android.core.domain.widget

import com.zenlalin.android.core.data.authform.AuthFormViewState
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.core.data.widget.WidgetLivePreviewScenario
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.toHexColor
import io.reactivex.Single
import org.json.JSONObject
import javax.inject.Inject

class WidgetLivePreviewUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val serverEnvironmentUseCase: ServerEnvironmentUseCase
) {

    /**
     * Returns live preview URL for given scenario and current environment.
     */
    fun getLivePreviewUrl(scenario: WidgetLivePreviewScenario): Single<String> {
        return appConfigUseCase
            .appConfig
            .map {
                // No separator is added, so the base URL is expected to end with '/'. The account
                // key and scenario key are not URL-encoded.
                serverEnvironmentUseCase.getServerEnvironmentBaseUrl() +
                    "$WIDGET_PREVIEW/${it.account.key}?$SCENARIO=${scenario.key}&$MOBILE=true"
            }
    }

    /**
     * Returns chatbot preview URL for chosen chatbot id.
     */
    fun getChatbotWidgetPageUrl(chatbotId: String): Single<String> {
        // FULL_SCREEN_OPTIONS is appended as raw JSON after the fixed query, without URL encoding.
        return appConfigUseCase
            .appConfig
            .map {
                "${it.widgetPageUrl}/" +
                    "?ss-bot-run=$chatbotId&reset=1&isPreviewMode=1" +
                    FULL_SCREEN_OPTIONS
            }
    }

    /**
     * Creates a live preview command which sets the new widget color.
     */
    fun createColorCommand(
        colorStart: Int,
        colorEnd: Int?,
        style: WidgetColorStyle
    ): String {

        // Both gradient styles set colorGradient to true; a null colorEnd is sent as color2: ''.
        val colorGradient = style != WidgetColorStyle.SOLID_COLOR
        val color = colorStart.toHexColor()
        val color2 = colorEnd?.toHexColor()
        return createLiveCommand(
            command = "theme:color",
            param = "{" +
                "color: '$color', " +
                "color2: '${color2 ?: ""}', " +
                "colorGradient: $colorGradient" +
            "}"
        )
    }

    /**
     * Creates a live preview command which sets the auth form fields visibility.
     */
    fun createAuthFormFieldsCommand(authFormViewState: AuthFormViewState): String {
        // Values are interpolated without quoting, so each must already print as a valid JS
        // literal.
        return createLiveCommand(
            command = "authFormFields",
            param = "{" +
                    "emailControl: ${authFormViewState.email}, " +
                    "nameControl: ${authFormViewState.name}, " +
                    "numberControl: ${authFormViewState.phone}, " +
                    "groupSelectEnabled: ${authFormViewState.group}" +
                    "}"
        )
    }

    /**
     * Creates a live preview command which sets the widget texts.
     */
    fun createTextCommand(
        vararg entry: Pair<String, String>
    ): String {
        // JSONObject.quote wraps and escapes both key and text, e.g. ("title", "Hi") becomes
        // "title": "Hi"; no entries give {}.
        return createLiveCommand(
            command = "translations",
            param = "{" +
                "${entry.joinToString(
                        separator = ",",
                        transform = { "${JSONObject.quote(it.first)}: ${JSONObject.quote(it.second)}" }
                )}" +
            "}"
        )
    }

    /**
     * Creates a live preview command which sets the account widget status.
     */
    fun createAgentStatusCommand(isOnline: Boolean): String {
        // Produces livePreview('widgetStatus', 'online') or the 'offline' form.
        return createLiveCommand(
            command = "widgetStatus",
            param = "'${if (isOnline) "online" else "offline"}'"
        )
    }

    /**
     * Creates a widget page command which sends a message.
     */
    fun createSendMessageCommand(message: String): String = createWidgetPageCommand(
        command = "chat:send",
        // Escape the message so it stays a single JS string literal
        param = "'${message.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")}'"
    )

    /**
     * Creates a Command which will send a command to reload the page.
     */
    fun createReloadCommand(): String = createWidgetPageCommand(
        command = "reload",
        param = "true"
    )

    private fun createWidgetPageCommand(
        command: String,
        param: String
    ): String {
        return createCommand(
            functionName = "zenlalin",
            command,
            param
        )
    }

    private fun createLiveCommand(
        command: String,
        param: String
    ): String {
        return createCommand(
            functionName = "livePreview",
            command,
            param
        )
    }

    private fun createCommand(
        functionName: String,
        command: String,
        param: String
    ): String {
        // command goes inside single quotes without escaping, and param is inserted verbatim as JS
        // source, e.g. zenlalin('reload', true).
        return "$functionName('$command', $param)"
    }

    companion object {

        /**
         * Defines full screen page options for the widget page preview.
         */
        const val FULL_SCREEN_OPTIONS = "&options={" +
            "\"mobileSdk\":true,\"fullScreenEnabled\": true," +
            "\"widgetBlockingOptions\":{" +
            "\"disableExpandButton\": true," +
            "\"disableOptionsButton\": true," +
            "\"disableCloseButton\": true" +
            "}" +
            "}"

        private const val WIDGET_PREVIEW = "widget-preview"
        private const val SCENARIO = "scenario"
        private const val MOBILE = "mobile"
    }
}
