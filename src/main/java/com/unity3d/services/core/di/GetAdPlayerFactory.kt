/*
 * Wires together the CommonGetAdPlayer implementation of GetAdPlayer from seven registry services:
 * device info, session, ad-viewer request execution, diagnostics, the default dispatcher, the ad
 * player scope and open measurement. The constructor receives them in exactly the order they are
 * resolved here.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class GetAdPlayerFactory(private val registry: ServicesRegistry) : Function0<GetAdPlayer> {
    override fun invoke(): GetAdPlayer {
        val deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
        val sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        val executeAdViewerRequest = registry.resolveService(ServiceKey("", ExecuteAdViewerRequest::class)) as ExecuteAdViewerRequest
        val sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        // Only this lookup uses a named key; the dispatcher must be registered under
        // "default_dispatcher" or resolution fails for this type.
        val defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        // The lookup key names AdPlayerScope, but the result is cast only to CoroutineScope, which
        // is the type passed on to CommonGetAdPlayer.
        val adPlayerScope = registry.resolveService(ServiceKey("", AdPlayerScope::class)) as CoroutineScope
        val openMeasurementRepository = registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository

        // The dispatcher and the scope sit next to each other in this argument list; keep their
        // order when the constructor changes.
        return CommonGetAdPlayer(deviceInfoRepository, sessionRepository, executeAdViewerRequest, sendDiagnosticEvent, defaultDispatcher, adPlayerScope, openMeasurementRepository)
    }
}
