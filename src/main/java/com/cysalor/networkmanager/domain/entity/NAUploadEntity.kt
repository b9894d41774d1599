/*
 * Either a finished upload holding a response at progress 100, or an unfinished progress value
 * with null data.
 */
package com.cysalor.networkmanager.domain.entity

class NAUploadEntity<T> : NAResultEntity<T?> {
    var progress: Int = 100
        private set
    var isFinished = true
        private set

    constructor(response: T) : super(response)

    constructor(progress: Int) : super(null) {
        this.progress = progress
        isFinished = false
    }

}
