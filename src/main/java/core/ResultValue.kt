package core

/** One ad result for a placement: a NativeAd, a View, or null while there is none. */
class ResultValue(val value: Any?)
