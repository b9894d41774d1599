/*
 * Shared fixtures for the practice tests: FakeNetwork in place of the network layer, a direct
 * executor and a trampoline scheduler so use cases run on the calling thread, a user source with a
 * signed-in student saved, and practiceRepository wiring the real HomeworkPracticeRepositoryImpl
 * over them. Tests register replies on FakeNetwork first, then build the repository or reducer and
 * run it, and afterwards read network.requests to see which URLs were asked for.
 */
package com.cysalor.homework.modules.homework

import android.content.Context
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.homework.core.auth.GatewayScope
import com.cysalor.homework.modules.homework.practice.details.data.repository.HomeworkPracticeRepositoryImpl
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkPracticeRemoteDS
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkQuestionsLocalDS
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserRoleEntity
import com.google.gson.Gson
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Answers the data sources' requests with canned JSON chosen by a part of the URL, or fails them
 * with an HTTP status, and keeps the URLs asked for.
 */
class FakeNetwork : NANetworkRepository {
    /**
     * Every URL passed to execute or executeWithNoResponse, in call order.
     */
    val requests = mutableListOf<String>()
    /**
     * Each entry pairs a URL fragment with either a JSON string or an Int HTTP status, newest
     * first.
     */
    private val replies = mutableListOf<Pair<String, Any>>()

    /**
     * Added at index 0, so a later reply or fail for an overlapping fragment wins over an earlier
     * one; both return the fake, so calls chain.
     */
    fun reply(urlPart: String, json: String) = apply { replies.add(0, urlPart to json) }
    fun fail(urlPart: String, status: Int) = apply { replies.add(0, urlPart to status) }

    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        requests += networkBuilder.url
        // Matches by substring, so "parts/" matches any URL containing it; first throws
        // NoSuchElementException when no registered fragment matches, so a request without a reply
        // fails the call.
        val reply = replies.first { networkBuilder.url.contains(it.first) }.second
        // An Int reply becomes an HTTP NAException with that status; for example
        // fail("practice/42", 403) throws with status 403 for any URL containing practice/42.
        if (reply is Int) throw NAException(NAException.Kind.HTTP, "HTTP $reply").setStatusCode(reply)
        // A JSON reply is parsed by Gson into the type the builder's response names.
        return NAResultEntity(Gson().fromJson<T>(reply as String, networkBuilder.response))
    }

    /**
     * Only records the URL; no reply is looked up, so an unregistered URL does not fail here.
     */
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        requests += networkBuilder.url
    }

    /**
     * Uploads and downloads are not supported by the fake; each of these throws
     * UnsupportedOperationException.
     */
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T> =
        throw UnsupportedOperationException()

    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String) =
        throw UnsupportedOperationException()

    override fun <T> uploadWithProgress(networkBuilder: NANetworkBuilder, file: File, fileKey: String, uploadStates: UploadStates<T>) =
        throw UnsupportedOperationException()

    override fun downloadFile(networkBuilder: NANetworkBuilder, file: File, downloadProgress: FileDownloader.DownloadProgress) =
        throw UnsupportedOperationException()
}

/**
 * Runs each command at once on the calling thread, so work handed to it has finished when execute
 * returns.
 */
val directExecutor = object : ThreadExecutor {
    override fun execute(command: Runnable) = command.run()
}

/**
 * The trampoline scheduler runs work on the current thread, so results arrive on the thread that
 * subscribed.
 */
val trampoline = object : PostExecutionThread {
    override val scheduler: Scheduler = Schedulers.trampoline()
}

/** The signed-in student, stored the way sign-in stores it. */
fun signedInUser(context: Context): UserLocalDS =
    UserLocalDS(UserCache(context.getSharedPreferences("practice-test", Context.MODE_PRIVATE)), Gson()).also {
        // blockingAwait waits until saveUser completes, so the user is stored before the source is
        // returned.
        it.saveUser(
            UserEntity(
                "7", "sam", "Sam", "Lee", null,
                userRoleEntity = UserRoleEntity(
                    listOf("Student"),
                    PortalEntity("p1", "Portal", countryCode = "EG", languageCode = "en", portalLogoURL = "", timeZone = null, clusterId = null)
                )
            )
        ).blockingAwait()
    }

/** The practice repository as the app builds it, over [network]. */
fun practiceRepository(context: Context, network: FakeNetwork, localDS: HomeworkQuestionsLocalDS = HomeworkQuestionsLocalDS()) =
    HomeworkPracticeRepositoryImpl(
        HomeworkPracticeRemoteDS(network, GatewayScope()), localDS, signedInUser(context), Compressor(context),
        FileRepositoryImp(FileManagerDS(context), context.getSharedPreferences("practice-files", Context.MODE_PRIVATE)), context
    )
