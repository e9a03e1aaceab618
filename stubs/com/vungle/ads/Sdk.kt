// Stand-ins for the Vungle ads SDK's classes of this package (an ad service, not rebuilt here),
// written from this app's callers: only the members they call.
package com.vungle.ads

import android.content.Context

/** An ad for one placement; a subclass builds its internal ad. */
abstract class u_2(val context: Context, val placementId: String, val adConfig: c_2) {
    abstract fun constructAdInternal(context: Context): c0_2
}

/** An ad's configuration. */
class c_2

/** The internal part of an ad. */
class c0_2(val context: Context)

/** The SDK's log levels. */
enum class f_2(val level: Int) {
    ERROR_LOG_LEVEL_OFF(0),
    ERROR_LOG_LEVEL_ERROR(1),
    ERROR_LOG_LEVEL_DEBUG(2)
}

/** The SDK's service locator: one per application context, each service made once. */
class q1_2 private constructor() {
    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(type: Class<T>): T = synchronized(services) {
        services.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    companion object {
        private val instances = HashMap<Context, q1_2>()

        fun getInstance(context: Context): q1_2 = synchronized(instances) {
            instances.getOrPut(context.applicationContext) { q1_2() }
        }
    }
}
