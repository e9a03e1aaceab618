/*
 * Builds the Load use case as an AndroidLoad, gathering eight collaborators from the registry.
 * These are the default dispatcher, request builders for the ad and for the ad player
 * configuration, a request policy, the gateway response handler, the session and ad repositories,
 * and the gateway client. Each invoke resolves all eight afresh and passes them to the constructor
 * in the order fetched, so this provider holds nothing beyond the registry reference.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class LoadFactory(private val registry: ServicesRegistry) : Function0<Load> {
    override fun invoke(): Load {
        // The dispatcher comes from the "default_dispatcher" named registration.
        val defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        val getAdRequest = registry.resolveService(ServiceKey("", GetAdRequest::class)) as GetAdRequest
        val getAdPlayerConfigRequest = registry.resolveService(ServiceKey("", GetAdPlayerConfigRequest::class)) as GetAdPlayerConfigRequest
        // The request policy is resolved under the "ad_req" name, so when several GetRequestPolicy
        // instances are registered, the key picks out one of them.
        val getRequestPolicy = registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy
        val handleGatewayAdResponse = registry.resolveService(ServiceKey("", HandleGatewayAdResponse::class)) as HandleGatewayAdResponse
        val sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        val gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient
        val adRepository = registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository

        // The first argument is the dispatcher, and the rest follow the lookup order above; keep
        // both in step with the AndroidLoad constructor.
        return AndroidLoad(defaultDispatcher, getAdRequest, getAdPlayerConfigRequest, getRequestPolicy, handleGatewayAdResponse, sessionRepository, gatewayClient, adRepository)
    }
}
