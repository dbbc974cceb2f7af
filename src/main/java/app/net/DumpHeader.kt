/*
 * Makes Retrofit instances that share one Moshi for JSON conversion, each with its own OkHttp
 * client whose timeouts come from the given BaseConfig in seconds.
 */
package app.net

import app.base.BaseConfig
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/** Builds the Retrofit clients and holds the one Moshi. */
object DumpHeader {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().build()

    /**
     * baseUrl must end with "/", or Retrofit.Builder.baseUrl throws IllegalArgumentException.
     */
    @JvmStatic
    fun genRetrofitClient(config: BaseConfig, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
}
