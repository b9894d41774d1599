/*
 * Dagger qualifier with binary retention that tells apart bindings sharing one type.
 */
package com.cysalor.homework.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ChangeKeyword
