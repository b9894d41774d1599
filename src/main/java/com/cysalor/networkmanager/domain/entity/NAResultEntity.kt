/*
 * Wraps a single result value of type T in a serializable holder.
 */
package com.cysalor.networkmanager.domain.entity

import java.io.Serializable

open class NAResultEntity<T>(val data: T) : Serializable
