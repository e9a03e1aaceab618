/*
 * Checks what the service registry builds. The init and load use cases get their own request
 * policies and the default dispatcher, and the web-view container gets the main then the default
 * dispatcher. An unknown key fails, and a service is built once.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetAdRequestPolicy
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.Load
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceProviderTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly initialised registry.
     */
    private val registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())

    /**
     * The reified type gives the key's class, so a call names only the type and, when needed, a
     * qualifier.
     */
    private inline fun <reified T : Any> resolve(name: String = ""): T = registry.resolveService(ServiceKey(name, T::class))

    @Test
    fun initializeGetsInitPolicyAndDefaultDispatcher() {
        val init = resolve<InitializeBoldSDK>() as AndroidInitializeBoldSDK
        assertTrue(init.getRequestPolicy is GetInitRequestPolicy)
        assertSame(Dispatchers.Default, init.defaultDispatcher)
    }

    @Test
    fun loadGetsAdPolicyAndDefaultDispatcher() {
        val load = resolve<Load>() as AndroidLoad
        assertTrue(load.getRequestPolicy is AndroidGetAdRequestPolicy)
        assertSame(Dispatchers.Default, load.defaultDispatcher)
    }

    @Test
    fun webViewContainerGetsMainThenDefaultDispatcher() {
        val container = resolve<AndroidGetWebViewContainerUseCase>()
        assertSame(Dispatchers.Main, container.mainDispatcher)
        assertSame(Dispatchers.Default, container.defaultDispatcher)
    }

    @Test
    fun unregisteredKeyFailsNamingTheKey() {
        // Resolving a name that was never registered throws IllegalStateException, and its message
        // contains the name.
        val e = runCatching { resolve<CoroutineDispatcher>("no_such_dispatcher") }.exceptionOrNull()
        assertTrue(e is IllegalStateException)
        assertTrue(e!!.message!!.contains("no_such_dispatcher"))
    }

    @Test
    fun serviceIsBuiltOnceAndKept() {
        // Two resolves must return the same object, so the service is kept after its first build.
        assertSame(resolve<Load>(), resolve<Load>())
    }
}
