/*
 * Ignores the emitted value and checks purchase state directly; once purchased, the upgrade group
 * and remove-ads rows are dropped from the options adapter, matched by their localized titles.
 */
package app.ui.listeners

import android.content.Context
import androidx.lifecycle.Observer
import billing.BillingClient
import com.all.social.video.downloader.R

class UpgradeLabelObserver(val billingState: BillingClient, val fragment: OptionsFragment,val context: Context): Observer<Any> {
    override fun onChanged(upgrades: Any) {
        if (billingState.isPurchased()){
            fragment.adapter.removeItem(context.getString(R.string.settings_group_upgrade))
            fragment.adapter.removeItem(context.getString(R.string.settings_remove_ads))
        }
    }
}
