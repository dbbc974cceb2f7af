// Stand-in for the framework's server: a small HTTP server on this machine, at the address that
// BuildConfig gives (app_scheme://app_host:app_port). It answers a GET for /<name> with the data
// file server/<name> beside this file (goods, update, download); a POST to such a name is answered
// the same way (profile, the crash SDK's apm/...); anything else is a 404. Each POST is kept in
// posts, unzipped when sent gzip. The start command and the tests that need it start it.
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream

object FrameworkServer {

    private var server: HttpServer? = null
    val posts = CopyOnWriteArrayList<Pair<String, ByteArray>>()

    @Synchronized
    fun start(host: String, port: Int) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress(host, port), 0).apply {
            createContext("/") { exchange ->
                val name = exchange.requestURI.path.trimStart('/')
                val post = exchange.requestMethod == "POST"
                if (post) {
                    val body = exchange.requestBody.readBytes()
                    val gzip = exchange.requestHeaders.getFirst("Content-Encoding") == "gzip"
                    posts.add(name to if (gzip) GZIPInputStream(body.inputStream()).readBytes() else body)
                }
                val data = if ((post || exchange.requestMethod == "GET") && name.isNotEmpty() && !name.contains(".."))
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
