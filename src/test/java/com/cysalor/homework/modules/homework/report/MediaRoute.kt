package com.cysalor.homework.modules.homework.report

import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

/**
 * The host's network for the connections the app makes outside its OkHttp clients (ExoPlayer's
 * default HTTP data source opens its URL itself): with `cysalor.backend` set, an https URL on a
 * *.example host goes to the stand-in, path and query unchanged and the host kept in
 * X-Original-Host, as RedirectInterceptor does for OkHttp. Every other URL keeps the JDK's own
 * handler. Installed once for the test JVM.
 */
object MediaRoute {

    /**
     * setURLStreamHandlerFactory may be called only once per JVM and throws an Error on a second
     * call. A system property survives across test classes, where the object's own state might
     * not.
     */
    private const val INSTALLED = "cysalor.mediaRoute"

    /** A URL made before the factory, whose handler (the JDK's own https handler) new URLs inherit. */
    private val jdkHttps = URL("https://localhost/")

    @Synchronized
    fun install() {
        if (System.getProperty(INSTALLED) != null) return
        // Returning null for other protocols leaves the JDK's default handlers in place.
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Handler(jdkHttps) else null }
        System.setProperty(INSTALLED, "true")
    }

    private class Handler(private val jdkHttps: URL) : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection {
            val backend = System.getProperty("cysalor.backend")
            // Building the URL against jdkHttps reuses that URL's handler, so the request does not
            // come back into this Handler.
            if (backend == null || !url.host.endsWith(".example")) return URL(jdkHttps, url.toExternalForm()).openConnection()
            // url.file holds the path and the query, so both reach the backend unchanged.
            return URL(backend.trimEnd('/') + url.file).openConnection().apply {
                setRequestProperty("X-Original-Host", url.host)
            }
        }
    }
}
