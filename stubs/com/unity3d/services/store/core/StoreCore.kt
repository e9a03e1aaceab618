// Stand-in for the Unity ads SDK's classes of package com.unity3d.services.store.core (written from this app's callers, not the SDK's code).

package com.unity3d.services.store.core

import com.unity3d.services.store.StoreWebViewEventSender

interface StoreExceptionHandler

class GatewayStoreExceptionHandler : StoreExceptionHandler

class StoreEventListenerFactory(val sender: StoreWebViewEventSender)
