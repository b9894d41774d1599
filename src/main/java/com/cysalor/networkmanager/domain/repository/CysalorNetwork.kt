/*
 * Declares the network operations a client can run from an NANetworkBuilder. These are a call
 * returning a typed result, a call with no response, multipart and PUT file uploads, an upload
 * reporting through UploadStates, and a download reporting through a DownloadProgress callback.
 */
package com.cysalor.networkmanager.domain.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import kotlin.jvm.Throws

interface CysalorNetwork {

    /**
     * @param networkBuilder [NANetworkBuilder] to build network endpoint and response
     * @return data as [NAResultEntity]
     * @throws [NAException] to catch exception during network transaction
     */
    @Throws(NAException::class,IOException::class,NoSuchAlgorithmException::class)
    fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T>

    /**
     * Unlike execute, it declares only NAException in its throws list.
     */
    @Throws(NAException::class)
    fun executeWithNoResponse(networkBuilder: NANetworkBuilder)

    @Throws(NAException::class)
    fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T>

    /**
     * Returns nothing, so the caller learns of failure only through a thrown exception.
     */
    @Throws(NAException::class)
    fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType:String)

    /**
     * Returns nothing; progress and outcome reach the caller only through uploadStates.
     */
    fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>
    )

    /**
     * Returns nothing; progress reaches the caller only through downloadProgress.
     */
    fun downloadFile(
        networkBuilder: NANetworkBuilder,
        file: File,
        downloadProgress: FileDownloader.DownloadProgress
    )
}
