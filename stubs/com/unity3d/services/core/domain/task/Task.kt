// Stand-in for the Unity ads SDK's classes of package com.unity3d.services.core.domain.task (written from this app's callers, not the SDK's code).

package com.unity3d.services.core.domain.task

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.network.core.HttpClient

class InitializeStateCreate(val dispatchers: ISDKDispatchers)

class InitializeStateError(val dispatchers: ISDKDispatchers)

class InitializeStateLoadCache(val dispatchers: ISDKDispatchers)

class InitializeStateLoadWeb(val dispatchers: ISDKDispatchers, val networkError: InitializeStateNetworkError, val httpClient: HttpClient)

class InitializeStateNetworkError

class InitializeStateReset(val dispatchers: ISDKDispatchers)
