/*
 * Fetches one page of closed homework reports as a HomeworksResponse, using a single authenticated
 * GET to the gateway's homeworkReportList path at API version 1.
 */
package com.cysalor.homework.modules.homework.report.listing.data.source

import com.cysalor.homework.modules.homework.core.data.model.HomeworksResponse
import com.cysalor.homework.core.di.GatewayAuth
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HomeworkReportsListRemoteDS @Inject constructor(
  private val network: NANetworkRepository,
  @GatewayAuth private val gatewayAuth: NAAuthNetwork,
) {

  /**
   * All values are sent as strings. pageNumber is passed through unchanged, and the paging source
   * starts it at 1. The portal id comes from the user's role portal info.
   */
  fun getClosedHomeWorks(user: UserEntity, pageNumber: Int, pageSize: Int):
      Single<HomeworksResponse> =
    "https://homework-gateway.example/".GET<HomeworksResponse>(
      path = "homeworkReportList",
      network = network,
      naAuthNetwork = gatewayAuth,
      resultType = HomeworksResponse::class.java,
      apiVersion = "1",
      params = mapOf(
        "portalId" to user.userRoleEntity.portalInfo.portalId,
        "userId" to user.userId,
        "pageNumber" to pageNumber.toString(),
        "pageSize" to pageSize.toString()
      )
    )
}
