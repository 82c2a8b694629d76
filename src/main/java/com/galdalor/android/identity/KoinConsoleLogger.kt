/*
 * Prints Koin log messages to standard output, or to standard error for ERROR and higher.
 */
package com.galdalor.android.identity

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

internal class KoinConsoleLogger(level: Level = Level.INFO) : Logger(level) {

    override fun display(level: Level, msg: String) {
        // Messages below the configured level are dropped.
        if (this.level > level) return
        val writer = if (level < Level.ERROR) System.out else System.err
        writer.println("[$level] [Koin] $msg")
    }
}
