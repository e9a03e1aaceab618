/*
 * Produces the PrivacyProto by resolving the Android Context and the "io_dispatcher" dispatcher
 * and calling the module's two-argument privacyDataStore. That return type is the one
 * PrivacyByteStringDataSourceFactory requests under "privacy.pb".
 */
package com.unity3d.services.core.di

import android.content.Context
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher
import z0.PrivacyProto

internal class PrivacyDataStoreWithContextFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<PrivacyProto> {
    override fun invoke(): PrivacyProto {
        val context = registry.resolveService(ServiceKey("", Context::class)) as Context
        val ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher

        return module.privacyDataStore(context, ioDispatcher)
    }
}
