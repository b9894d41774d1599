/*
 * Makes one call: the question id and language from a QuestionVideoParam go to the multimedia
 * endpoint with the multimedia auth scope. The reply comes back as a Single of
 * HomeworkVideoResponse.
 */
package com.cysalor.homework.modules.homework.report.details.data.source

import com.cysalor.homework.core.di.MultimediaAuth
import com.cysalor.homework.modules.homework.report.details.data.model.HomeworkVideoResponse
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.domain.repository.NANetworkRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * The video explaining one question, from the multimedia service.
 */
class VideoRemoteDS @Inject constructor(
    private val network: NANetworkRepository,
    @MultimediaAuth private val authScope: NAAuthNetwork
) {

    /**
     * Unlike the report request, this sends no user data, versions or client header, only the two
     * values from the param and API version 1.
     */
    fun getVideoData(param: QuestionVideoParam): Single<HomeworkVideoResponse> {
        return "https://multimedia.api.example/".GET(
            "question/video",
            network,
            authScope,
            resultType = HomeworkVideoResponse::class.java,
            params = mapOf(
                "questionId" to param.questionId,
                "language" to param.contentLanguage
            ),
            apiVersion = "1"
        )
    }
}
