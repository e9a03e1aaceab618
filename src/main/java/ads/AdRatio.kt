/*
 * Returns a constant 0.4, so a 2000-pixel-tall screen allows 800 pixels of ad media.
 */
package ads

object AdRatio {
    /** The fraction of the screen height that an ad's media may take. */
    fun mediaHeightRatio(): Float = 0.4f
}
