// Stand-in for a library's logger interface.
package logging

import java.util.logging.Level

fun interface LogWriter {
    fun log(level: Level, message: String)
}
