// Stand-in for the Unity ads SDK's classes of package com.unity3d.ads.core.data.datasource (written from this app's callers, not the SDK's code).

package com.unity3d.ads.core.data.datasource

import z0.PrivacyProto

class ByteStringDataSource(val dataStore: PrivacyProto)

class WebviewConfigurationDataSource
