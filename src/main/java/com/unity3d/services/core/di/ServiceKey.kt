package com.unity3d.services.core.di

import kotlin.reflect.KClass

/**
 * A service's name and type. A data class, so keys written through any alias of the same class
 * are equal.
 */
data class ServiceKey(val name: String, val type: KClass<*>)
