/*
 * Lists six preference rows and follows two activity streams: the drawn-behind-navigation-bar
 * state and the billing client's upgrades. onCreateView sets both lateinit fields, so they are in
 * place when onViewCreated hands this fragment to the observers.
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

/** The options page: settings, feedback, home, categories and the upgrade rows. */
class OptionsFragment : Fragment() {
    lateinit var binding: FragmentListBinding
    lateinit var adapter: PreferenceAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container)
        // Only the first four rows get a SettingsClickListener, numbered 0 to 3 in row order, so
        // settings is 0 and categories is 3. The upgrade heading and remove-ads rows take no
        // listener argument.
        adapter = PreferenceAdapter(mutableListOf(
            PreferenceItem(getString(R.string.settings), listener = SettingsClickListener(this, 0)),
            PreferenceItem(getString(R.string.feedback), listener = SettingsClickListener(this, 1)),
            PreferenceItem(getString(R.string.home), listener = SettingsClickListener(this, 2)),
            PreferenceItem(getString(R.string.categories), listener = SettingsClickListener(this, 3)),
            PreferenceItem(getString(R.string.settings_group_upgrade)),
            PreferenceItem(getString(R.string.settings_remove_ads))
        ))
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        // FragmentObserver is tagged 1 here, against 2 on the ads page and 0 on the settings page.
        activity.drawnBehindNavigationBar.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        // UpgradeLabelObserver is given the same billing client whose upgrades it observes.
        activity.billingClient.upgrades.observe(
            viewLifecycleOwner, UpgradeLabelObserver(activity.billingClient, this, requireContext())
        )
    }
}
