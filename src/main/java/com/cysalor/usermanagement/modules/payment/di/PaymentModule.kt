/*
 * Dagger module that binds the PaymentRepository interface to PaymentRepositoryImpl, so classes
 * that inject the interface, such as PaymentStateUseCase, receive that implementation.
 */
package com.cysalor.usermanagement.modules.payment.di

import com.cysalor.usermanagement.modules.payment.data.PaymentRepositoryImpl
import com.cysalor.usermanagement.modules.payment.domain.repository.PaymentRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class PaymentModule {

    @Binds
    internal abstract fun bindPaymentRepo(impl: PaymentRepositoryImpl): PaymentRepository

}
