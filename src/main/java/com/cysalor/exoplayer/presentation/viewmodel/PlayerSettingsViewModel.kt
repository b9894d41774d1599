/*
 * Keeps the player's settings state in LiveData and turns the available speeds into a choice list
 * and back. init stores a default VideoPlayerUIModel and a fresh PlayerSettingsState, so state
 * exists before any call. getChoicesUIModel labels each speed with its list index as the id.
 * changeSettings takes such an index back and copies the state with the speed at that position.
 */
package com.cysalor.exoplayer.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.locale
import com.cysalor.exoplayer.presentation.uimodel.ChoicesDialogUIModel
import com.cysalor.exoplayer.presentation.uimodel.ChoicesType
import com.cysalor.exoplayer.presentation.uimodel.PlayerSettingsState
import com.cysalor.exoplayer.presentation.uimodel.SimpleChoice
import com.cysalor.exoplayer.presentation.uimodel.VideoPlayerUIModel
import javax.inject.Inject
import kotlin.properties.Delegates

class PlayerSettingsViewModel @Inject constructor() : ViewModel() {
    val currentState = MutableLiveData<PlayerSettingsState>()
    /**
     * Delegates.notNull throws if read before it is set; init assigns it during construction.
     */
    var mVideoPlayerUIModel: VideoPlayerUIModel by  Delegates.notNull()
    init {
        setAvailableData(VideoPlayerUIModel())
    }
    private fun setAvailableData(videoPlayerUIModel: VideoPlayerUIModel) {
        this.mVideoPlayerUIModel = videoPlayerUIModel
        makeInitialState()
    }

    private fun makeInitialState() {
       currentState.value= PlayerSettingsState()
    }



    private fun changeSpeed(speed: Float) {
        // This throws with illegalStateMsg only if currentState's value has become null.
        currentState.value = currentState.value?.copy(speed)
            ?: throw IllegalStateException(illegalStateMsg)

    }

    fun changeSettings(choiceType: ChoicesType, choiceMade: Int) {
        when (choiceType) {
            // choiceMade indexes speeds directly, so an out-of-range index throws. Choice types
            // other than Speed are ignored.
            ChoicesType.Speed -> changeSpeed(mVideoPlayerUIModel.speeds[choiceMade])
            else ->{}
        }
    }

    /**
     * Returns -1 when the current speed is not in speeds. The !! throws if the state is null.
     */
    fun getChoiceID(choiceType: ChoicesType): Int  =
        mVideoPlayerUIModel.speeds.indexOfFirst { it == currentState.value!!.speed }


    fun getChoicesUIModel(choiceType: ChoicesType): ChoicesDialogUIModel {

        // Each choice's id is its index in speeds, which is what changeSettings expects. For
        // example, [0.5f, 1.0f] gives "0.5x"/0 and "1.0x"/1.
        val items = mVideoPlayerUIModel.speeds.mapIndexed { index,item ->
            SimpleChoice(item.toString().locale(locale = CysalorLocale.locale ?: "en")+"x", index)
        }
        val itemsWithDisabled =
            if (choiceType == ChoicesType.Subtitle && items.isNotEmpty())
                addDisabledCaptionToOptions(items)
            else
                items

        return ChoicesDialogUIModel(
            title = choiceType.title,
            type = choiceType,
            choices = itemsWithDisabled
        )
    }

    /**
     * Builds a list with "Disabled" (id -1) first, followed by the given items in their original
     * order.
     */
    private fun addDisabledCaptionToOptions(items: List<SimpleChoice>) =
        mutableListOf(
            SimpleChoice("Disabled", CAPTION_DISABLED_ID),
            *items.toTypedArray()
        )

    companion object {
        private const val CAPTION_DISABLED_ID = -1
        private const val illegalStateMsg =
            "current State of player can't be null please make sure to call {setAvailableData} " +
                    "before changing state "
    }

}
