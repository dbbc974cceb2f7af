/*
 * Builds the API base URL once, on first read; port "443" becomes a ":443" suffix after the host.
 */
package app.net

import app.base.BaseConfig

class ApiConfig : BaseConfig() {
    
    companion object {
        private const val CONFIG_PORT = "443"
    }
    
    /**
     * API基础地址
     * 格式: https://域名:端口/,端口为空时省略
     */
    val baseUrl: String by lazy {
        val effectivePort = CONFIG_PORT.ifEmpty { null }?.let { ":$it" } ?: ""
        "https://app-api.example$effectivePort/"
    }
}
