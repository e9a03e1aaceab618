package ng

// The bundled ad SDK's renamed kotlinx.coroutines types, joined to the real library so that a
// registry key written with either name is the same key.
typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias c0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias e0_2 = kotlinx.coroutines.CoroutineScope
typealias g0_2 = kotlinx.coroutines.CoroutineScope
typealias o1_2 = kotlinx.coroutines.Job
