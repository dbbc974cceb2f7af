package com.welsalia.retry.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A request waiting to be retried: its data, the tag of its retry action, tries so far and the time it expires. */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val data: String,
    val tag: String,
    val retryMaxCount: Int,
    var retryCount: Int = 0,
    val insertTime: Long,
    val expireTime: Long,
)
