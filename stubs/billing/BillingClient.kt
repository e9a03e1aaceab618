// Stand-in for the app's billing service (Google Play Billing, not rebuilt here). It answers
// unpaid: only a test's own call to recordPurchase records a purchase.
package billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BillingClient {
    private val purchased = MutableLiveData(ArrayList<String>())

    /** The purchased upgrades, published to observers. */
    val upgrades: LiveData<ArrayList<String>> get() = purchased

    fun isPurchased(): Boolean = purchased.value!!.isNotEmpty()

    fun recordPurchase(upgrade: String) {
        purchased.value = ArrayList(purchased.value!!).apply { add(upgrade) }
    }
}
