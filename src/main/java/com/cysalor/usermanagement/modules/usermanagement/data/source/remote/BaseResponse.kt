/*
 * Generic envelope pairing a result of type T with a success flag, a code and errors.
 */
package com.cysalor.usermanagement.modules.usermanagement.data.source.remote

class BaseResponse<out T>(
        val success: Boolean,
        val resultCode: Int,
        val result: T,
        val errors: Array<String>
)
