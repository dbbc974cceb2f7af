/*
 * Keeps the drama IDs for the audit theater. It starts with five built-in IDs. refresh replaces
 * them with the comma-separated audit_video_id config value when one is present.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.util.CommonUtils
import com.bytedance.sdk.djx.model.DJXDrama

class AuditTheaterViewModel(app: Application) : BaseViewModel(app) {

    val auditResults = MutableLiveData<List<DJXDrama>>()
    val auditVideoIds = mutableListOf<Long>()

    init {
        // Initialize with hardcoded IDs by default
        auditVideoIds.addAll(mutableListOf(16820, 17347, 20332, 18178, 17625))
    }

    override fun refresh() {
        runCatching {
            val idStrings = CommonUtils.getString("audit_video_id")?.split(",")
            // A missing value keeps the current IDs unchanged.
            if (!idStrings.isNullOrEmpty()) {
                auditVideoIds.clear()
                auditVideoIds.addAll(idStrings.map { it.toLong() })
            }
        }.onFailure {
            auditVideoIds.clear()
            auditVideoIds.addAll(mutableListOf(16820, 17347, 20332, 18178, 17625))
        }
    }
}
