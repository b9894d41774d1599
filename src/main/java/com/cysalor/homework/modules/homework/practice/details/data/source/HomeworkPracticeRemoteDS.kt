/*
 * Calls the homework back ends through the network repository. getHomework fetches practice
 * details, getFirstUnansweredQuestion asks where to resume, and getUploadImageUrl asks for an
 * image upload target; all three are GET requests authenticated through the gateway auth.
 * uploadImage sends a file by PUT to a URL the caller supplies, without that auth. The top-level
 * getId and getInstanceNumber split question identifiers at a 12-character id prefix, matching
 * what the mapper builds.
 */
package com.cysalor.homework.modules.homework.practice.details.data.source

import com.cysalor.homework.core.extension.getFileExtension
import com.cysalor.homework.modules.homework.practice.details.data.model.FirstUnansweredQuestionResponse
import com.cysalor.homework.modules.homework.practice.details.data.model.HomeworkDetailsResponse
import com.cysalor.homework.modules.homework.practice.details.data.model.UploadImageResponse
import com.cysalor.homework.modules.homework.practice.details.data.model.UploadImageUrlResponse
import com.cysalor.homework.core.di.GatewayAuth
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.PUTFILE_TO_S3
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File

import javax.inject.Inject

import com.google.gson.reflect.TypeToken

class HomeworkPracticeRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    @GatewayAuth private val gatewayAuth: NAAuthNetwork,
) {

    fun getHomework(
        assessmentId: String,
        language: String,
        jsVersion: Int,
        cssVersion: Int,
        user: UserEntity
    ): Single<HomeworkDetailsResponse> {
        // Portal and user keys come from the signed-in user. The script and style versions the
        // client already holds are sent as strings.
        val map = HashMap<String, Any>()
        map["portalId"] = user.userRoleEntity.portalInfo.portalId
        map["userId"] = user.userId
        map["language"] = language
        // A missing country code is sent as an empty string, so the key is never left out.
        map["country"] = user.userRoleEntity.portalInfo.countryCode ?: ""
        map["scriptVersion"] = jsVersion.toString()
        map["stylesVersion"] = cssVersion.toString()
        map["figureFormat"] = "png"
        return "https://homework-gateway.example/".GET(
            path = "practice/$assessmentId",
            network = network,
            naAuthNetwork = gatewayAuth,
            headers = mutableMapOf("clientType" to "android"),
            resultType = object : TypeToken<HomeworkDetailsResponse>() {}.type,
            apiVersion = "1",
            params = map
        )
    }

    fun uploadImage(
        uploadUrl: String,
        file: File,
    ): Completable {
        // The Content-Disposition name is rebuilt from the bare file name plus the extension
        // helper's result. The ACL header asks for the stored object to be public-read.
        val headers = mutableMapOf<String, String>()
        headers["Content-Type"] = "binary/octet-stream"
        headers["x-amz-acl"] = "public-read"
        headers["Content-Disposition"] = "filename=${file.nameWithoutExtension}.${file.getFileExtension()}"
        return uploadUrl.PUTFILE_TO_S3(
            network = network,
            file = file,
            headers = headers,
            resultType = UploadImageResponse::class.java
        )
    }

    fun getUploadImageUrl(
        assessmentId: String,
        questionIdentifier: String,
        file: File,
        user: UserEntity
    ): Single<UploadImageUrlResponse> {
        // The identifier is split into its first 12 characters as questionId and the rest as
        // instanceNumber. The file's extension and its byte length go along as image_extension and
        // image_size.
        val map = HashMap<String, Any>()
        map["portalId"] = user.userRoleEntity.portalInfo.portalId
        map["studentId"] = user.userId
        map["assessmentId"] = assessmentId
        map["questionId"] = questionIdentifier.getId()
        map["instanceNumber"] = questionIdentifier.getInstanceNumber()
        map["image_extension"] = file.getFileExtension()
        map["image_size"] = file.length().toString()

        return "https://portals-files.api.example/".GET(
            path = "portal.questions/uploadImage.student/get.upload.url",
            network = network,
            naAuthNetwork = gatewayAuth,
            resultType = UploadImageUrlResponse::class.java,
            apiVersion = "1",
            params = map
        )
    }

    fun getFirstUnansweredQuestion(
        assessmentId: String,
        currentQuestionOrder: Int,
        user: UserEntity
    ): Single<FirstUnansweredQuestionResponse> {
        val map = HashMap<String, Any>()
        map["portalId"] = user.userRoleEntity.portalInfo.portalId
        map["userId"] = user.userId
        map["assessmentId"] = assessmentId
        // Zero leaves currentQuestionOrder out of the query, so the server gets no position. Any
        // other value, for example 4, is sent as "4".
        if (currentQuestionOrder != 0)
            map["currentQuestionOrder"] = currentQuestionOrder.toString()
        return "https://demo-portals.api.example/".GET(
            path = "student/assessment/first.unanswered.question",
            network = network,
            naAuthNetwork = gatewayAuth,
            resultType = FirstUnansweredQuestionResponse::class.java,
            apiVersion = "2",
            params = map
        )
    }

}

// A question identifier is the 12-character question id followed by the instance number.
fun String.getId() = substring(startIndex = 0, endIndex = 12)

/**
 * Returns everything after index 12, for example "3" when instance 3 was appended. Like getId, it
 * throws StringIndexOutOfBoundsException when the string is shorter than 12 characters.
 */
fun String.getInstanceNumber() =
    substring(startIndex = 12, endIndex = this.length)
