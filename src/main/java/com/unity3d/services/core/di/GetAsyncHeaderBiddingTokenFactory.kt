/*
 * Provides GetAsyncHeaderBiddingToken as a CommonInitAwaitingGetHeaderBiddingToken, which receives
 * the plain token getter together with initialization-state and initialization-await services,
 * diagnostics and the session repository. Those five dependencies are resolved from the registry
 * on each invoke and handed to the constructor in the order they are fetched.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0

internal class GetAsyncHeaderBiddingTokenFactory(private val registry: ServicesRegistry) : Function0<GetAsyncHeaderBiddingToken> {
    override fun invoke(): GetAsyncHeaderBiddingToken {
        val getHeaderBiddingToken = registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)) as GetHeaderBiddingToken
        val sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        // Both the current-state query and the await service are supplied, so the returned object
        // can read the initialization state and also wait for initialization.
        val getInitializationState = registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState
        val awaitInitialization = registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization
        val sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository

        // The argument order must mirror the constructor: token getter, diagnostics, state query,
        // await service, then session repository.
        return CommonInitAwaitingGetHeaderBiddingToken(getHeaderBiddingToken, sendDiagnosticEvent, getInitializationState, awaitInitialization, sessionRepository)
    }
}
