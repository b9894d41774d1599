/*
 * Checks ReportDetailsRepositoryImpl using the real report and video remote sources over a
 * FakeNetwork that answers requests with the JSON given to reply. It also uses the signed-in user
 * and a FileRepositoryImp with its own preferences file. One test loads a report and checks its
 * counts, names, cached file versions and language query. The other fetches a question's video and
 * checks both a present MP4 and a missing one.
 */
package com.cysalor.homework.modules.homework.report.details.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.homework.core.auth.GatewayScope
import com.cysalor.homework.core.auth.MultimediaScope
import com.cysalor.homework.modules.homework.FakeNetwork
import com.cysalor.homework.modules.homework.report.details.data.source.ReportDetailsRemoteDs
import com.cysalor.homework.modules.homework.report.details.data.source.VideoRemoteDS
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import com.cysalor.homework.modules.homework.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportDetailsRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val network = FakeNetwork()
    /**
     * This is the same file repository the repository writes to, so the versions read back in the
     * test are the ones stored while loading the report.
     */
    private val files = FileRepositoryImp(FileManagerDS(context), context.getSharedPreferences("report-files", Context.MODE_PRIVATE))
    private val repository = ReportDetailsRepositoryImpl(
        ReportDetailsRemoteDs(network, GatewayScope()), VideoRemoteDS(network, MultimediaScope()), signedInUser(context), files
    )

    @Test
    fun theReportKeepsTheServerCountsAndCachesItsRightToLeftStyle() {
        network.reply(
            "report/42", """{"homeWork":{"userName":"Sam Lee","homeworkId":"42","homeworkTitle":"Fractions","language":"ar",
            "questionsCount":5,"totalAnswered":4,"correctCount":2,"pendingMarkingCount":1,"incorrectCount":1,"unansweredCount":1,
            "totalMark":10.0,"totalScore":6.5,"html":"<p/>","script":"","styles":"a{src:url(../fonts/x.ttf)}","scriptVersion":3,"stylesVersion":4}}"""
        )
        // blockingGet waits on the test thread for the Single and returns the report, or throws
        // its error.
        val report = repository.getHomeworkReport(42, "ar").blockingGet()

        // Correct, incorrect and skipped come from correctCount, incorrectCount and
        // unansweredCount. questionsCount stays 5 even though only 4 were answered.
        assertEquals(listOf(2, 1, 1, 5), listOf(report.totalCorrect, report.totalIncorrect, report.totalSkipped, report.questionsCount))
        assertEquals("Fractions" to "Sam Lee", report.title to report.userName)
        // With language ar the styles are cached as report-rtl.css at stylesVersion 4. The script
        // file stays at version 0 even though scriptVersion is 3 and the script is empty.
        assertEquals(4, files.getFileVersion("report-rtl.css").blockingGet())
        assertEquals(0, files.getFileVersion("jscript.js").blockingGet())
        // The requested language goes out as a query parameter.
        assertTrue(network.requests.single().contains("language=ar"))
    }

    @Test
    fun theVideoUrlIsTheQuestionsMp4AndNoVideoIsAnError() {
        network.reply("question/video", """{"Data":{"Duration":61.5,"LargeThumbnail":"https://x/t.png","MP4Video":"https://x/q1.mp4"},"TotalCount":1}""")
        // videoUrl is the MP4Video field of Data. Duration and thumbnail are not checked.
        assertEquals("https://x/q1.mp4", repository.getVideo(QuestionVideoParam("en", "100000000001")).blockingGet().videoUrl)
        assertTrue(network.requests.single().contains("questionId=100000000001"))

        // The test relies on this later reply answering the next question/video request.
        network.reply("question/video", """{"Data":null,"TotalCount":0}""")
        // A null Data, meaning no video, must reach the subscriber as an error of any Throwable
        // type.
        repository.getVideo(QuestionVideoParam("en", "100000000001")).test().assertError(Throwable::class.java)
    }
}
