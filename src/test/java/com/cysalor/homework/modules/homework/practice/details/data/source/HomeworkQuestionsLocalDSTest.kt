/*
 * Exercises HomeworkQuestionsLocalDS on the plain JVM, with three questions saved out of display
 * order. The tests check that next and previous follow displayOrder and stop at the ends, that the
 * returned question carries neighbour and selection flags, that an answer replaces only its own
 * part, and that marking a question answered moves the progress stream and the answered count.
 */
package com.cysalor.homework.modules.homework.practice.details.data.source

import com.cysalor.homework.core.question.domain.entity.InputAnswer
import com.cysalor.homework.core.question.domain.entity.McqAnswer
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.QuestionHtmlEntity
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeworkQuestionsLocalDSTest {

    /**
     * Ids are built from order: order 2 gives identifier "1000000000021" and questionId
     * 100000000002; each question has a freeform part and an MCQ part with index -1.
     */
    private fun question(order: Int) = HomeworkQuestionEntity(
        identifier = "10000000000${order}1", questionId = 100000000000 + order, questionMappedId = order.toLong(),
        instanceNumber = 1, displayOrder = order,
        question = QuestionHtmlEntity("10000000000${order}1", 100000000000 + order, order.toLong(), 1, 2, order, "<p/>", false, emptyList(), 0),
        answers = listOf(
            PartAnswer(QuestionPartType.FREEFORM, InputAnswer("", 0), orderInInstance = 1, questionId = 100000000000 + order, instanceNumber = 1),
            PartAnswer(QuestionPartType.MCQ, selectAnswer = McqAnswer(-1), orderInInstance = 2, questionId = 100000000000 + order, instanceNumber = 1)
        )
    )

    // saved out of order: the neighbours still follow displayOrder
    private val localDS = HomeworkQuestionsLocalDS().apply {
        // blockingAwait makes the save finish while the test object is built, before any test
        // method runs.
        saveQuestions(listOf(question(3), question(1), question(2))).blockingAwait()
    }

    @Test
    fun nextAndPreviousFollowTheDisplayOrderAndStopAtTheEnds() {
        // The next of order 1 and the previous of order 3 are both order 2.
        assertEquals("1000000000021", localDS.getNextQuestionId("1000000000011").blockingGet())
        assertEquals("1000000000021", localDS.getPreviousQuestionId("1000000000031").blockingGet())
        // After the last question the Single fails with NoSuchElementException instead of
        // emitting.
        localDS.getNextQuestionId("1000000000031").test().assertError(NoSuchElementException::class.java)

        // The last question comes back with no next, a previous, and selected.
        val last = localDS.getQuestion("1000000000031").blockingGet()
        assertFalse(last.hasNextQuestion!!)
        assertTrue(last.hasPreviousQuestion!! && last.isSelected!!)
    }

    @Test
    fun anAnswerReplacesOnlyItsPartAndSavedQuestionsMoveTheProgress() {
        // Subscribed before any change, so the first value, 0, is recorded too.
        val progress = localDS.getQuestionAnswersProgress().test()
        val choice = PartAnswer(QuestionPartType.MCQ, selectAnswer = McqAnswer(2), orderInInstance = 2, questionId = 100000000021, instanceNumber = 1)
        localDS.updateQuestionAnswer("1000000000021", choice).blockingAwait()

        // The freeform part at index 0 is left as it was, and the MCQ part now has index 2.
        val answers = localDS.getQuestion("1000000000021").blockingGet().answers!!
        assertEquals(QuestionPartType.FREEFORM, answers[0].partType)
        assertEquals(2, answers[1].selectAnswer!!.index)

        // One of three questions answered moves the progress from 0 to 33, that is 1 * 100 / 3 as
        // a whole number.
        localDS.updateQuestion(question(2).copy(isAnswered = true)).blockingAwait()
        progress.assertValues(0, 33)
        assertTrue(localDS.isLastAnsweredQuestion("1000000000021").blockingGet())
        // The answered count is 1 of the three.
        assertEquals(1, localDS.isAllQuestionAnswered().blockingGet().answeredQuestionsCount)
    }
}
