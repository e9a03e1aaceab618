/*
 * Checks the log-level mapping and the ad objects' factories. Each level's number round-trips and
 * an unknown number gives ERROR. Ad objects built alike don't share a config. Each factory returns
 * an object of the expected class.
 */
package com.vungle.ads

import com.vungle.ads.internal.executor.a_2
import com.vungle.ads.internal.platform.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VungleTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun fromValueMapsEachLevelAndAnUnknownNumberToError() {
        // Every LogLevel must come back from its own level.
        for (level in LogLevel.values()) assertEquals(level, LogLevels.fromValue(level.level))
        assertEquals(LogLevel.ERROR_LOG_LEVEL_ERROR, LogLevels.fromValue(99))
    }

    @Test
    fun eachAdHasItsOwnConfigAndEachCallANewInternalAd() {
        // Two objects made by b0_2 with the same arguments must not share adConfig, and each
        // constructAdInternal call must return a new object.
        val ad = b0_2(context, "placement")
        assertNotSame(ad.adConfig, b0_2(context, "placement").adConfig)
        assertNotSame(ad.constructAdInternal(context), ad.constructAdInternal(context))
    }

    @Test
    fun lookupsReturnTheirServices() {
        assertEquals(Any::class.java, a1(context)().javaClass)
        assertEquals(a_2::class.java, b2_2(context)()!!.javaClass)
        assertEquals(kf.f_2::class.java, c2_2(context)()!!.javaClass)
        // d2_2 must hand back the same object on each call, even from a new lookup.
        assertSame(d2_2(context)(), d2_2(context)())
        assertEquals(d_2::class.java, d2_2(context)()!!.javaClass)
    }
}
