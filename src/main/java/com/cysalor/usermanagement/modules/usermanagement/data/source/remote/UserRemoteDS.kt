/*
 * Wraps user-management remote endpoints as RxJava Single calls. Each method builds a parameter
 * map, and verifyUser also a header map, then passes it to a GET or POST extension on a configured
 * API base, together with the injected network repository and the "UserManagementAuth" auth scope.
 * The class keeps no mutable state beyond its injected collaborators, so the calls are independent
 * and need no particular order. Most endpoints target userApi version "3" and decode through a
 * Gson TypeToken wrapper. getUserRole instead targets portalAPI version "2" with a plain class
 * type.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.core.UrlsConfig
import com.cysalor.usermanagement.core.extension.encrypt
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.param.UserRoleParam
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named

internal class UserRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    @Named("UserManagementAuth") private val userManagementAuthScope: NAAuthNetwork,
    private val gson: Gson
) {

    fun authenticateUser(loginName: String, password: String, portalID: String):
            Single<BaseResponse<UserInfoResponse>> {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResponse<UserInfoResponse>, which a class literal would erase, so Gson can decode
        // the nested payload.
        val type = object : TypeToken<BaseResponse<UserInfoResponse>>() {}.type

        val urlParams = mutableMapOf<String, String>().apply {
            this["loginName"] = loginName
            this["password"] = password
            this["portalID"] = portalID
        }

        return UrlsConfig.userApi.POST(
            path = "PortalsLogin",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            params = urlParams,
            gson = gson,
            resultType = type,
            apiVersion = "3",
        )
    }

    /**
     * The nullable name goes into the path through a string template, so a null userName requests
     * "Info/null" rather than failing here.
     */
    fun getUserInfo(userName: String?): Single<BaseResponse<UserInfoResponse>> {
        val type = object : TypeToken<BaseResponse<UserInfoResponse>>() {}.type

        return UrlsConfig.userApi.GET(
            path = "Info/$userName",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            gson = gson,
            resultType = type,
            apiVersion = "3"
        )
    }

    fun confirmPassword(token: String, newPassword: String): Single<BaseResponse<String>> {
        val type = object : TypeToken<BaseResponse<String>>() {}.type

        val bodyParams = mutableMapOf<String, String>().apply {
            this["token"] = token
            this["newPassword"] = newPassword
        }

        // Unlike the other POST calls, this one passes hasContentType = false; the token and new
        // password travel in the same params map.
        return UrlsConfig.userApi.POST(
            path = "ConfirmResetPassword",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            params = bodyParams,
            gson = gson,
            resultType = type,
            hasContentType = false,
            apiVersion = "3"
        )
    }

    /**
     * The result is a bare UserSignInResponse with no BaseResponse wrapper and no type argument,
     * so a class literal is enough for decoding.
     */
    fun getUserRole(userRoleParam: UserRoleParam): Single<UserSignInResponse> {
        val urlParams = mapOf(
            "portalId" to userRoleParam.portalId,
            "userId" to userRoleParam.userId
        )

        return UrlsConfig.portalAPI.GET(
            path = "user/signin",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            resultType = UserSignInResponse::class.java,
            params = urlParams,
            apiVersion = "2"
        )
    }

    fun verifyUser(username: String):
            Single<BaseResponse<VerifyUserResponse>> {
        val type = object : TypeToken<BaseResponse<VerifyUserResponse>>() {}.type

        // The same username is sent twice: encrypted in the LoginNameEncrypted header and as plain
        // loginName in the params.
        val headers = mutableMapOf(
            "LoginNameEncrypted" to username.encrypt()
        )

        val urlParams = mutableMapOf<String, String>().apply {
            this["loginName"] = username
        }

        return UrlsConfig.userApi.POST(
            path = "VerifyUsernameOrEmail/",
            network = network,
            naAuthNetwork = userManagementAuthScope,
            params = urlParams,
            gson = gson,
            resultType = type,
            apiVersion = "3",
            headers = headers
        )
    }
}
