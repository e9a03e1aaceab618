// Stand-in for the Unity ads SDK's classes of package z0 (written from this app's callers, not the SDK's code).

package z0

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

class PrivacyProto(val file: File, val dispatcher: CoroutineDispatcher)
