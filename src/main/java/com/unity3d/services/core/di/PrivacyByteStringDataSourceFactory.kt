/*
 * Turns the PrivacyProto resolved under the "privacy.pb" name into a ByteStringDataSource by
 * delegating to the module's privacyDataStore overload that accepts that proto.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import kotlin.jvm.functions.Function0
import z0.PrivacyProto

internal class PrivacyByteStringDataSourceFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ByteStringDataSource> {
    override fun invoke(): ByteStringDataSource {
        val privacyDataStoreProto = registry.resolveService(ServiceKey("privacy.pb", PrivacyProto::class)) as PrivacyProto

        return module.privacyDataStore(privacyDataStoreProto)
    }
}
