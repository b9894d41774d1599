/*
 * Marks a user's answers by merging the request with stored user data and sending it to the remote
 * marking source. The user's portal and id are read first and written into the mapped parameter
 * before the remote call. The single parameter goes out as a one-item list because the remote
 * source takes a list, and each response is mapped back to a domain entity.
 */
package com.cysalor.homework.core.question.data.repository

import com.cysalor.homework.core.question.data.model.mapper.toQuestionMarkParam
import com.cysalor.homework.core.question.data.model.mapper.toEntity
import com.cysalor.homework.core.question.data.source.QuestionMarkingRemoteDS
import com.cysalor.homework.core.question.domain.entity.QuestionMarkEntity
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam
import com.cysalor.homework.core.question.domain.exception.TimeOutException
import com.cysalor.homework.core.question.domain.repository.QuestionAnswerRepo
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class QuestionAnswerRepoImpl @Inject constructor(
    private val userLocalDS : UserLocalDS,
    private val questionMarkingRemoteDS: QuestionMarkingRemoteDS,
) : QuestionAnswerRepo {
    /**
     * If no user data is available, toSingle ends the chain with an error instead of an empty
     * result.
     */
    override fun markingQuestion(mark: MarkAnswersParam,language:String?): Single<List<QuestionMarkEntity>> =
        userLocalDS.getUserData()
            .flatMapSingle {
                mark.toQuestionMarkParam().apply {
                    // An explicit language replaces only the portal language, never the country:
                    // with portal "en" and "GB", null gives "en/GB" and "fr" gives "fr/GB".
                    this.locale = (language?: it.userRoleEntity.portalInfo.languageCode) + "/" + it.userRoleEntity.portalInfo.countryCode
                    this.portalId = it.userRoleEntity.portalInfo.portalId
                    this.userId = it.userId
                }.let { listOf(it) }.let { param ->
                    questionMarkingRemoteDS.markQuestion(param)
                        .map {
                            it.map { questionMarkResponse ->  questionMarkResponse.toEntity() }
                        }
                }
            }.toSingle()
            // HTTP 403 from the marking service is reported as a timeout
            .attachDomainError(mapOf(403 to TimeOutException()))
}
