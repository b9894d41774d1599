/*
 * Both operations are wrapped in Single.fromCallable, so the preferences read and the file write
 * happen on subscription, on the subscriber's scheduler. getFileVersion and saveToFile share one
 * key per file name.
 */
package com.cysalor.filemanager.data.repository

import android.content.SharedPreferences
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.filemanager.domain.repository.FileRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Versions are kept in shared preferences under the file's name; the version is saved only after
 * the file is written.
 */
class FileRepositoryImp @Inject constructor(
    private val fileManagerDS: FileManagerDS,
    private val sharedPreferences: SharedPreferences
) : FileRepository {

    override fun getFileVersion(fileName: String): Single<Int> =
        Single.fromCallable { sharedPreferences.getInt(versionKey(fileName), 0) }

    override fun saveToFile(fileName: String, filePath: String, content: String, version: Int): Single<String> =
        Single.fromCallable {
            // If writeToFile throws, the version is never saved and the Single emits the error.
            fileManagerDS.writeToFile(fileName, filePath, content).also {
                sharedPreferences.edit().putInt(versionKey(fileName), version).apply()
            }
        }

    /**
     * For "main.js" the key is "file_version_main.js"; the path is not part of it, so equal names
     * in two folders share one version.
     */
    private fun versionKey(fileName: String) = "file_version_$fileName"
}
