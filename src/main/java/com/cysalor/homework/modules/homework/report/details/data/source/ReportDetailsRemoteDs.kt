/*
 * Fetches one homework report from the homework gateway using the gateway's authentication scope,
 * and returns it as a Single of HomeworkReportDetailsResponse.
 */
package com.cysalor.homework.modules.homework.report.details.data.source

import com.cysalor.homework.core.di.GatewayAuth
import com.cysalor.homework.modules.homework.report.details.data.model.HomeworkReportDetailsResponse
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Report of a closed homework from the homework gateway, asked for like the practice details:
 * the cached script and style versions go with the request.
 */
class ReportDetailsRemoteDs @Inject constructor(
    private val network: NANetworkRepository,
    @GatewayAuth private val authScope: NAAuthNetwork
) {

    /**
     * The report id goes into the path. Portal id, user id and country are read from the user
     * entity, and the content language is passed through unchanged.
     */
    fun getHomeworkReportDetails(
        reportId: Long,
        jsVersion: Int,
        cssVersion: Int,
        user: UserEntity,
        contentLanguage: String
    ): Single<HomeworkReportDetailsResponse> {
        // Versions are sent as decimal strings, so jsVersion 7 becomes "7". A null country code is
        // sent as an empty value rather than left out. Figure format, API version and client
        // header are fixed.
        return "https://homework-gateway.example/".GET(
            "report/$reportId",
            network,
            authScope,
            resultType = HomeworkReportDetailsResponse::class.java,
            params = mapOf(
                "portalId" to user.userRoleEntity.portalInfo.portalId,
                "userId" to user.userId,
                "language" to contentLanguage,
                "country" to (user.userRoleEntity.portalInfo.countryCode ?: ""),
                "scriptVersion" to jsVersion.toString(),
                "stylesVersion" to cssVersion.toString(),
                "figureFormat" to "png"
            ),
            apiVersion = "1",
            headers = mutableMapOf("clientType" to "android")
        )
    }
}
