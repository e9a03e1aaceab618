// Stand-ins for the Vungle ads SDK's classes of this package (an ad service, not rebuilt here),
// written from this app's callers: only the members they call.
package com.vungle.ads

import android.content.Context

/** An ad for one placement; a subclass builds its internal ad. */
abstract class BaseAd(val context: Context, val placementId: String, val adConfig: AdConfig) {
    abstract fun constructAdInternal(context: Context): AdInternal
}

/** An ad's configuration. */
class AdConfig

/** The internal part of an ad. */
class AdInternal(val context: Context)

/** The SDK's log levels. */
enum class LogLevel(val level: Int) {
    ERROR_LOG_LEVEL_OFF(0),
    ERROR_LOG_LEVEL_ERROR(1),
    ERROR_LOG_LEVEL_DEBUG(2)
}

/** The SDK's service locator: one per application context, each service made once. */
class ServiceLocator private constructor() {
    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getService(type: Class<T>): T = synchronized(services) {
        services.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }

    companion object {
        private val instances = HashMap<Context, ServiceLocator>()

        fun getInstance(context: Context): ServiceLocator = synchronized(instances) {
            instances.getOrPut(context.applicationContext) { ServiceLocator() }
        }
    }
}
