/*
 * Assembles an AndroidAttribution on each invoke by resolving the Android Context, the SDK
 * dispatchers and the session repository from the registry and passing them to the constructor in
 * that order.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

internal class AndroidAttributionFactory(private val registry: ServicesRegistry) : Function0<AndroidAttribution> {
    override fun invoke(): AndroidAttribution {
        // Each `as` cast throws at runtime if the registry hands back an object of another type,
        // so registrations must match the requested class.
        val context = registry.resolveService(ServiceKey("", Context::class)) as Context
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
        val sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository

        return AndroidAttribution(context, dispatchers, sessionRepository)
    }
}
