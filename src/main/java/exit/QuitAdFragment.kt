/*
 * Shows the quit page and fills its ad container from the activity's ad results. The binding is
 * set in onCreateView, and both the observer and the tests read it.
 */
package exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.listeners.FragmentObserver
import com.all.social.video.downloader.R
import com.all.social.video.downloader.databinding.FragmentAdBinding
import com.video.downloader.activity.MainActivity

/** The quit page, shown by back on the home page, with the "quit_app" ad. */
class QuitAdFragment : Fragment() {
    lateinit var binding: FragmentAdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAdBinding.inflate(inflater, container)
        binding.pageTitle.setText(R.string.quit_hint)
        return binding.root
    }

    /**
     * Observing with viewLifecycleOwner ties updates to the view: they stop when the view is
     * destroyed. LiveData also delivers the current map to each new view, so results that arrived
     * before the page opened still reach it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).adResults.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }
}
