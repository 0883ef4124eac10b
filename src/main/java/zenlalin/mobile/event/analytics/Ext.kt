/*
 * Adds a PrintWriter helper that writes text followed by a newline.
 */
package zenlalin.mobile.event.analytics

import java.io.PrintWriter

fun PrintWriter.writeLine(text: String) {
    write(text)
    appendLine()
}
