// Stand-in for the framework's server: a small HTTP server on this machine, at the address that
// BuildConfig gives (app_scheme://app_host:app_port). It answers a GET for /<name> with the data
// file server/<name> beside this file (goods, update, download); a POST to such a name is answered
// the same way and its body kept in `received` (the analytics profile upload); anything else is a
// 404. The start command and the tests that need it start it.
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object FrameworkServer {

    private var server: HttpServer? = null
    val received = java.util.concurrent.ConcurrentHashMap<String, String>()

    @Synchronized
    fun start(host: String, port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { exchange ->
                val name = exchange.requestURI.path.trimStart('/')
                val data = if (exchange.requestMethod in listOf("GET", "POST") && name.isNotEmpty() && !name.contains(".."))
                    FrameworkServer::class.java.getResourceAsStream("/server/$name")?.use { it.readBytes() }
                else null
                if (data != null && exchange.requestMethod == "POST") received[name] = exchange.requestBody.readBytes().decodeToString()
                exchange.sendResponseHeaders(if (data == null) 404 else 200, data?.size?.toLong() ?: -1)
                data?.let { exchange.responseBody.write(it) }
                exchange.close()
            }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }
}
