package com.cysalor.usermanagement.modules.usermanagement.domain.interactor

import com.cysalor.rx.base.domain.interactor.MaybeUseCase
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.usermanagement.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GetAllUsersUseCase @Inject constructor(
    private val userRepository: UserRepository
) : MaybeUseCase<Unit, List<UserEntity>>() {

    /**
     * The repository result is turned into a Maybe to fit MaybeUseCase; an empty list is still
     * emitted as a value.
     */
    override fun invoke(params: Unit): Maybe<List<UserEntity>> = userRepository.getAllUsers().toMaybe()

}
