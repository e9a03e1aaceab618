/*
 * Shows a page titled with the categories string and passes the host activity's ad results to a
 * FragmentObserver tagged 2. The view is built in onCreateView, so it exists before the observer
 * attaches.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.all.social.video.downloader.R
import com.all.social.video.downloader.databinding.FragmentAdBinding
import com.video.downloader.activity.MainActivity

/** The categories page, which shows the language-page ad. */
class AdsFragment : Fragment() {
    lateinit var binding: FragmentAdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdBinding.inflate(inflater, container)
        binding.pageTitle.setText(R.string.categories)
        return binding.root
    }

    /**
     * The cast throws ClassCastException unless the host is MainActivity. Observing with
     * viewLifecycleOwner ends delivery when the view is destroyed, even if the fragment lives on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).adResults.observe(viewLifecycleOwner, FragmentObserver(this, 2))
    }
}
