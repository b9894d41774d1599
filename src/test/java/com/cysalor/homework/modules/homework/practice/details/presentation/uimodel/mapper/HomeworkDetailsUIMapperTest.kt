/*
 * Checks how toUIModel turns quiz metadata into timer settings, under the app's
 * PortalsApplication. remainingDuration is taken as seconds, the warning threshold is a tenth of
 * durationMinutes in whole minutes but at least one minute, and isAboutToExpire picks the counter
 * colour.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper

import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkMetadataUIState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PortalsApplication::class)
class HomeworkDetailsUIMapperTest {

    @Test
    fun aQuizTimerWarnsInTheLastTenthOfItsDurationAndAtLeastTheLastMinute() {
        // For 45 minutes a tenth is 4.5 minutes, and the threshold comes out as 4 whole minutes,
        // 240000 ms.
        val quiz = HomeworkMetadataUIState(isQuiz = true, remainingDuration = "125", durationMinutes = 45).toUIModel()
        assertTrue(quiz.showTimer)
        assertEquals(125L, quiz.timeInSeconds)
        assertEquals(4 * 60 * 1000L, quiz.aboutToExpireTime)
        // Not about to expire, so the counter is blue.
        assertEquals(R.color.colorBlue6bb0, quiz.timerCounterColor)

        // For 5 minutes a tenth is half a minute, which is raised to the one-minute floor of 60000
        // ms; isAboutToExpire turns the counter red.
        val shortQuiz = HomeworkMetadataUIState(isQuiz = true, remainingDuration = "30", durationMinutes = 5, isAboutToExpire = true).toUIModel()
        assertEquals(60 * 1000L, shortQuiz.aboutToExpireTime)
        assertEquals(R.color.colorRed, shortQuiz.timerCounterColor)

        // Not a quiz, so no timer, whatever the remaining time.
        assertFalse(HomeworkMetadataUIState(isQuiz = false, remainingDuration = "30").toUIModel().showTimer)
    }
}
