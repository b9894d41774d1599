/*
 * Fetches the open homework list for the stored user and converts it to domain entities.
 * getOpenHomeworks chains requestHomeworkList, which reads the user locally and then asks the
 * remote source, with a mapping step that drops exams.
 */
package com.cysalor.homework.modules.homework.practice.listing.data.repository

import com.cysalor.homework.base.data.BaseRepository
import com.cysalor.homework.modules.homework.core.data.model.HomeworksResponse
import com.cysalor.homework.modules.homework.core.data.model.mapper.toEntity
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import com.cysalor.homework.modules.homework.practice.listing.data.source.HomeworkPracticeListRemoteDS
import com.cysalor.homework.modules.homework.practice.listing.domain.repository.HomeworkPracticeListRepository
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class HomeworkPracticeListRepositoryImpl @Inject constructor(
    private val userLocalDS: UserLocalDS,
    private val homeworkPracticeListRemoteDS: HomeworkPracticeListRemoteDS
) : BaseRepository(), HomeworkPracticeListRepository {

    override fun getOpenHomeworks(): Single<List<HomeworkEntity>> {
        // attachDomainError comes last, so it applies to errors from the user lookup, the request
        // and the mapping.
        return requestHomeworkList()
            .map(::mapAssessmentResponseToEntity)
            .attachDomainError()
    }

    private fun requestHomeworkList(): Single<HomeworksResponse> {
        // If no user data is stored, toSingle ends the chain with NoSuchElementException and the
        // remote source is never called.
        return userLocalDS.getUserData().flatMapSingle {
            homeworkPracticeListRemoteDS.getOpenHomeworks(it)
        }.toSingle()
    }

    private fun mapAssessmentResponseToEntity(homeworksResponse: HomeworksResponse): List<HomeworkEntity> {
        // Only an exact, case-sensitive "exam" type is dropped; order is kept, and an empty
        // response yields an empty list.
        return homeworksResponse.homeworks.filterNot { homework ->
            homework.homeworkType == "exam"
        }.map { homeworkResponse ->
            homeworkResponse.toEntity()
        }
    }
}
