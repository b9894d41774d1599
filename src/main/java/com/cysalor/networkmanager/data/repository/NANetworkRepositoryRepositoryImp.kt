/*
 * Passes file downloads and uploads straight to the networking client, and wraps execute and
 * executeWithNoResponse in an auth-entry lifecycle. The builder's auth object is saved in
 * NaAuthNetworkLocalDS under the request URL before the client call and removed after it returns.
 * That store counts saves per URL, so each save here is paired with one removal, and the removal
 * follows the client call so the entry lasts for the whole call. execute also rejects URLs that
 * still contain characters an encoded URL would not carry raw.
 */
package com.cysalor.networkmanager.data.repository

import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import java.io.File
import javax.inject.Inject

internal class NANetworkRepositoryRepositoryImp @Inject constructor(
    private val naAuthNetworkLocalDS: NaAuthNetworkLocalDS,
    private val nANetworkingClientRepository: NANetworkingClientRepository
) : NANetworkRepository {
    override fun downloadFile(
        networkBuilder: NANetworkBuilder,
        file: File,
        downloadProgress: FileDownloader.DownloadProgress
    ) = nANetworkingClientRepository.downloadFile(
        networkBuilder,
        file,
        downloadProgress
    )

    override fun <T> uploadWithProgress(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String,
        uploadStates: UploadStates<T>
    ) = nANetworkingClientRepository.uploadWithProgress(
        networkBuilder,
        file,
        fileKey,
        uploadStates
    )

    override fun <T> upload(
        networkBuilder: NANetworkBuilder,
        file: File,
        fileKey: String
    ): NAResultEntity<T> = nANetworkingClientRepository.upload(
        networkBuilder,
        file,
        fileKey
    )

    override fun uploadPut(
        networkBuilder: NANetworkBuilder,
        file: File,
        minType: String
    ) = nANetworkingClientRepository.uploadPut(
        networkBuilder,
        file,
        minType
    )

    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        if (!isUrlEncoded(networkBuilder.url)) {
            throw NAException(
                kind = NAException.Kind.UNEXPECTED,
                message = "URL is Not Encoded, Try to use this line to encode the url \nURLEncoder.encode(\$url, \"utf-8\")"
            )
        }

        // Saves only when the builder has an auth object, yet the removal below always runs. With
        // no count for the URL, removal takes the count as 1, drops it to 0 and deletes any stored
        // entry.
        networkBuilder.naAuthNetwork?.let {
            naAuthNetworkLocalDS.saveNaAuthNetwork(
                networkBuilder.url,
                it
            )
        }
        val result = nANetworkingClientRepository.execute<T>(networkBuilder)
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
        return result
    }

    private fun isUrlEncoded(url: String): Boolean {
        // Matches the whole URL when it holds any of space, quote, <, >, {, }, |, ^, ~, [ or ];
        // any other character, including %, passes.
        val regex = Regex(".*[ \"<>{}|^~\\[\\]].*")
        return !regex.matches(url)
    }

    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) {
        // Unlike execute, this saves even when naAuthNetwork is null, storing an entry whose scope
        // and params read back empty, and it skips the URL check.
        naAuthNetworkLocalDS.saveNaAuthNetwork(
            networkBuilder.url,
            networkBuilder.naAuthNetwork
        )
        nANetworkingClientRepository.executeWithNoResponse(networkBuilder)
        naAuthNetworkLocalDS.removeNaAuthNetwork(networkBuilder.url)
    }


}
