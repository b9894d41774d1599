package com.cysalor.filemanager.domain.repository

import io.reactivex.rxjava3.core.Single

/**
 * Files the server delivers (the question pages' scripts and styles), each kept with its version.
 */
interface FileRepository {
    /** The version saved with the file, 0 when none was saved. */
    fun getFileVersion(fileName: String): Single<Int>

    /** Writes content to filePath/fileName, keeps its version and gives the file's path. */
    fun saveToFile(fileName: String, filePath: String, content: String, version: Int): Single<String>
}
