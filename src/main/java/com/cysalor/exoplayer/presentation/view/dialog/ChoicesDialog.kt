/*
 * Shows a single-choice dialog for one settings category, with the current entry checked, and
 * sends the tapped entry's ID to the activity-scoped PlayerSettingsViewModel. The choices,
 * category type and title come from a parcelable model that newInstance places in the arguments.
 * The view model supplies the current choice ID and receives the new one. Width and height are
 * derived from the screen's shorter and longer sides, scaled by phone or tablet ratios.
 */
package com.cysalor.exoplayer.presentation.view.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.cysalor.core.base.presentation.view.CysalorDialogFragment
import com.cysalor.core.extension.isTablet
import com.cysalor.exoplayer.R
import com.cysalor.exoplayer.databinding.DialogChoicesBinding
import com.cysalor.exoplayer.extension.attachTo
import com.cysalor.exoplayer.presentation.uimodel.ChoicesDialogUIModel
import com.cysalor.exoplayer.presentation.viewmodel.PlayerSettingsViewModel
import kotlin.math.min

class ChoicesDialog : CysalorDialogFragment<DialogChoicesBinding>() {

    /**
     * Scoped to the activity, so the choice made here reaches the activity and any other fragment
     * sharing this view model.
     */
    private val mViewModel by activityViewModels<PlayerSettingsViewModel>()

    /**
     * Read lazily from arguments; it throws if the dialog was created without newInstance.
     */
    val mDialogUIModel: ChoicesDialogUIModel by lazy {
        arguments?.getParcelable<ChoicesDialogUIModel>(MODEL_KEY)
            ?: throw IllegalStateException("ChoicesDialogUIModel isn't available")
    }

    private fun initListview() {

        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.select_dialog_video_choice,
            mDialogUIModel.choices.map { it.label }
        )
        binding.lsChoices.run {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            setAdapter(adapter)
            // getChosenItemIndex returns -1 when the stored ID matches no choice.
            setItemChecked(getChosenItemIndex(), true)
            // In single-choice mode the list updates checkedItemPosition to the tapped row before
            // this listener runs, so the index read here is the new selection.
            onItemClickListener =
                AdapterView.OnItemClickListener { _, _, _, _ ->
                    mViewModel.changeSettings(
                        mDialogUIModel.type,
                        mDialogUIModel.choices[binding.lsChoices.checkedItemPosition].id
                    )

                }
        }
        (::dismiss).attachTo(binding.imgTitleArrow, binding.txtChoicesTitle)


    }

    /**
     * A linear search that returns the first choice whose id equals the stored ID.
     */
    private fun getChosenItemIndex(): Int {
        val chosenID = mViewModel.getChoiceID(mDialogUIModel.type)
        mDialogUIModel.choices.forEachIndexed { index, choice ->
            if (choice.id == chosenID)
                return index
        }
        return -1
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is held in the model as a string resource ID.
        binding.txtChoicesTitle.text = getString(mDialogUIModel.title)

        initListview()
    }

    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogChoicesBinding.inflate(inflater, container, false)

    /**
     * Width is the shorter screen side times the second ratio value; for example, a 1080×1920
     * phone gives 1080×1 = 1080, and a 1600×2560 tablet gives 1600×0.6 = 960.
     */
    override fun getDialogWidth(): Int =
        (min(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
                * if (requireActivity().isTablet()) TABLET_RATIO.second
        else PHONE_RATIO.second).toInt()

    override fun getDialogGravity() = Gravity.CENTER

    /**
     * Height is the longer screen side times the first ratio value; for example, 1920×0.4 = 768 on
     * a phone.
     */
    override fun getDialogHeight(): Int =
        (kotlin.math.max(resources.displayMetrics.heightPixels, resources.displayMetrics.widthPixels)
                * if (requireActivity().isTablet()) TABLET_RATIO.first else PHONE_RATIO.first).toInt()

    override fun getDialogBackground(): Drawable =
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_dialogs_background)!!

    override fun isTablet(): Boolean = requireActivity().isTablet()


    companion object {
        val MODEL_KEY = "MODEL_KEY"

        // Pairs are (height factor, width factor), as read by getDialogHeight and getDialogWidth.
        val TABLET_RATIO = Pair(0.4f, 0.6f)

        val PHONE_RATIO = Pair(0.4f, 1f)

        // The only path that sets MODEL_KEY, which mDialogUIModel requires.
        fun newInstance(choicesDialogUIModel: ChoicesDialogUIModel): ChoicesDialog {
            val dialog = ChoicesDialog()
            val bundle = Bundle()
            bundle.putParcelable(MODEL_KEY, choicesDialogUIModel)
            dialog.arguments = bundle
            return dialog
        }
    }


}
