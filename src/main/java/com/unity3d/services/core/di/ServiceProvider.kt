/*
 * Creates a ServicesRegistry, fills it with every platform object, SDK service, named policy or
 * scope and factory the ads SDK resolves, and returns it. Registration only stores lazy providers,
 * and nothing is built until a caller resolves a key. At that point a factory's invoke resolves
 * its own dependencies from the same registry. Each key is a name plus the reified type argument
 * of single, so a provider is found only by the exact type it was registered under. initialize
 * finishes registering before it returns, so every key exists before the first resolve.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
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
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.TriggerInitializeListener
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.properties.ClientProperties
import com.unity3d.services.core.webview.bridge.IEventSender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.jvm.functions.Function0

/**
 * Builds the registry of the Unity ads SDK's services: every factory of this package under the key
 * its consumers read, plus the SDK services that no factory here builds.
 */
object ServiceProvider {
    fun initialize(context: Context): ServicesRegistry {
        // Falls back to the given context when applicationContext is null. It runs before any
        // provider is registered, so ClientProperties holds the context before any service can be
        // built.
        ClientProperties.setApplicationContext(context.applicationContext ?: context)
        // This one module instance is shared by the five providers that take it, from token_scope
        // through privacy.
        val module = UnityAdsModule()
        return ServicesRegistry().apply {
            // Platform: context, dispatchers, scopes and job.
            single(ApplicationContextProvider)
            // The explicit CoroutineDispatcher type makes the key match what consumers ask for.
            // Left to inference, the Main entry would be keyed by MainCoroutineDispatcher. The
            // three dispatchers share one type, so only their names keep them apart.
            single<CoroutineDispatcher>("default_dispatcher") { Dispatchers.Default }
            single<CoroutineDispatcher>("main_dispatcher") { Dispatchers.Main }
            single<CoroutineDispatcher>("io_dispatcher") { Dispatchers.IO }
            // The anonymous object reads default_dispatcher when it is first built, so its default
            // is the same Dispatchers.Default held under that name. Declaring the interface type
            // keeps the key off the anonymous class.
            single<ISDKDispatchers> { object : ISDKDispatchers { override val default = get<CoroutineDispatcher>("default_dispatcher") } }
            // sdk and init_scope each get their own SupervisorJob, so cancelling one scope leaves
            // the other running, and a failed child does not cancel its siblings.
            single("sdk") { CoroutineScope(SupervisorJob() + get<CoroutineDispatcher>("default_dispatcher")) }
            // This SupervisorJob is separate and is not the parent of either scope. The explicit
            // Job type keys it as Job, not as the CompletableJob that SupervisorJob returns.
            single<Job>("public_job") { SupervisorJob() }
            single("init_scope") { CoroutineScope(SupervisorJob() + get<CoroutineDispatcher>("default_dispatcher")) }

            // SDK services that no factory here builds.
            single { AdRepository() }
            // Each of these is built with its no-argument constructor on first resolve and then
            // kept, so every factory that asks for, say, SessionRepository gets the same instance.
            // Registering another entry with the same name and type would replace the earlier one.
            single { CacheRepository() }
            single { CampaignRepository() }
            single { DeveloperConsentRepository() }
            single { DeviceInfoRepository() }
            single { DiagnosticEventRepository() }
            single { LegacyUserConsentRepository() }
            single { MediationRepository() }
            single { OpenMeasurementRepository() }
            single { SessionRepository() }
            single { TcfRepository() }
            single { WebviewConfigurationDataSource() }
            single { OmidManager() }
            single { SDKPropertiesManager() }
            single { StorageManager() }
            single { TransactionEventManager() }
            single { GatewayClient() }
            single { HttpClient() }
            single { IEventSender() }
            single { InitializeStateNetworkError() }
            single { InitializeOMSDK() }
            single { EventObservers() }
            single { ClearCache() }
            single { ExecuteAdViewerRequest() }
            single { GetByteStringId() }
            single { GetHeaderBiddingToken() }
            single { HandleGatewayAdResponse() }
            single { SendDiagnosticEvent() }
            single { SendWebViewClientErrorDiagnostics() }
            single { TriggerInitializationCompletedRequest() }
            single { TriggerInitializeListener() }
            single { GetAdAssetLoader() }
            single { GetWebViewCacheAssetLoader() }

            // Request policies and scopes: several share a type, so their names tell them apart.
            single("init_req", InitRequestPolicyProvider(this))
            // ad_req is keyed as GetRequestPolicy, so its consumers need both that type and the
            // exact name ad_req. The default name holds no GetRequestPolicy entry here.
            single("ad_req", AdRequestPolicyProvider(this))
            single("operative_req", OperativeEventRequestPolicyProvider(this))
            single("other_req", OtherRequestPolicyProvider(this))
            // The scope and privacy providers get both the shared module and the registry, while
            // the policy providers get only the registry.
            single("token_scope", TokenCoroutineScopeProvider(module, this))
            single("transaction_scope", TransactionCoroutineScopeProvider(module, this))
            single("show_scope", ShowCoroutineScopeProvider(module, this))
            single("privacy.pb", PrivacyDataStoreWithContextFactory(module, this))
            single("privacy", PrivacyByteStringDataSourceFactory(module, this))

            // The factories of this package under the empty name.
            single(AdPlayerScopeFactory(this))
            // Order within this block does not matter, because a factory resolves its dependencies
            // only when invoked. For example, the header bidding token factory is registered
            // before GetClientInfoFactory but reads GetClientInfo only once someone resolves the
            // token builder.
            single(AndroidAttributionFactory(this))
            single(AndroidGetWebViewContainerUseCaseFactory(this))
            single(AndroidWebViewClientFactory(this))
            single(AwaitInitializationFactory(this))
            single(BuildHeaderBiddingTokenFactory(this))
            single(CachedAssetProvider(this))
            // ConfigurationReaderFactory, GatewayStoreExceptionHandlerFactory and
            // SharedDataTimestampsProvider are passed as objects without the registry, unlike the
            // rest of this block.
            single(ConfigurationReaderFactory)
            single(GatewayInitializationResponseHandlerProvider(this))
            single(GatewayStoreExceptionHandlerFactory)
            single(GatewayUniversalResponseHandlerProvider(this))
            single(GetAdDataRefreshRequestFactory(this))
            single(GetAdPlayerConfigRequestFactory(this))
            // This factory's result type is the concrete AndroidGetAdPlayerContext, so that class,
            // not an interface, becomes its key type.
            single(GetAdPlayerContextFactory(this))
            single(GetAdPlayerFactory(this))
            single(GetAdRequestFactory(this))
            single(GetAsyncHeaderBiddingTokenFactory(this))
            single(GetClientInfoFactory(this))
            single(GetInitializationCompletedRequestFactory(this))
            single(GetInitializationDataFactory(this))
            single(GetInitializationRequestFactory(this))
            single(GetInitializationRequestPayloadFactory(this))
            single(GetInitializationStateFactory(this))
            single(GetIsFileCacheFactory(this))
            single(InitializeBoldSDKProvider(this))
            single(InitializeStateCreateFactory(this))
            single(InitializeStateErrorFactory(this))
            single(InitializeStateLoadCacheFactory(this))
            single(InitializeStateLoadWebFactory(this))
            single(InitializeStateResetFactory(this))
            single(LatestWebViewConfigurationProvider(this))
            single(LimitedSessionTokenProvider(this))
            single(LoadFactory(this))
            single(OpenGLRendererInfoProvider(this))
            single(PrivacyUpdateRequestProvider(this))
            single(SetInitializationStateFactory(this))
            single(SharedDataTimestampsProvider)
            single(StoreEventListenerProvider(this))
            single(StoreMonitorFactory(this))
            single(StoreWebViewEventSenderFactory(this))
            single(UniversalRequestForPayLoadProvider(this))
            single(UniversalRequestSharedDataProvider(this))
            single(WebViewBridgeUseCaseProvider(this))
        }
    }

    // Registers a provider under its own result type, so the key's type is the one consumers read.
    private inline fun <reified T : Any> ServicesRegistry.single(name: String, noinline provider: () -> T) =
        register(ServiceKey(name, T::class), provider)

    /**
     * Unnamed registrations use the same name the factories pass when resolving, so these are the
     * entries their resolveService calls find. A named entry of the same type is a separate key.
     */
    private inline fun <reified T : Any> ServicesRegistry.single(noinline provider: () -> T) = single("", provider)

    // The same for factories typed kotlin.jvm.functions.Function0, which the compiler tells apart from () -> T.
    @JvmName("singleFunction0")
    private inline fun <reified T : Any> ServicesRegistry.single(name: String, provider: Function0<T>) = single(name) { provider.invoke() }

    /**
     * Wraps the factory in a lambda that calls invoke, so the factory's work waits until first
     * resolve, like any other provider.
     */
    @JvmName("singleFunction0")
    private inline fun <reified T : Any> ServicesRegistry.single(provider: Function0<T>) = single("") { provider.invoke() }

    /**
     * Reads a named entry by its reified type. During registration it is called only inside
     * provider lambdas, so the lookup runs later, when every key already exists.
     */
    private inline fun <reified T : Any> ServicesRegistry.get(name: String): T = resolveService(ServiceKey(name, T::class))
}
