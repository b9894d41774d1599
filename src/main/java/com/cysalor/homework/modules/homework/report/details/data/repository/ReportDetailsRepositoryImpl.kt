/*
 * Loads a homework report for the stored user and also fetches question video data. For the
 * report, it reads the local user, looks up the stored versions of the script file and the
 * language-specific stylesheet, and sends them with the request. It then maps the response to an
 * entity and writes any returned script and stylesheet text to local files. The video path turns a
 * response whose Data is null into EmptyVideoResultException. Both public methods finish with
 * attachDomainError.
 */
package com.cysalor.homework.modules.homework.report.details.data.repository

import com.cysalor.core.extension.isArabic
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.homework.base.data.BaseRepository
import com.cysalor.homework.core.question.domain.entity.isNull
import com.cysalor.homework.modules.homework.report.details.data.model.HomeworkReportDetailsResponse
import com.cysalor.homework.modules.homework.report.details.data.model.mapper.toEntity
import com.cysalor.homework.modules.homework.report.details.data.source.ReportDetailsRemoteDs
import com.cysalor.homework.modules.homework.report.details.data.source.VideoRemoteDS
import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkReportQuestionEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.HomeworkVideoEntity
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import com.cysalor.homework.modules.homework.report.details.domain.exception.EmptyVideoResultException
import com.cysalor.homework.modules.homework.report.details.domain.repository.ReportDetailsRepository
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.usermanagement.modules.usermanagement.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ReportDetailsRepositoryImpl @Inject constructor(
    private val reportRemoteDS: ReportDetailsRemoteDs,
    private val videoRemoteDS: VideoRemoteDS,
    private val userLocalDS: UserLocalDS,
    private val fileRepository: FileRepository
) : BaseRepository(), ReportDetailsRepository {

    override fun getHomeworkReport(
        reportId: Long,
        contentLanguage: String
    ): Single<HomeworkReportQuestionEntity> {
        // Arabic content gets report-rtl.css, and every other language gets report.css. Each
        // direction therefore has its own file and its own version lookup.
        val cssFileName: String = getStyleFileName(contentLanguage)

        // The chain starts from a Maybe because the user lookup is a Maybe. If no user is stored,
        // RxJava's toSingle() fails with NoSuchElementException instead of emitting a report.
        return requestHomeworkReport(cssFileName, reportId, contentLanguage)
            .toSingle()
            .attachDomainError()
    }

    private fun getStyleFileName(language: String): String {
        return if (language.isArabic()) {
            styleFileRTL
        } else {
            styleFileLTR
        }
    }

    private fun requestHomeworkReport(
        cssFileName: String,
        reportId: Long,
        contentLanguage: String
    ): Maybe<HomeworkReportQuestionEntity> {
        // Steps run in this order: read the user, zip the two file versions, make the remote call,
        // map the response, save the script, then save the style. Each save ends with .map {
        // homework }, so the report entity is emitted downstream rather than the save result.
        return userLocalDS.getUserData()
            .flatMapSingle { user: UserEntity ->
                fileRepository.getFileVersion(jsFileName)
                    .zipWith(fileRepository.getFileVersion(cssFileName)) { jScriptVersion, styleVersion ->
                        Pair(jScriptVersion, styleVersion)
                    }
                    .flatMap { (jScriptVersion, styleVersion) ->
                        reportRemoteDS.getHomeworkReportDetails(
                            reportId, jScriptVersion, styleVersion, user, contentLanguage
                        )
                            .map { response: HomeworkReportDetailsResponse -> response.homeWork.toEntity() }
                            .flatMapIf({
                                // The script save step is paired with this not-blank check. The
                                // `!!` on homework.script below depends on it.
                                it.script.isNullOrBlank().not()
                            }, { homework ->
                                fileRepository.saveToFile(
                                    jsFileName,
                                    jsFilePath,
                                    homework.script!!,
                                    homework.scriptVersion
                                ).map { homework }
                            }).flatMapIf({
                                it.style.isNullOrBlank().not()
                            }, { homework ->
                                fileRepository.saveToFile(
                                    cssFileName,
                                    styleFilePath,
                                    homework.style!!.replace(fontDir, fontPath),
                                    homework.stylesVersion
                                ).map { homework }
                            })
                    }
            }
    }

    override fun getVideo(param: QuestionVideoParam): Single<HomeworkVideoEntity> {
        return videoRemoteDS.getVideoData(param).flatMapIf({
            // A null Data field is routed to the error branch. The `!!` in the following map
            // depends on this check.
            it.Data.isNull()
        }, {
            // EmptyVideoResultException is used as a singleton object, so the same instance is
            // emitted on every call.
            Single.error(EmptyVideoResultException)
        }).map { it.Data!!.toEntity() }.attachDomainError()
    }

    /**
     * These are the local file names and folders used for the report's script and stylesheets.
     * fontDir is the text that gets replaced in saved CSS, and fontPath is the asset URL that
     * replaces it.
     */
    companion object {
        private const val jsFileName = "jscript.js"
        private const val styleFileLTR = "report.css"
        private const val styleFileRTL = "report-rtl.css"
        private const val jsFilePath = "content/js"
        private const val styleFilePath = "content/css"
        private const val fontDir = "../fonts"
        private const val fontPath = "file:///android_asset/content/fonts"
    }
}
