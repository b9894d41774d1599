/*
 * Domain contract for loading open homeworks. It takes no user argument, unlike the remote data
 * source.
 */
package com.cysalor.homework.modules.homework.practice.listing.domain.repository

import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity

import io.reactivex.rxjava3.core.Single

interface HomeworkPracticeListRepository {
    fun getOpenHomeworks(): Single<List<HomeworkEntity>>
}
