// Stand-in for the Unity ads SDK's classes of package com.unity3d.services.core.properties (written from this app's callers, not the SDK's code).

package com.unity3d.services.core.properties

import android.content.Context

object ClientProperties {
    private lateinit var applicationContext: Context

    fun getApplicationContext(): Context = applicationContext

    fun setApplicationContext(context: Context) {
        applicationContext = context
    }
}
