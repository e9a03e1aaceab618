/*
 * Registry provider that creates a new ConfigurationReader on every invoke, with no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.configuration.ConfigurationReader
import kotlin.jvm.functions.Function0

internal object ConfigurationReaderFactory : Function0<ConfigurationReader> {
    override fun invoke(): ConfigurationReader {
        return ConfigurationReader()
    }
}
