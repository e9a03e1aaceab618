// Stand-in for the Unity ads SDK's classes of package com.unity3d.ads.core.data.manager (written from this app's callers, not the SDK's code).

package com.unity3d.ads.core.data.manager

class OmidManager

class SDKPropertiesManager

class StorageManager

class TransactionEventManager
