/*
 * Builds what the registry hands out: three coroutine scopes for token, transaction and show work,
 * and the privacy store with its byte-string wrapper. All three scopes come from one helper that
 * adds the job and the default dispatcher to the "sdk" scope's context. In that sum a later
 * element replaces an earlier one with the same key, so the sdk scope's own job and dispatcher are
 * dropped. Each call makes a new scope, but cancelling the shared job cancels them all.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.services.core.domain.ISDKDispatchers
import java.io.File
import kotlinx.coroutines.plus
import kotlinx.coroutines.CoroutineDispatcher
import z0.PrivacyProto

import kotlinx.coroutines.CoroutineScope as SdkScope
import kotlinx.coroutines.CoroutineScope as ServiceScope
import kotlinx.coroutines.Job as PublicJob

internal class UnityAdsModule {
    fun getTokenCoroutineScope(dispatchers: ISDKDispatchers, sdkScope: SdkScope, publicJob: PublicJob): ServiceScope =
        serviceScope(dispatchers, sdkScope, publicJob)

    fun transactionCoroutineScope(dispatchers: ISDKDispatchers, sdkScope: SdkScope, publicJob: PublicJob): ServiceScope =
        serviceScope(dispatchers, sdkScope, publicJob)

    fun showCoroutineScope(dispatchers: ISDKDispatchers, sdkScope: SdkScope, publicJob: PublicJob): ServiceScope =
        serviceScope(dispatchers, sdkScope, publicJob)

    /**
     * The file lives under context.filesDir, so it is private to the app and removed with its
     * data.
     */
    fun privacyDataStore(context: Context, ioDispatcher: CoroutineDispatcher): PrivacyProto =
        PrivacyProto(File(context.filesDir, "privacy.pb"), ioDispatcher)

    fun privacyDataStore(store: PrivacyProto): ByteStringDataSource = ByteStringDataSource(store)

    // The "sdk" scope's context with the "public_job" job, on the default dispatcher.
    private fun serviceScope(dispatchers: ISDKDispatchers, sdkScope: SdkScope, publicJob: PublicJob): ServiceScope =
        sdkScope + publicJob + dispatchers.default
}
