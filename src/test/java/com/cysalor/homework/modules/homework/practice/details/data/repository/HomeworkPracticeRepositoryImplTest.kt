/*
 * Runs the real practice repository over FakeNetwork to check two rules: a 403 from the server
 * surfaces as TimeOutException for both the homework details and the first-unanswered call, and
 * the first-unanswered reply is turned into a question identifier after a request that names the
 * homework and the current order.
 */
package com.cysalor.homework.modules.homework.practice.details.data.repository

import androidx.test.core.app.ApplicationProvider
import com.cysalor.homework.core.question.domain.exception.TimeOutException
import com.cysalor.homework.modules.homework.FakeNetwork
import com.cysalor.homework.modules.homework.practiceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeworkPracticeRepositoryImplTest {

    @Test
    fun aForbiddenAnswerMeansTheHomeworkTimeIsOver() {
        // Each fail covers the URL of one of the two calls.
        val network = FakeNetwork().fail("practice/42", 403).fail("first.unanswered.question", 403)
        val repository = practiceRepository(ApplicationProvider.getApplicationContext(), network)

        // test() subscribes and records the outcome; the expected error is TimeOutException, not
        // the NAException the fake throws.
        repository.getHomeworkDetails("42", "en").test().assertError(TimeOutException::class.java)
        repository.getFirstUnansweredQuestion("42", 3).test().assertError(TimeOutException::class.java)
    }

    @Test
    fun theFirstUnansweredQuestionIsNamedByQuestionAndInstance() {
        val network = FakeNetwork()
            .reply("first.unanswered.question", """{"questionId":"100000000002","instanceNumber":1,"displayOrder":2}""")
        val repository = practiceRepository(ApplicationProvider.getApplicationContext(), network)

        // The identifier is the question id followed by the instance number: "100000000002" and 1
        // give "1000000000021".
        assertEquals("1000000000021", repository.getFirstUnansweredQuestion("42", 1).blockingGet().questionId)
        // single() also fails if anything other than exactly one request was made.
        assertTrue(network.requests.single().let { it.contains("assessmentId=42") && it.contains("currentQuestionOrder=1") })
    }
}
