package com.vungle.ads

object e_2 {

    /**
     * Any unmatched value falls back to ERROR_LOG_LEVEL_ERROR.
     */
    fun fromValue(value: Int): f_2 =
        when (value) {
            f_2.ERROR_LOG_LEVEL_DEBUG.level -> f_2.ERROR_LOG_LEVEL_DEBUG
            f_2.ERROR_LOG_LEVEL_ERROR.level -> f_2.ERROR_LOG_LEVEL_ERROR
            f_2.ERROR_LOG_LEVEL_OFF.level -> f_2.ERROR_LOG_LEVEL_OFF
            else -> f_2.ERROR_LOG_LEVEL_ERROR
        }
}
