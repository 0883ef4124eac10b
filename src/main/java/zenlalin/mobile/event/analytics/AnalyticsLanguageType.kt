/*
 * Holds the per-language line templates for generating analytics event constants in Kotlin and
 * Swift, and turns raw JSON keys into identifiers in each language's style. The templates are
 * format strings whose %s slots the writer fills with a namespace name, or with a constant name
 * and value.
 */
package zenlalin.mobile.event.analytics

enum class AnalyticsLanguageType(
    val globalNamespace: String,
    val analyticsNamespace: String,
    val constant: String,
    val packageName: String,
    private val extension: String
) {
    KOTLIN(
        globalNamespace = "object ZenlalinAnalyticsEvent {",
        analyticsNamespace = "\tobject %s {",
        constant = "\t\tconst val %s = \"%s\"",
        packageName = "package zenlalin.mobile.event.analytics",
        extension = "kt"
    ),
    SWIFT(
        globalNamespace = "public enum ZenlalinAnalyticsEvent {",
        analyticsNamespace = "\tpublic enum %s: String {",
        constant = "\t\tcase %s = \"%s\"",
        packageName = "",
        extension = "swift"
    );

    companion object {
        const val FILE_NAME = "ZenlalinAnalyticsEvent"
    }

    /**
     * Kotlin upper-cases the key and swaps hyphens for underscores, so "sign-up_done" gives
     * "SIGN_UP_DONE". Swift lowercases, splits on both separators and capitalises every segment
     * after the first, giving "signUpDone".
     */
    fun getConstantName(constantAny: Any): String {
        // Throws ClassCastException if the key is not a String.
        val constantName = constantAny as String
        return when (this) {
            KOTLIN -> constantName.uppercase().replace("-", "_")
            SWIFT -> {
                val cammelCaseName = StringBuilder()
                constantName
                    .lowercase()
                    .split("_", "-")
                    .forEachIndexed { index, name ->
                        if (index == 0) {
                            cammelCaseName.append(name)
                        } else {
                            cammelCaseName.append("${name.first().uppercase()}${name.substring(1, name.length)}")
                        }
                    }
                cammelCaseName.toString()
            }
        }
    }

    /**
     * For example, KOTLIN gives "ZenlalinAnalyticsEvent.kt".
     */
    val filename: String get() = "$FILE_NAME.$extension"
}
