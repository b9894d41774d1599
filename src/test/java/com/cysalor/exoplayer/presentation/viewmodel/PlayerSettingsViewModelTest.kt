/*
 * Checks a newly built PlayerSettingsViewModel. Its subtitle choices must start with a "Disabled"
 * entry of id -1, and choosing that entry must leave the speed at 1f and the chosen speed index on
 * 1f.
 */
package com.cysalor.exoplayer.presentation.viewmodel

import com.cysalor.exoplayer.presentation.uimodel.ChoicesType
import com.cysalor.exoplayer.presentation.uimodel.SimpleChoice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerSettingsViewModelTest {

    @Test
    fun disabledSubtitleChoiceLeadsTheListAndLeavesTheSpeed() {
        val viewModel = PlayerSettingsViewModel()
        val choices = viewModel.getChoicesUIModel(ChoicesType.Subtitle).choices

        assertEquals(SimpleChoice("Disabled", -1), choices.first())
        // -1 is the id of the "Disabled" entry asserted just above.
        viewModel.changeSettings(ChoicesType.Subtitle, -1)
        assertEquals(1f, viewModel.currentState.value!!.speed)
        assertEquals(viewModel.mVideoPlayerUIModel.speeds.indexOf(1f), viewModel.getChoiceID(ChoicesType.Speed))
    }
}
