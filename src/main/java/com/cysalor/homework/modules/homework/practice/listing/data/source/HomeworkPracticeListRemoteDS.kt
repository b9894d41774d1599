/*
 * Fetches a user's open homeworks from the homework gateway as a Single of HomeworksResponse. It
 * sends the user's portal id and user id as request parameters and authenticates with the network
 * auth qualified by @GatewayAuth.
 */
package com.cysalor.homework.modules.homework.practice.listing.data.source

import com.cysalor.homework.modules.homework.core.data.model.HomeworksResponse
import com.cysalor.homework.core.di.GatewayAuth
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class HomeworkPracticeListRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    @GatewayAuth private val gatewayAuth: NAAuthNetwork
) {
    fun getOpenHomeworks(user: UserEntity): Single<HomeworksResponse> {
        // Only page 1 with a page size of 1000 is requested and no later pages are fetched, so the
        // response holds at most what the server returns for that one page.
        return "https://homework-gateway.example/".GET(
            "homeworkList",
            network,
            gatewayAuth,
            resultType = HomeworksResponse::class.java,
            params = mapOf(
                "portalId" to user.userRoleEntity.portalInfo.portalId,
                "userId" to user.userId,
                "pageNumber" to "1",
                "pageSize" to "1000"
            ),
            apiVersion = "1"
        )
    }
}
