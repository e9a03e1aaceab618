/*
 * Supplies the ad player context from the device and session repositories, in that argument order,
 * resolving both from the registry when the context is first requested.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdPlayerContext

import kotlin.jvm.functions.Function0

/**
 * Produces, and is typed as, the concrete AndroidGetAdPlayerContext rather than an interface. It
 * is built from device and session state.
 */
internal class GetAdPlayerContextFactory(
    private val registry: ServicesRegistry
) : Function0<AndroidGetAdPlayerContext> {
    /**
     * The key is the concrete class, so a consumer asking by an interface type finds no entry and
     * gets IllegalStateException.
     */
    override fun invoke(): AndroidGetAdPlayerContext {
        return AndroidGetAdPlayerContext(
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class))
        )
    }
}
