/*
 * Provides the initialization state reader, which wraps the SessionRepository cached in the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

import kotlin.jvm.functions.Function0

/**
 * Read side of the initialization state. It is built from the same SessionRepository key as the
 * SetInitializationState factory.
 */
internal class GetInitializationStateFactory(
    private val registry: ServicesRegistry
) : Function0<GetInitializationState> {
    /**
     * The reader and SetInitializationState's writer are given the same cached repository
     * instance.
     */
    override fun invoke(): GetInitializationState {
        return CommonGetInitializationState(
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class))
        )
    }
}
