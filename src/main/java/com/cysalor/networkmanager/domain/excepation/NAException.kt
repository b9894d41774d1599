package com.cysalor.networkmanager.domain.excepation

/**
 * A failed request: HTTP (an error status below 500), NETWORK (IO, nothing delivered) or
 * UNEXPECTED (5xx, unreadable response, anything else).
 */
class NAException(val kind: Kind, message: String?, cause: Throwable? = null) :
    RuntimeException(message, cause) {

    /**
     * Until set, the codes read 0 and data reads an empty string.
     */
    private var mStatusCode = 0
    private var mErrorCode = 0
    private var mData = ""

    val statusCode: Int get() = mStatusCode
    val errorCode: Int get() = mErrorCode
    val data: String get() = mData

    /**
     * Each setter returns this exception for chaining, e.g. NAException(Kind.HTTP,
     * msg).setStatusCode(404).setData(body).
     */
    fun setStatusCode(statusCode: Int) = apply { mStatusCode = statusCode }
    fun setErrorCode(errorCode: Int) = apply { mErrorCode = errorCode }
    fun setData(data: String) = apply { mData = data }

    enum class Kind { HTTP, NETWORK, UNEXPECTED }
}
