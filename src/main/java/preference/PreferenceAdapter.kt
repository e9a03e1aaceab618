/*
 * Binds PreferenceItem rows to a list. Each getView inflates a new row, ignoring convertView, so
 * listeners never carry over from another row. A switch writes its new value back into the item
 * before calling the listener, so the next getView shows that value. removeItem drops rows by
 * title and refreshes the list.
 */
package preference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Switch
import android.widget.TextView
import com.all.social.video.downloader.R

/** A row: a title, a switch when checked is set, and what the row does. */
class PreferenceItem(
    val title: String,
    var checked: Boolean? = null,
    val listener: AbstractPreferenceListener? = null
)

/** The rows of the settings and options lists. */
class PreferenceAdapter(private val items: MutableList<PreferenceItem>) : BaseAdapter() {
    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[position]
        val row = LayoutInflater.from(parent.context).inflate(R.layout.preference_row, parent, false)
        row.findViewById<TextView>(R.id.title).text = item.title
        val toggle = row.findViewById<Switch>(R.id.toggle)
        // Copied to a local so the var can be smart-cast after the null check.
        val checked = item.checked
        if (checked == null) {
            toggle.visibility = View.GONE
            row.setOnClickListener { item.listener?.onClick() }
        } else {
            toggle.isChecked = checked
            toggle.setOnCheckedChangeListener { _, value ->
                item.checked = value
                // The row's position is passed as the switch's id.
                item.listener?.onSwitchChanged(position, value)
            }
            // A click anywhere on the row toggles the switch, which then runs the change listener
            // above.
            row.setOnClickListener { toggle.toggle() }
        }
        return row
    }

    fun removeItem(title: String) {
        // removeAll drops every row with that title and returns true only if one went, so the list
        // is refreshed only on a change.
        if (items.removeAll { it.title == title }) notifyDataSetChanged()
    }
}
