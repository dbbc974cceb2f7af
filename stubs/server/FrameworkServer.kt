// Stand-in for the framework's server: a small HTTP server on this machine, at the address that
// BuildConfig gives (app_scheme://app_host:app_port). It answers a GET for /<name> with the data
// file server/<name> beside this file (goods, update, download); anything else is a 404. The
// start command and the tests that need it start it.
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object FrameworkServer {

    private var server: HttpServer? = null

    @Synchronized
    fun start(host: String, port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { exchange ->
                val name = exchange.requestURI.path.trimStart('/')
                val data = if (exchange.requestMethod == "GET" && name.isNotEmpty() && !name.contains(".."))
                    FrameworkServer::class.java.getResourceAsStream("/server/$name")?.use { it.readBytes() }
                else null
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
