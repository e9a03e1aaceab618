// Stand-in for the Unity ads SDK's classes of package com.unity3d.ads.core.domain (written from this app's callers, not the SDK's code).

package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// Services that nothing here constructs.
class ClearCache
class ExecuteAdViewerRequest
class GetByteStringId
class GetHeaderBiddingToken
class HandleGatewayAdResponse
class SendDiagnosticEvent
class SendWebViewClientErrorDiagnostics
class TriggerInitializationCompletedRequest
class TriggerInitializeListener

// Request policies.
interface GetRequestPolicy
class GetInitRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetOperativeEventRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetOtherRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class AndroidGetAdRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy

// Initialization.
interface InitializeBoldSDK
/**
 * This stub only keeps its dependencies and has nothing to run, whereas in the Unity ads SDK this
 * class carries out SDK initialization when invoked.
 */
class AndroidInitializeBoldSDK(
    val defaultDispatcher: CoroutineDispatcher,
    val initializeOM: InitializeOMSDK,
    val getInitializeRequest: GetInitializationRequest,
    val getRequestPolicy: GetRequestPolicy,
    val clearCache: ClearCache,
    val handleGatewayInitializationResponse: HandleGatewayInitializationResponse,
    val gatewayClient: GatewayClient,
    val sessionRepository: SessionRepository,
    val eventObservers: EventObservers,
    val triggerInitializeListener: TriggerInitializeListener,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val diagnosticEventRepository: DiagnosticEventRepository,
    val storageManager: StorageManager,
    val configurationReader: ConfigurationReader,
    val sdkPropertiesManager: SDKPropertiesManager
) : InitializeBoldSDK

interface AwaitInitialization
class CommonAwaitInitialization(val sessionRepository: SessionRepository) : AwaitInitialization

interface GetInitializationState
class CommonGetInitializationState(val sessionRepository: SessionRepository) : GetInitializationState

interface SetInitializationState
class CommonSetInitializationState(val sessionRepository: SessionRepository) : SetInitializationState

interface GetInitializationData
class AndroidGetInitializationData(
    val getInitializationRequestPayload: GetInitializationRequestPayload,
    val getUniversalRequestSharedData: GetUniversalRequestSharedData
) : GetInitializationData

interface GetInitializationRequestPayload
class AndroidGetInitializationRequestPayload(
    val getClientInfo: GetClientInfo,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val legacyUserConsentRepository: LegacyUserConsentRepository
) : GetInitializationRequestPayload

interface GetInitializationRequest
class AndroidGetInitializationRequest(
    val getInitializationRequestPayload: GetInitializationRequestPayload,
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad
) : GetInitializationRequest

interface GetInitializationCompletedRequest
class AndroidGetInitializationCompletedRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val deviceInfoRepository: DeviceInfoRepository
) : GetInitializationCompletedRequest

interface HandleGatewayInitializationResponse
class AndroidHandleGatewayInitializationResponse(
    val transactionEventManager: TransactionEventManager,
    val triggerInitializationCompletedRequest: TriggerInitializationCompletedRequest,
    val sessionRepository: SessionRepository,
    val initScope: CoroutineScope
) : HandleGatewayInitializationResponse

interface HandleGatewayUniversalResponse
class AndroidHandleGatewayUniversalResponse(
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository
) : HandleGatewayUniversalResponse

// Universal requests and shared data.
interface GetUniversalRequestForPayLoad
class AndroidGetUniversalRequestForPayLoad(val getUniversalRequestSharedData: GetUniversalRequestSharedData) : GetUniversalRequestForPayLoad

interface GetUniversalRequestSharedData
class AndroidGetUniversalRequestSharedData(
    val getSharedDataTimestamps: GetSharedDataTimestamps,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val getLimitedSessionToken: GetLimitedSessionToken,
    val developerConsentRepository: DeveloperConsentRepository
) : GetUniversalRequestSharedData

interface GetSharedDataTimestamps
class AndroidGetSharedDataTimestamps : GetSharedDataTimestamps

interface GetLimitedSessionToken
class AndroidGetLimitedSessionToken(
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val mediationRepository: MediationRepository
) : GetLimitedSessionToken

interface GetClientInfo
class AndroidGetClientInfo(
    val sessionRepository: SessionRepository,
    val mediationRepository: MediationRepository,
    val omidManager: OmidManager
) : GetClientInfo

interface GetOpenGLRendererInfo
class AndroidGetOpenGLRendererInfo(val sessionRepository: SessionRepository) : GetOpenGLRendererInfo

class GetPrivacyUpdateRequest(val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad)

// Header bidding tokens.
interface BuildHeaderBiddingToken
class AndroidBuildHeaderBiddingToken(
    val getByteStringId: GetByteStringId,
    val getClientInfo: GetClientInfo,
    val getSharedDataTimestamps: GetSharedDataTimestamps,
    val getLimitedSessionToken: GetLimitedSessionToken,
    val getInitializationData: GetInitializationData,
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val campaignRepository: CampaignRepository,
    val tcfRepository: TcfRepository
) : BuildHeaderBiddingToken

interface GetAsyncHeaderBiddingToken
class CommonInitAwaitingGetHeaderBiddingToken(
    val getHeaderBiddingToken: GetHeaderBiddingToken,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val getInitializationState: GetInitializationState,
    val awaitInitialization: AwaitInitialization,
    val sessionRepository: SessionRepository
) : GetAsyncHeaderBiddingToken

// Ads: requests, loading and the ad player.
interface GetAdRequest
class AndroidGetAdRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository,
    val webviewConfigurationDataSource: WebviewConfigurationDataSource,
    val tcfRepository: TcfRepository
) : GetAdRequest

interface GetAdDataRefreshRequest
class AndroidGetAdDataRefreshRequest(
    val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    val sessionRepository: SessionRepository,
    val deviceInfoRepository: DeviceInfoRepository,
    val campaignRepository: CampaignRepository
) : GetAdDataRefreshRequest

interface GetAdPlayerConfigRequest
class AndroidGetAdPlayerConfigRequest(val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad) : GetAdPlayerConfigRequest

class AndroidGetAdPlayerContext(val deviceInfoRepository: DeviceInfoRepository, val sessionRepository: SessionRepository)

interface Load
/**
 * This stub holds its dependencies but performs nothing, whereas in the Unity ads SDK this class
 * sends the ad load request through the gateway client when invoked.
 */
class AndroidLoad(
    val defaultDispatcher: CoroutineDispatcher,
    val getAdRequest: GetAdRequest,
    val getAdPlayerConfigRequest: GetAdPlayerConfigRequest,
    val getRequestPolicy: GetRequestPolicy,
    val handleGatewayAdResponse: HandleGatewayAdResponse,
    val sessionRepository: SessionRepository,
    val gatewayClient: GatewayClient,
    val adRepository: AdRepository
) : Load

interface GetAdPlayer
class CommonGetAdPlayer(
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val executeAdViewerRequest: ExecuteAdViewerRequest,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val defaultDispatcher: CoroutineDispatcher,
    val adPlayerScope: CoroutineScope,
    val openMeasurementRepository: OpenMeasurementRepository
) : GetAdPlayer

// Caching and WebViews.
class GetCachedAsset(val cacheRepository: CacheRepository, val context: Context)

interface GetIsFileCache
class CommonGetIsFileCache(val cacheRepository: CacheRepository, val sendDiagnosticEvent: SendDiagnosticEvent) : GetIsFileCache

class GetLatestWebViewConfiguration(val webviewConfigurationDataSource: WebviewConfigurationDataSource)

interface GetWebViewBridgeUseCase
class CommonGetWebViewBridgeUseCase(val defaultDispatcher: CoroutineDispatcher) : GetWebViewBridgeUseCase

class AndroidGetWebViewContainerUseCase(
    val context: Context,
    val webViewClient: AndroidWebViewClient,
    val sendWebViewClientErrorDiagnostics: SendWebViewClientErrorDiagnostics,
    val mainDispatcher: CoroutineDispatcher,
    val defaultDispatcher: CoroutineDispatcher
)
