/*
 * Loads the open homework list only after a fixed chain of side steps. It resolves the current
 * user, registers the cloud-messaging token for "homework", and checks the payment state. It then
 * fetches the homeworks and marks the homework screen's messages as read. Each step runs only
 * after the previous one succeeds, and any error fails the whole Single.
 */
package com.cysalor.homework.modules.homework.practice.listing.domain.interactor

import com.cysalor.cloudmessaging.domain.interactors.messages_count.MarkScreenMessagesReadUseCase
import com.cysalor.cloudmessaging.domain.interactors.token.RegisterCMTokenUseCase
import com.cysalor.cloudmessaging.domain.param.TokenRegistrationParam
import com.cysalor.homework.core.notification.presentation.model.CloudMessagingScreenName
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkEntity
import com.cysalor.homework.modules.homework.practice.listing.domain.repository.HomeworkPracticeListRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.usermanagement.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.interactor.GetUserUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetOpenedHomeworksUseCase @Inject constructor(
    private val repository: HomeworkPracticeListRepository,
    private val checkPaymentStateUseCase: CheckPaymentStateUseCase,
    private val registerFcmTokenUseCase: RegisterCMTokenUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val fcmMarkScreenMessagesReadUseCase: MarkScreenMessagesReadUseCase
) : SingleUseCase<Unit, List<HomeworkEntity>>() {

    override fun invoke(params: Unit): Single<List<HomeworkEntity>> {
        // toSingle makes a missing user an error, so nothing below runs without a user.
        return getUserUseCase.invoke(Unit)
            .toSingle()
            .flatMap { user ->
                val param = TokenRegistrationParam(user.userId.toLong(), "homework")
                // The Completable registration is turned into a Single that re-emits the user,
                // which lets the chain continue with flatMap.
                val registerFcmToken = registerFcmTokenUseCase.invoke(param).toSingleDefault(user)
                return@flatMap registerFcmToken.flatMap {
                    // The payment check's value is ignored. Only its success lets the fetch go
                    // ahead, and an error skips the fetch entirely.
                    val checkPayment = checkPaymentStateUseCase.invoke(Unit)
                    checkPayment.flatMap {
                        val singleHomeworksResponse = repository.getOpenHomeworks()
                        singleHomeworksResponse.flatMap {
                            // Marking messages read runs after the fetch. toSingleDefault(it)
                            // re-emits the fetched list as the use case result, so a failure here
                            // also drops an already fetched list.
                            fcmMarkScreenMessagesReadUseCase(CloudMessagingScreenName.HOMEWORK.screenName)
                                .toSingleDefault(it)
                        }
                    }
                }
            }
    }
}
