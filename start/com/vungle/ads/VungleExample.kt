/*
 * Builds a b0_2 for one placement against Robolectric's application, prints its placement and
 * config, calls constructAdInternal twice and prints both results. It then prints
 * LogLevels.fromValue for 0, 1, 2 and 7, and finally invokes four lookup objects, printing each
 * one's class name with its result.
 */
package com.vungle.ads

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Vungle parts' example: an ad's internal, the log levels and the four service lookups. */
@RunWith(RobolectricTestRunner::class)
class VungleExample {
    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        val ad = b0_2(context, "example_placement")
        println("ad ${ad.placementId} with config ${ad.adConfig}")
        println("constructAdInternal: ${ad.constructAdInternal(context)}, then ${ad.constructAdInternal(context)}")
        for (n in listOf(0, 1, 2, 7)) println("fromValue($n) = ${LogLevels.fromValue(n)}")
        for (lookup in listOf(a1(context), b2_2(context), c2_2(context), d2_2(context))) {
            println("${lookup.javaClass.simpleName}() = ${lookup()}")
        }
    }
}
