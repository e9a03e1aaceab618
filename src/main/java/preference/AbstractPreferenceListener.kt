/*
 * Both callbacks are no-ops by default, so a listener overrides only the one its row uses.
 */
package preference

/** What a row of the settings and options lists does: a switch row reports its value, another row its click. */
abstract class AbstractPreferenceListener {
    open fun onSwitchChanged(id: Int, value: Boolean) {}

    open fun onClick() {}
}
