// Stand-in for the Unity ads SDK's classes of package com.unity3d.services.core.webview.bridge (written from this app's callers, not the SDK's code).

package com.unity3d.services.core.webview.bridge

class IEventSender
