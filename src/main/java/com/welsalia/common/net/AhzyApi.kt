package com.welsalia.common.net

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.UpdateInfo
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The framework server's API. */
interface AhzyApi {
    @Streaming
    @GET
    suspend fun downloadBody(@Url url: String): ResponseBody

    /** The VIP goods on offer. */
    @GET("goods")
    suspend fun goodList(): List<GoodInfo>

    /** The newest version's announcement. */
    @GET("update")
    suspend fun getUpdateInfo(): UpdateInfo
}
