// Stand-in for the AppLog SDK's udid list holder (not served): the device's udids, one per SIM slot,
// once read.
package app.device

object UdidListHelper {
    @JvmField var udids: List<String>? = null
}
