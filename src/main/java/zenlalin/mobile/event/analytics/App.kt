/*
 * Generates Kotlin and Swift source files of analytics event constants from one JSON file in the
 * working directory. main parses the JSON once and passes it, with a fresh writer for each target,
 * to writeAnalyticsToFile. That function writes an optional package line and an outer namespace,
 * then one nested block per top-level key with a constant for each inner key, and finally closes
 * the writer.
 */
package zenlalin.mobile.event.analytics

import java.io.File
import java.io.PrintWriter
import org.json.JSONObject

class App {

    companion object {
        const val ANALYTICS_FILE_NAME = "event-based-analytics.json"
    }
}

fun main() {
    val analyticsJson = File(App.ANALYTICS_FILE_NAME).readText().let(::JSONObject)

    val androidType = AnalyticsLanguageType.KOTLIN
    // Both output paths are relative to the working directory.
    File("src/main/kotlin/zenlalin/event/analytics/${androidType.filename}").bufferedWriter().let { out ->
        writeAnalyticsToFile(PrintWriter(out), analyticsJson, androidType)
    }

    val iosType = AnalyticsLanguageType.SWIFT
    File("../iOS/${iosType.filename}").bufferedWriter().let { out ->
        writeAnalyticsToFile(PrintWriter(out), analyticsJson, iosType)
    }
}

fun writeAnalyticsToFile(
    writer: PrintWriter,
    analyticsJson: JSONObject,
    type: AnalyticsLanguageType
) {
    // SWIFT has an empty package name, so it gets no package line.
    if (type.packageName.isNotEmpty()) {
        writer.writeLine(type.packageName)
        writer.append('\n')
    }
    writer.writeLine(type.globalNamespace)
    writer.append('\n')

    analyticsJson.keys().asSequence()
        .forEach { namespaceName ->
            val namespace = String.format(type.analyticsNamespace, namespaceName)
            writer.writeLine(namespace)

            val constantsJson = analyticsJson.getJSONObject(namespaceName)

            // An empty namespace object has no keys, so its block stays empty.
            constantsJson.keys().forEach { constantAny ->
                val constantName = type.getConstantName(constantAny)
                val constantValue = constantsJson.getString(constantAny)
                val line = String.format(type.constant, constantName, constantValue)
                writer.writeLine(line)
            }

            writer.writeLine("\t}")
            writer.append('\n')
        }

    writer.writeLine("}")
    // Closing flushes the buffered output; without it the generated file can stay incomplete.
    writer.close()

    println("${type.filename} generated.")
}
