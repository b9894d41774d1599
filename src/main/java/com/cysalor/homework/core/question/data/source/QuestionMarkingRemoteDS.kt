/*
 * Sends marking requests to the remote marking service as an authenticated POST with API version
 * 3.0, and parses the reply as a list of responses.
 */
package com.cysalor.homework.core.question.data.source

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cysalor.homework.core.question.data.model.QuestionMarkResponse
import com.cysalor.homework.core.question.data.model.param.QuestionMarkParam
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class QuestionMarkingRemoteDS  @Inject constructor
    (
    private val network: NANetworkRepository,
   private val authScope: NAAuthNetwork,
    private val gson: Gson
) {

    fun markQuestion(markParam: List<QuestionMarkParam>): Single<List<QuestionMarkResponse>> {
        // Gson needs this TypeToken to keep the list's element type at runtime; with a plain List
        // class, type erasure would lose QuestionMarkResponse and the elements would be parsed as
        // untyped maps.
        val returnType = object : TypeToken<List<QuestionMarkResponse>>() {}.type
        return "https://marking.api.example/".POST<List<QuestionMarkResponse>>(
            path = "parts/",
            network = network,
            naAuthNetwork = authScope,
            body = markParam,
            gson = gson,
            resultType = returnType,
            apiVersion = "3.0"
        )
    }
}
