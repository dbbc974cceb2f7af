// Stand-in for the payment service (WeChat Pay, Alipay) that the VIP page pays through; it is not
// rebuilt here. Every purchase answers unpaid: only a test's own call may set [paid].
package billing

import androidx.annotation.VisibleForTesting
import com.welsalia.common.data.bean.GoodInfo

object BillingService {
    @VisibleForTesting
    var paid = false

    /** Pays for [good] and answers whether it was paid. */
    fun pay(good: GoodInfo, callback: (Boolean) -> Unit) = callback(paid)
}
