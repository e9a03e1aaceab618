/*
 * Maps each ServiceKey to a lazy provider and returns the cached instance on resolve.
 */
package com.unity3d.services.core.di

/**
 * Providers by key. A service is built on its first resolve and kept for later ones.
 */
class ServicesRegistry {
    private val services = HashMap<ServiceKey, Lazy<Any>>()

    fun register(key: ServiceKey, provider: () -> Any) {
        // Kotlin's default lazy is synchronized, so two threads resolving at once build the
        // service only once. A second register with an equal key replaces the first.
        services[key] = lazy(provider)
    }

    /**
     * A missing key throws IllegalStateException. The cast is unchecked, so a type mismatch shows
     * up only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T =
        (services[key] ?: throw IllegalStateException("No service registered for key \"${key.name}\" of type ${key.type.java.name}")).value as T
}
