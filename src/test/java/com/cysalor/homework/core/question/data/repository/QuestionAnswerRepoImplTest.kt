/*
 * Marks one question's answers through QuestionAnswerRepoImpl against a local BackendServer seeded
 * with HomeworkData. The seeded student is saved locally as the signed-in user. The private mark
 * helper sends an mcq part and a freeform part for the same question instance and requires exactly
 * one marking result back. Tests check per-part results, the locale sent, the returned correct
 * input, invalid input, and the time-out error for a homework past its time.
 */
package com.cysalor.homework.core.question.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.homework.core.auth.QuestionScope
import com.cysalor.homework.core.question.data.source.QuestionMarkingRemoteDS
import com.cysalor.homework.core.question.domain.entity.InputAnswer
import com.cysalor.homework.core.question.domain.entity.McqAnswer
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.enums.ActionsType
import com.cysalor.homework.core.question.domain.entity.enums.MarkingItemType
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.core.question.domain.entity.param.MarkAnswersParam
import com.cysalor.homework.core.question.domain.exception.TimeOutException
import com.cysalor.homework.testUser
import com.cysalor.networkmanager.NetworkGraph
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.stub.BackendServer
import com.cysalor.stub.HomeworkData
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserCache
import com.cysalor.usermanagement.modules.usermanagement.data.source.local.UserLocalDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionAnswerRepoImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var backend: BackendServer
    private lateinit var repo: QuestionAnswerRepoImpl

    @Before
    fun setUp() {
        backend = BackendServer.start()
        // The store is seeded before any request so the homeworks and question used below exist on
        // the server.
        HomeworkData.seed(backend.store())
        System.setProperty(RedirectInterceptor.BACKEND_PROPERTY, backend.baseUrl())
        val graph = NetworkGraph(context)
        val userLocalDS = UserLocalDS(UserCache(graph.prefs), graph.gson)
        // The repository reads the student from UserLocalDS. testUser's portal country "EG" is the
        // part of the locale after the slash.
        userLocalDS.saveUser(testUser(HomeworkData.STUDENT_ID, HomeworkData.PORTAL_ID)).blockingAwait()
        repo = QuestionAnswerRepoImpl(userLocalDS, QuestionMarkingRemoteDS(graph.network, QuestionScope(), graph.gson))
    }

    @After
    fun tearDown() {
        System.clearProperty(RedirectInterceptor.BACKEND_PROPERTY)
        backend.stop()
    }

    /** Question 100000000013, instance 2, of homework 700000000101: an mcq (choice 0 is right) and an input (6). */
    private fun mark(homeworkId: String, choice: Int, input: String, language: String?) = repo.markingQuestion(
        MarkAnswersParam(
            listOf(
                PartAnswer(QuestionPartType.MCQ, selectAnswer = McqAnswer(choice), orderInInstance = 1, questionId = 100000000013, instanceNumber = 2),
                PartAnswer(QuestionPartType.FREEFORM, inputAnswer = InputAnswer(input, 0), orderInInstance = 2, questionId = 100000000013, instanceNumber = 2)
            ),
            100000000013, 300000000013, 2, homeworkId, ActionsType.SUBMIT, MarkingItemType.ASSESSMENT
        ), language
    ).blockingGet().single()

    @Test
    fun theStoredStudentsAnswersAreMarkedPartByPart() {
        val mark = mark("700000000101", 0, "7", "ar")

        // the content language with the portal's country
        assertEquals("ar/EG", mark.locale)
        assertEquals(false, mark.isCorrect)
        // Results follow part order. The mcq with choice 0 scores 1, the input "7" scores 0, and
        // the answer as a whole is therefore not correct.
        assertEquals(listOf(1, 0), mark.partsMarkEntity.map { it.partMarkingResult })
        // The freeform part returns its correct input, "6".
        assertEquals("6", mark.partsMarkEntity[1].getCorrectInput()!!.value)

        // With no language passed, the locale uses "en", which is both the user's and the portal's
        // language in testUser.
        val again = mark("700000000101", 0, "6", null)
        assertEquals("en/EG", again.locale)
        assertEquals(true, again.isCorrect)

        // "six" is not a number, so the answer is reported invalid rather than merely wrong.
        val invalid = mark("700000000101", 0, "six", null)
        assertEquals(false, invalid.isValid)
        // The freeform part, at index 1, carries the feedback code.
        assertEquals("not_a_number", invalid.partsMarkEntity[1].feedbackMessageCode)
    }

    @Test
    fun aHomeworkPastItsTimeAnswersTimeOut() {
        // runCatching captures what blockingGet throws, so the check below sees the error type as
        // it reaches the caller.
        val error = runCatching { mark("700000000201", 0, "6", null) }.exceptionOrNull()
        assertTrue(error is TimeOutException)
    }
}
