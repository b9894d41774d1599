/*
 * Checks the network library against a local backend. setUp points RedirectInterceptor's system
 * property at that backend and builds one NetworkGraph whose network every call in a test shares.
 * The tests cover OAuth tokens per scope, including renewal after a 401 and two concurrent
 * requests. They also check how HTTP and connection failures map to exception kinds and domain
 * errors, resumed downloads, upload progress and the offline cache's age rule. tearDown clears the
 * property before the backend stops, so the next test starts without this backend's address.
 */
package com.cysalor.networkmanager

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.core.UPLOAD
import com.cysalor.networkmanager.core.downloadFile
import com.cysalor.networkmanager.data.repository.NANetworkWithCacheRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.OfflineCacheImpl
import com.cysalor.networkmanager.data.source.local.OfflineCacheLocalDS
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.stub.BackendServer
import com.cysalor.stub.FileStoreArea
import com.cysalor.stub.Reply
import com.cysalor.stub.TokenArea
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: BackendServer
    private lateinit var graph: NetworkGraph

    /**
     * One auth profile per instance: name is what scope() returns and oauthScope goes into the
     * client-credentials form; the token test expects one token issued per name, reused across
     * calls.
     */
    private class Scope(private val name: String, private val oauthScope: String) : NAAuthNetwork {
        override fun scope() = name
        override fun params() = mapOf(
            "grant_type" to "client_credentials", "scope" to oauthScope,
            "client_id" to "test-client", "client_secret" to "test-secret"
        )
    }

    /**
     * A caller's own domain error, used to check that a caller's status map overrides the default
     * mapping.
     */
    private object Conflict : DomainException("conflict")

    /**
     * Response body for the cache test; n is the server's serve counter, so a repeated value means
     * a cached copy.
     */
    private class Count(val n: Int)

    @Before
    fun setUp() {
        backend = BackendServer.start()
        System.setProperty(RedirectInterceptor.BACKEND_PROPERTY, backend.baseUrl())
        graph = NetworkGraph(context)
    }

    @After
    fun tearDown() {
        System.clearProperty(RedirectInterceptor.BACKEND_PROPERTY)
        backend.stop()
    }

    /**
     * Gives the error a Single ends with; the !! throws if the Single succeeded, so it is used
     * only where failure is expected.
     */
    private fun Single<*>.error() = runCatching { blockingGet() }.exceptionOrNull()!!

    @Test
    fun tokenIsFetchedOncePerScopeAndRenewedAfterA401() {
        TokenArea.registerClient(backend.store(), "test-client", "test-secret", "read", "write")
        backend.route(API, "GET", "/whoami/{scope}") {
            Reply.json(200, mapOf("client" to TokenArea.requireToken(it, it.pathParam("scope"))))
        }
        fun whoami(scope: Scope, oauthScope: String) = "https://$API/".GET<Map<String, String>>(
            "whoami/$oauthScope", graph.network, scope, resultType = Map::class.java, apiVersion = "1"
        ).blockingGet()["client"]
        val read = Scope("ReadAPI", "read")

        whoami(read, "read")
        whoami(read, "read")
        whoami(Scope("WriteAPI", "write"), "write")
        val issued = backend.store().table<String, TokenArea.Token>(TokenArea.TOKENS)
        // Two reads with one scope and one write give 2 tokens: the second read reused the first
        // read's token.
        assertEquals(2, issued.size)

        issued.clear() // the service forgets its tokens: the cached one now gets a 401
        // The cached token now gets a 401; renewal issues exactly one new token and the retried
        // call still succeeds.
        assertEquals("test-client", whoami(read, "read"))
        assertEquals(1, issued.size)

        // two requests to one URL at once: the one that ends first leaves the auth entry that the
        // other still needs when its token gets a 401
        val bothArrived = CountDownLatch(2)
        val firstDone = CountDownLatch(1)
        val calls = AtomicInteger()
        // Both requests are held until both arrive; the second one through then waits until the
        // first has finished on the client side and wipes the tokens, so its own token is refused.
        backend.route(API, "GET", "/shared") {
            bothArrived.countDown()
            bothArrived.await(10, TimeUnit.SECONDS)
            if (calls.incrementAndGet() == 2) {
                firstDone.await(10, TimeUnit.SECONDS)
                issued.clear()
            }
            Reply.json(200, mapOf("client" to TokenArea.requireToken(it, "read")))
        }
        val pool = Executors.newFixedThreadPool(2)
        val shared = List(2) {
            pool.submit<String> {
                "https://$API/".GET<Map<String, String>>("shared", graph.network, read, resultType = Map::class.java, apiVersion = "1")
                    .blockingGet()["client"].also { firstDone.countDown() }
            }
        }
        // Both calls must still return the client, the second one after renewing its token.
        assertEquals(listOf("test-client", "test-client"), shared.map { it.get(20, TimeUnit.SECONDS) })
        pool.shutdown()
    }

    @Test
    fun failuresMapToTheirKindsAndDomainExceptions() {
        backend.route(API, "GET", "/status/{code}") { Reply.error(it.pathParam("code").toInt(), "failed") }
        fun status(code: Int) = "https://$API/".GET<String>("status/$code", graph.network, null, apiVersion = "1")

        // A 404 keeps its status code, with kind HTTP.
        val notFound = status(404).error() as NAException
        assertEquals(NAException.Kind.HTTP to 404, notFound.kind to notFound.statusCode)
        // Without a map, a 404 becomes EmptyResultException.
        assertSame(EmptyResultException, status(404).attachDomainError().error())
        assertSame(Conflict, status(409).attachDomainError(mapOf(409 to Conflict)).error())
        assertEquals(NAException.Kind.UNEXPECTED, (status(503).error() as NAException).kind)
        assertSame(UnexpectedResponse, status(503).attachDomainError().error())

        // A backend started and stopped at once leaves an address that refuses connections, which
        // must count as a NETWORK failure.
        val gone = BackendServer.start().apply { stop() }
        System.setProperty(RedirectInterceptor.BACKEND_PROPERTY, gone.baseUrl())
        assertEquals(NAException.Kind.NETWORK, (status(200).error() as NAException).kind)
        assertSame(NotDeliveredRequest, status(200).attachDomainError().error())
    }

    @Test
    fun downloadResumesFromTheFileLengthAndA416MeansComplete() {
        // Byte values cycle 0 to 250, so a range written at the wrong offset would show in the
        // comparison.
        val content = ByteArray(100_000) { (it % 251).toByte() }
        backend.store().table<String, ByteArray>(FileStoreArea.FILES)["videos/v.mp4"] = content
        val url = "https://${FileStoreArea.HOST}/videos/v.mp4"
        // 40,000 of the 100,000 bytes are already on disk, so the download resumes and first
        // reports 40 percent.
        val file = File(context.cacheDir, "v.mp4").apply { writeBytes(content.copyOf(40_000)) }

        val progress = url.downloadFile(graph.network, file, mutableMapOf()).toList().blockingGet()
        assertEquals(listOf(40, 100), listOf(progress.first(), progress.last()))
        assertArrayEquals(content, file.readBytes())

        // A second run on the full file asks from byte 100,000; the 416 answer counts as complete,
        // so no progress may be reported and the file must stay as it is.
        graph.network.downloadFile(
            NANetworkBuilder(NANetworkBuilder.Method.GET, url, mutableMapOf()), file,
            object : FileDownloader.DownloadProgress {
                override fun progress(percentage: Int) = fail("nothing left to download")
            })
        assertArrayEquals(content, file.readBytes())
    }

    @Test
    fun uploadReportsProgressThenTheResult() {
        // 300,000 bytes, enough for more than one progress event.
        val bytes = ByteArray(300_000) { it.toByte() }
        val file = File(context.cacheDir, "answer.png").apply { writeBytes(bytes) }

        val events = "https://${FileStoreArea.HOST}/".UPLOAD<Int>(
            "answers/answer.png", graph.network, null, file, Int::class.java, "1"
        ).toList().blockingGet()

        // All events but the last are progress values; they must rise and end at 100.
        val progress = events.dropLast(1).map { it.progress }
        assertTrue(progress.size > 1 && progress == progress.sorted() && progress.last() == 100)
        // The last event carries the result, here the byte count the store reports.
        assertEquals(true to 300_000, events.last().isFinished to events.last().data)
        assertArrayEquals(bytes, backend.store().table<String, ByteArray>(FileStoreArea.FILES)["answers/answer.png"])
    }

    @Test
    fun offlineCacheServesItsCopyUntilTheAgeRunsOut() {
        val served = AtomicInteger()
        backend.route(API, "GET", "/{page}") { Reply.json(200, Count(served.incrementAndGet())) }
        val offlineCache = OfflineCacheImpl(context, graph.prefs)
        val network = NANetworkWithCacheRepositoryRepositoryImp(graph.network, OfflineCacheLocalDS(offlineCache))
        fun page(name: String, age: Long) = "https://$API/".GET<Count>(
            name, network, null, resultType = Count::class.java, apiVersion = "1", cacheMaxAge = age
        ).blockingGet().n

        // The second call within the minute is served from the cache, so the counter stays at 1.
        assertEquals(listOf(1, 1), listOf(page("news", 60_000), page("news", 60_000)))
        val key = NANetworkBuilder(NANetworkBuilder.Method.GET, "https://$API/news", mutableMapOf()).requestKey()
        // Replaces the entry with one stored a minute ago under a one-minute age, so it has just
        // run out.
        val minuteAgo = CacheTimingModel(60_000, System.currentTimeMillis() - 60_000)
        offlineCache.addRequestCache(CacheModel(key, minuteAgo, NAResultEntity(Count(1))))
        // The expired copy is skipped and the server serves again.
        assertEquals(2, page("news", 60_000))
        // an age under the cache's minimum is never kept
        assertEquals(listOf(3, 4), listOf(page("clock", 1_000), page("clock", 1_000)))
    }

    private companion object {
        /**
         * Host name all routes here are registered under and all requests go to.
         */
        const val API = "api.test.example"
    }
}
