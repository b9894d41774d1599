package com.cysalor.networkmanager.domain.entity

/**
 * Listener of an upload: progress and the result through onUpload, then onFinish or onError.
 */
interface UploadStates<T> {
    /**
     * May be called many times before the final onFinish or onError.
     */
    fun onUpload(uploadEntity: NAUploadEntity<T>)
    fun onError(error: Throwable)
    fun onFinish()
}
