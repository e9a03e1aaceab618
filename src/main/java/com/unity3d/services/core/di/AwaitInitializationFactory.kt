package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import kotlin.jvm.functions.Function0

/**
 * Supplies the AwaitInitialization contract by returning a CommonAwaitInitialization built around
 * the registry's session repository, so callers depend only on the interface type.
 */
internal class AwaitInitializationFactory(private val registry: ServicesRegistry) : Function0<AwaitInitialization> {
    override fun invoke(): AwaitInitialization {
        val sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository

        return CommonAwaitInitialization(sessionRepository)
    }
}
