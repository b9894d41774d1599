/*
 * Shows a playback-settings dialog whose speed row opens a list of choices and whose speed label
 * follows the player state. It shares the activity-scoped PlayerSettingsViewModel: onViewCreated
 * starts observing its currentState, then wires the row's click handler. The click asks the view
 * model for a ChoicesDialogUIModel and shows a ChoicesDialog. The dialog's size comes from fixed
 * ratios of the screen's shorter and longer sides, with separate tablet and phone ratios.
 */
package com.cysalor.exoplayer.presentation.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.cysalor.core.base.presentation.view.CysalorDialogFragment
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.locale
import com.cysalor.exoplayer.R
import com.cysalor.exoplayer.databinding.DialogPlayerSettingsBinding
import com.cysalor.exoplayer.extension.attachTo
import com.cysalor.exoplayer.presentation.uimodel.ChoicesType
import com.cysalor.exoplayer.presentation.uimodel.PlayerSettingsState
import com.cysalor.exoplayer.presentation.viewmodel.PlayerSettingsViewModel
import kotlin.math.max
import kotlin.math.min

class VideoSettingsDialog : CysalorDialogFragment<DialogPlayerSettingsBinding>() {


    /**
     * Scoped to the hosting activity, so the state outlives this dialog and is shared with any
     * fragment of that activity that requests the same view model.
     */
    private val mViewModel: PlayerSettingsViewModel by activityViewModels()

    override fun isTablet() = requireActivity().isTablet()

    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogPlayerSettingsBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservation()
        initViews()
    }

    private fun initViews() {
        // The click lambda and the three speed views are passed to attachTo together.
        attachTo(
            { openChoicesDialog(ChoicesType.Speed) },
            binding.txtSpeed,
            binding.txtSpeedValue,
            binding.imgSpeedArrow
        )
    }

    private fun openChoicesDialog(choiceType: ChoicesType) {
        val fragmentManager = requireActivity().supportFragmentManager
        val choicesUIModel = mViewModel.getChoicesUIModel(choiceType)
        // With an empty choice list, no dialog is shown and the tap does nothing.
        if (choicesUIModel.choices.isNotEmpty())
            ChoicesDialog.newInstance(choicesUIModel).show(
                fragmentManager,
                ChoicesDialog::class.java.name
            )
    }


    private fun initObservation() {
        // Observing with viewLifecycleOwner ties delivery to the view. LiveData also sends the
        // value it already holds, so the label is filled as soon as the dialog opens.
        mViewModel.currentState.observe(viewLifecycleOwner, ::onSettingsUpdated)
    }


    private fun onSettingsUpdated(currentState: PlayerSettingsState) {
        binding.txtSpeedValue.apply {
            text = when {
                // Exactly 1f shows the "normal" string resource. Any other speed, such as 1.5f,
                // becomes "1.5", is passed through locale with CysalorLocale.locale (or "en"), and
                // gets "x" appended.
                currentState.speed == 1f -> requireActivity().getString(R.string.label_video_player_speed_normal)

                else -> currentState.speed.toString()
                    .locale(locale = CysalorLocale.locale ?: "en") + "x"

            }
        }

    }


    companion object {
        // first = height ratio, second = width ratio
        val TABLET_RATIO = Pair(.15f, .6f)
        val PHONE_RATIO = Pair(.3f, 1f)
        val ID_KEY = "ID_KEY"
        fun newInstance(
            masterID: String,
        ) = VideoSettingsDialog().apply {
            arguments = Bundle().apply {
                putString(ID_KEY, masterID)
            }
        }
    }


    override fun getDialogWidth(): Int {
        // Width takes the second ratio times the shorter screen side, so it does not change with
        // orientation. For example, a 1080x2340 phone gives 1080 * 1 = 1080.
        val (_, maxRatio) = if (requireActivity().isTablet()) TABLET_RATIO else PHONE_RATIO
        val maxWidth = min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        return (maxWidth * maxRatio).toInt()
    }

    override fun getDialogHeight(): Int {
        val (maxRatio, _) = if (requireActivity().isTablet()) TABLET_RATIO else PHONE_RATIO

        // Height takes the first ratio times the longer screen side. The same phone gives (2340 *
        // 0.3).toInt() = 702.
        val maxHeight = max(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
        return (maxHeight * maxRatio).toInt()
    }

    override fun getDialogGravity() = Gravity.CENTER
    override fun isFragmentCancelable() = true
    /**
     * The !! throws if the drawable resource cannot be loaded.
     */
    override fun getDialogBackground() =
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_dialogs_background)!!


}
