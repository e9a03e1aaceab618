/*
 * Runs under the test runner only to get an application context. It then resolves three services
 * from the registry and prints each one's class, request policy and dispatcher, plus the
 * dispatcher of the ad player's scope. It asserts nothing, so it passes unless a resolve or a cast
 * fails.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidInitializeBoldSDK
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.InitializeBoldSDK
import com.unity3d.ads.core.domain.Load
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Launcher, not a test: builds the Unity ads services and prints what each one was handed. */
@RunWith(RobolectricTestRunner::class)
class UnityExample {
    @Test
    fun run() {
        val registry = ServiceProvider.initialize(RuntimeEnvironment.getApplication())

        // The casts reach fields that only these implementations expose; any other registered
        // implementation throws ClassCastException.
        val init = registry.resolveService<InitializeBoldSDK>(ServiceKey("", InitializeBoldSDK::class)) as AndroidInitializeBoldSDK
        println("InitializeBoldSDK: ${init.javaClass.simpleName}, policy ${init.getRequestPolicy.javaClass.simpleName}, dispatcher ${init.defaultDispatcher}")

        val load = registry.resolveService<Load>(ServiceKey("", Load::class)) as AndroidLoad
        println("Load: ${load.javaClass.simpleName}, policy ${load.getRequestPolicy.javaClass.simpleName}, dispatcher ${load.defaultDispatcher}")

        val player = registry.resolveService<GetAdPlayer>(ServiceKey("", GetAdPlayer::class)) as CommonGetAdPlayer
        // coroutineContext[CoroutineDispatcher] looks the dispatcher up by its key and prints null
        // if the scope carries none.
        println("GetAdPlayer: ${player.javaClass.simpleName}, dispatcher ${player.defaultDispatcher}, scope ${player.adPlayerScope.javaClass.simpleName} on ${player.adPlayerScope.coroutineContext[kotlinx.coroutines.CoroutineDispatcher]}")
    }
}
