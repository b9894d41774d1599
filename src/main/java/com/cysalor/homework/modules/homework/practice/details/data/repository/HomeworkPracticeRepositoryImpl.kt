/*
 * Loads homework practice data for a signed-in user and keeps the answering state of its questions
 * on the device. Remote calls first read the stored user, then send it with each request.
 * getHomeworkDetails also sends the stored versions of the script and stylesheet files and saves
 * any new script or style that comes back. Question reading, ordering, progress and answers go
 * straight to the local question store. Answer images are compressed, checked against a size
 * limit, then uploaded through a URL handed out by the server. A 403 from these remote calls
 * becomes a TimeOutException.
 */
package com.cysalor.homework.modules.homework.practice.details.data.repository

import android.content.Context
import com.cysalor.core.extension.isArabic
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.homework.base.data.BaseRepository
import com.cysalor.homework.core.extension.FileSize
import com.cysalor.homework.core.extension.compressIfImage
import com.cysalor.homework.core.extension.matchFileSize
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.isNull
import com.cysalor.homework.core.question.domain.exception.TimeOutException
import com.cysalor.homework.modules.homework.practice.details.data.model.mapper.toEntity
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkPracticeRemoteDS
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkQuestionsLocalDS
import com.cysalor.homework.modules.homework.practice.details.domian.entity.AllQuestionsAnsweredEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.FileExceptionKind
import com.cysalor.homework.modules.homework.practice.details.domian.entity.FirstUnansweredQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkDetailsEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.UploadImageEntity
import com.cysalor.homework.modules.homework.practice.details.domian.exception.FileException
import com.cysalor.homework.modules.homework.practice.details.domian.repository.HomeworkPracticeRepository
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import dagger.hilt.android.qualifiers.ApplicationContext
import id.zelory.compressor.Compressor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import kotlin.io.deleteRecursively
import org.jsoup.UnsupportedMimeTypeException

/**
 * The remote source, the stored user and the file repository serve the network calls. The local
 * question store holds question state, and the compressor with the application context serves
 * image uploads.
 */
class HomeworkPracticeRepositoryImpl @Inject constructor(
    private val homeworkPracticeRemoteDS: HomeworkPracticeRemoteDS,
    private val homeworkQuestionsLocalDS: HomeworkQuestionsLocalDS,
    private val userLocalDS: UserLocalDS,
    private val compressor: Compressor,
    private val fileRepository: FileRepository,
    @ApplicationContext private val context: Context
) : BaseRepository(), HomeworkPracticeRepository {

    /**
     * The stylesheet name is chosen from the language before the request. An empty user Maybe
     * makes toSingle fail with NoSuchElementException. A null homework result becomes
     * EmptyResultException, and an HTTP 403 becomes TimeOutException.
     */
    override fun getHomeworkDetails(assessmentId: String, language: String): Single<HomeworkDetailsEntity> {
        return requestHomeworkDetails(getStyleFileName(language), assessmentId, language)
            .toSingle()
            .flatMapIf({ it.isNull() }, { Single.error(EmptyResultException) })
            .attachDomainError(mapOf(403 to TimeOutException()))
    }

    /**
     * The two file versions are read and zipped first, so both must succeed before getHomework
     * runs. The script is saved before the style, each only when its text is non-blank, which is
     * why the !! cannot throw. A failed save fails the whole chain. Either way the same details
     * entity is emitted unchanged.
     */
    private fun requestHomeworkDetails(cssFileName: String, assessmentId: String, language: String): Maybe<HomeworkDetailsEntity> {
        return userLocalDS
            .getUserData()
            .flatMapSingle { user ->
                fileRepository
                    .getFileVersion(jsFileName)
                    .zipWith(fileRepository.getFileVersion(cssFileName)) { scriptVersion, stylesVersion ->
                        Pair(scriptVersion, stylesVersion)
                    }
                    .flatMap { versions ->
                        homeworkPracticeRemoteDS
                            .getHomework(assessmentId, language, versions.first, versions.second, user)
                            .map { it.homework.toEntity() }
                            .flatMapIf({ !it.script.isNullOrBlank() }, { homeworkDetails ->
                                fileRepository
                                    .saveToFile(jsFileName, jsFilePath, homeworkDetails.script!!, homeworkDetails.scriptVersion)
                                    .map { homeworkDetails }
                            })
                            .flatMapIf({ !it.style.isNullOrBlank() }, { homeworkDetails ->
                                fileRepository
                                    .saveToFile(
                                        cssFileName,
                                        styleFilePath,
                                        // Relative font references are pointed at the bundled asset fonts
                                        homeworkDetails.style!!.replace(fontDir, fontPath),
                                        homeworkDetails.stylesVersion
                                    )
                                    .map { homeworkDetails }
                            })
                    }
            }
    }

    /**
     * The null check runs on the raw remote model before toEntity, so mapping never sees an empty
     * answer. It turns into EmptyResultException, and a 403 turns into TimeOutException, as in
     * getHomeworkDetails.
     */
    override fun getFirstUnansweredQuestion(
        assessmentId: String,
        currentQuestionOrder: Int
    ): Single<FirstUnansweredQuestionEntity> {
        return userLocalDS
            .getUserData()
            .flatMapSingle { user ->
                homeworkPracticeRemoteDS
                    .getFirstUnansweredQuestion(assessmentId, currentQuestionOrder, user)
                    .flatMapIf({ it.isNull() }, { Single.error(EmptyResultException) })
            }
            .toSingle()
            .map { it.toEntity() }
            .attachDomainError(mapOf(403 to TimeOutException()))
    }

    /**
     * This method and the ones below up to getQuestionAnswersProgress pass straight to the local
     * question store and add no error mapping.
     */
    override fun saveQuestions(questionEntities: List<HomeworkQuestionEntity>): Completable {
        return homeworkQuestionsLocalDS.saveQuestions(questionEntities)
    }

    override fun getQuestions(): Flowable<List<HomeworkQuestionMetaDataEntity>> {
        return homeworkQuestionsLocalDS.getQuestions()
    }

    override fun getQuestion(id: String): Single<HomeworkQuestionEntity> {
        return homeworkQuestionsLocalDS.getQuestion(id)
    }

    override fun getNextQuestionId(id: String): Single<String> {
        return homeworkQuestionsLocalDS.getNextQuestionId(id)
    }

    override fun getPreviousQuestionId(id: String): Single<String> {
        return homeworkQuestionsLocalDS.getPreviousQuestionId(id)
    }

    override fun updateQuestion(questionEntity: HomeworkQuestionEntity): Completable {
        return homeworkQuestionsLocalDS.updateQuestion(questionEntity)
    }

    override fun getQuestionAnswersProgress(): Flowable<Int> {
        return homeworkQuestionsLocalDS.getQuestionAnswersProgress()
    }

    /**
     * Compression runs first, so the 5 MB limit applies to the compressed file. For example, a
     * file still at 6 MB after compression fails with FileException(SIZE) and no network call is
     * made. Throwing inside flatMap turns into an onError signal rather than escaping the caller.
     * The 403 mapping covers only the upload branch.
     */
    @Throws(UnsupportedMimeTypeException::class)
    override fun uploadImage(assessmentId: String, questionIdentifier: String, file: File): Single<UploadImageEntity> {
        return file
            .compressIfImage(context, compressor, 40)
            .flatMap { compressedFile ->
                if (compressedFile.matchFileSize(5, FileSize.MEGABYTE)) {
                    getUploadImageUrl(assessmentId, questionIdentifier, compressedFile)
                        .attachDomainError(mapOf(403 to TimeOutException()))
                } else {
                    throw FileException(FileExceptionKind.SIZE)
                }
            }
    }

    /**
     * The upload takes two steps. The server first returns an upload URL and an image URL for the
     * file. The file is then sent to the upload URL, and the result carries the image URL with an
     * empty second field. On success the compressed file's whole parent directory is deleted, not
     * just the file. A failed upload leaves it in place. With no stored user, toSingle fails with
     * NoSuchElementException.
     */
    private fun getUploadImageUrl(assessmentID: String, questionID: String, compressedFile: File): Single<UploadImageEntity> {
        return userLocalDS
            .getUserData()
            .flatMapSingle {
                homeworkPracticeRemoteDS
                    .getUploadImageUrl(assessmentID, questionID, compressedFile, it)
                    .flatMap { uploadImageData ->
                        homeworkPracticeRemoteDS.uploadImage(uploadImageData.uploadURL, compressedFile)
                            .toSingleDefault(UploadImageEntity(uploadImageData.imageURL, ""))
                            .doOnSuccess { compressedFile.parentFile?.deleteRecursively() }
                    }
            }
            .toSingle()
    }


    /**
     * Like the methods above, these last queries and updates go directly to the local question
     * store.
     */
    override fun isAllQuestionAnswered(): Single<AllQuestionsAnsweredEntity> {
        return homeworkQuestionsLocalDS.isAllQuestionAnswered()
    }

    override fun isLastAnsweredQuestion(id: String): Single<Boolean> {
        return homeworkQuestionsLocalDS.isLastAnsweredQuestion(id)
    }

    override fun updateQuestionAnswer(questionId: String, answer: PartAnswer): Completable {
        return homeworkQuestionsLocalDS.updateQuestionAnswer(questionId, answer)
    }

    override fun removeQuestionsSelection(): Single<Unit> {
        return homeworkQuestionsLocalDS.removeQuestionsSelection()
    }

    /**
     * The returned name serves as the key for the stored version and as the file name when saving.
     * If isArabic() is true the result is "homework-rtl.css", otherwise "homework.css".
     */
    private fun getStyleFileName(language: String): String {
        return if (language.isArabic()) styleFileRTL else styleFileLTR
    }

    /**
     * The file names and relative directories here are passed to the file repository, which saves
     * the script and stylesheets under them.
     */
    companion object {
        private const val jsFileName = "jscript.js"
        private const val styleFileLTR = "homework.css"
        private const val styleFileRTL = "homework-rtl.css"

        private const val jsFilePath = "content/js"
        private const val styleFilePath = "content/css"

        private const val fontPath = "file:///android_asset/content/fonts"
        private const val fontDir = "../fonts"
    }
}
