/*
 * Returns the Android application Context on each call by reading it from ClientProperties,
 * keeping no copy here.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.services.core.properties.ClientProperties

internal object ApplicationContextProvider: () -> Context {
    override fun invoke(): Context {
        return ClientProperties.getApplicationContext()
    }
}
