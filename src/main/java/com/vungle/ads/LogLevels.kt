/*
 * Turns a stored number back into a LogLevel by comparing it with each constant's level in turn.
 * The first branch that matches wins, so two constants sharing a number would resolve to the
 * earlier one.
 */
package com.vungle.ads

object LogLevels {

    /**
     * Any unmatched value falls back to ERROR_LOG_LEVEL_ERROR.
     */
    fun fromValue(value: Int): LogLevel =
        when (value) {
            LogLevel.ERROR_LOG_LEVEL_DEBUG.level -> LogLevel.ERROR_LOG_LEVEL_DEBUG
            LogLevel.ERROR_LOG_LEVEL_ERROR.level -> LogLevel.ERROR_LOG_LEVEL_ERROR
            LogLevel.ERROR_LOG_LEVEL_OFF.level -> LogLevel.ERROR_LOG_LEVEL_OFF
            else -> LogLevel.ERROR_LOG_LEVEL_ERROR
        }
}
