/*
 * Builds four switches and two plain rows, reading each switch's starting state from stored
 * preferences. It then passes the host activity's ad results to a FragmentObserver tagged 0. Each
 * row's SettingsActionListener gets an action number that matches the row's position.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.all.social.video.downloader.R
import com.all.social.video.downloader.databinding.FragmentListBinding
import com.video.downloader.activity.MainActivity
import preference.PreferenceAdapter
import preference.PreferenceItem
import prefs.PrefsHelper
import java.util.concurrent.atomic.AtomicBoolean

/** The settings page: four switches, each showing its stored value, then the channel and more-apps rows. */
class SettingsFragment : Fragment() {
    /** Set once the language page's ad ("select_language") has arrived. */
    val languageSelected = AtomicBoolean(false)
    lateinit var binding: FragmentListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws IllegalStateException if the fragment is not attached. The same
        // context goes to every row listener.
        val context = requireContext()
        val preferences = PrefsHelper.getPreferences(context)
        val switches = listOf(
            R.string.pref_auto_add_to_gallery to "pref_auto_add_to_gallery",
            R.string.pref_download_with_wifi_only to "pref_download_with_wifi_only",
            R.string.pref_noti5_download_completed to "pref_noti5_download_completed",
            R.string.pref_noti5_download_failed to "pref_noti5_download_failed"
        )
        // The index from mapIndexedTo is the action number, so the Wi-Fi-only switch, second in
        // the pairs, gets action 1. A key that was never stored reads as false, so that switch
        // starts off.
        val items = switches.mapIndexedTo(ArrayList()) { action, (title, key) ->
            PreferenceItem(getString(title), preferences.getBoolean(key, false), SettingsActionListener(context, action))
        }
        // A fifth switch would also get action 4, so these two fixed numbers must move with the
        // switch list.
        items.add(PreferenceItem(getString(R.string.channel), listener = SettingsActionListener(context, 4)))
        items.add(PreferenceItem(getString(R.string.more_apps), listener = SettingsActionListener(context, 5)))
        binding = FragmentListBinding.inflate(inflater, container)
        binding.list.adapter = PreferenceAdapter(items)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).adResults.observe(viewLifecycleOwner, FragmentObserver(this, 0))
    }
}
