// Stand-in for the Unity ads SDK's classes of package com.unity3d.services.store (written from this app's callers, not the SDK's code).

package com.unity3d.services.store

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.core.StoreExceptionHandler

class StoreMonitor(val exceptionHandler: StoreExceptionHandler)

class StoreWebViewEventSender(val eventSender: IEventSender)
