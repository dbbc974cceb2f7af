/*
 * Stores retry jobs as database rows and replays them later through in-memory callbacks registered
 * per tag. enqueueRetry registers the callback and inserts the row in the background; retryPending
 * first purges expired rows, then runs each row's callback and deletes or updates the row.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logger.AdLogger
import retry.dao.RetryDao
import org.json.JSONException

/**
 * 重试管理器
 */
object RetryManager {

    /**
     * Must be assigned before either method runs, or access throws.
     */
    lateinit var mRetryDao: RetryDao
    private val retryActions = mutableMapOf<String, RetryAction>()

    suspend fun retryPending() {
        // Purging first keeps expired rows from being retried.
        mRetryDao.deleteExpired(System.currentTimeMillis())
        val allRetryData = mRetryDao.getAll()

        allRetryData.forEach { retryEntity ->
            val action = retryActions[retryEntity.tag] ?: return@forEach
            val success = try {
                action.retry(retryEntity.data)
            } catch (e: Throwable) {
                // A thrown exception counts as a failed attempt.
                false
            }

            if (success) {
                mRetryDao.delete(retryEntity.id!!) // 重试成功，删除数据
            } else {
                // 重试次数未用完，更新数据
                if (retryEntity.retryCount < (retryEntity.retryMaxCount - 1)) {
                    // With retryMaxCount 10, a failure at count 8 saves 9; a failure at 9 deletes
                    // the row.
                    retryEntity.retryCount++
                    mRetryDao.update(retryEntity)
                } else {
                    mRetryDao.delete(retryEntity.id!!) // 重试次数已经用完，删除数据
                }
            }
        }
    }

    /**
     * 重试
     * @param tag 请求对应的标签
     * @param data 数据
     */
    fun enqueueRetry(
        data: String,
        tag: String,
        retryAction: RetryAction,
        retryMaxCount: Int = 10,
        liveTime: Long = Long.MAX_VALUE
    ) {
        // A later registration for the same tag replaces the callback for all its rows.
        retryActions[tag] = retryAction

        // The insert happens in the background, so the row may not exist yet when this returns.
        GlobalScope.launch {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                val retryEntity = RetryEntity(
                    data = data,
                    tag = tag,
                    retryMaxCount = retryMaxCount,
                    insertTime = currentTimeMillis,
                    expireTime = if (liveTime != Long.MAX_VALUE) {
                        liveTime + currentTimeMillis
                    } else {
                        // Keeping the MAX_VALUE sentinel avoids overflow from adding the current
                        // time.
                        Long.MAX_VALUE
                    }
                )
                mRetryDao.insert(retryEntity)
                AdLogger.log("addRetryData success")
            } catch (e: Throwable) {
                AdLogger.log("addRetryData fail: $e")
            }
        }
    }

    /**
     * 重试接口
     * @param data 数据
     * @return 是否重试成功
     */
    interface RetryAction {
        @Throws(JSONException::class)
        suspend fun retry(data: String?): Boolean
    }
}
