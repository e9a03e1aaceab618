/*
 * Provides the initialization state writer, which wraps the SessionRepository cached in the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.SetInitializationState

import kotlin.jvm.functions.Function0

/**
 * Write side of the initialization state. It is built from the same SessionRepository key as
 * GetInitializationState's factory.
 */
internal class SetInitializationStateFactory(
    private val registry: ServicesRegistry
) : Function0<SetInitializationState> {
    /**
     * GetInitializationState's reader is given this same cached repository instance, so both work
     * on one store.
     */
    override fun invoke(): SetInitializationState {
        return CommonSetInitializationState(
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class))
        )
    }
}
