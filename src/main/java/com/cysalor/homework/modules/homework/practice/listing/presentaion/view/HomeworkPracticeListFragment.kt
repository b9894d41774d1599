/*
 * Shows a list of homework practice items that HomeworkPracticeListViewModel controls: the
 * fragment sends it intents (load, refresh, expand, view, remove selection) and draws each UIModel
 * it hands back in render. One-off effects, an error alert or a request to open details, arrive
 * through a flow that is collected while the view is started. Opening details goes through the
 * navigator with an activity result launcher, and a RESULT_OK return from that screen refreshes
 * the list. A timed item first shows a confirm dialog, and either button sends
 * RemoveSelectedHomeworkItem. A payment error dialog signs the user out through the
 * activity-scoped session view model.
 */
package com.cysalor.homework.modules.homework.practice.listing.presentaion.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.dpToPx
import com.cysalor.core.extension.locale
import com.cysalor.customviews.showLoading
import com.cysalor.customviews.VerticalSpaceItemDecoration
import com.cysalor.homework.R
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.extension.createAlertWithTwoButtons
import com.cysalor.homework.core.extension.getWindowWidth
import com.cysalor.homework.core.extension.showPaymentErrorDialog
import com.cysalor.homework.core.extension.toggleAlerter
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.databinding.FragmentHomeworkPracticeListBinding
import com.cysalor.homework.modules.home.domain.MenuEnum
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents
import com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkStatus
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeDataUIModel
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeDataUIStat
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeListEffects
import com.cysalor.homework.modules.homework.practice.listing.presentaion.uimodel.HomeworkPracticeListIntents
import com.cysalor.homework.modules.homework.practice.listing.presentaion.viewmodel.HomeworkPracticeListViewModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionIntent
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class HomeworkPracticeListFragment() : Hilt_HomeworkPracticeListFragment() {

    /**
     * Injected by Hilt and used only by viewHomeworkDetails to send the open-details event.
     */
    @Inject
    lateinit var navigator: NavigationCoordinator<HomeNavigatorEvents>
    /**
     * Shared with the host activity, so the menu selection made here is seen by the rest of the
     * home screen.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val userSessionViewModel: UserSessionViewModel by activityViewModels()
    override val viewModel: HomeworkPracticeListViewModel by viewModels()

    private lateinit var homeworkPracticeListAdapter: HomeworkPracticeListAdapter
    private lateinit var resultFromPractice: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach because an activity result launcher must be registered before the
        // fragment reaches STARTED. Any result other than RESULT_OK, such as a cancel, leaves the
        // list as it is.
        resultFromPractice =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) refreshHomeworkPracticeList()
            }
    }

    /**
     * Marks the homework menu entry, asks for the first load and then starts listening for
     * effects, all on the view lifecycle scope.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.selectMenuItem(MenuEnum.HOMEWORK)
        getHomeworkPracticeList()
        initEffectObservation()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeworkPracticeListBinding {
        return FragmentHomeworkPracticeListBinding.inflate(layoutInflater, container, false)
    }

    override fun initListener() {
        initSwipeRefreshListener()
    }

    /**
     * Each adapter callback turns a click into an intent. Reading cellWidth here runs its lazy
     * block, which needs the fragment to be attached to an activity.
     */
    override fun initViews() {
        homeworkPracticeListAdapter = HomeworkPracticeListAdapter(
            itemActionClicked = {
                viewModel.updateIntent(HomeworkPracticeListIntents.ViewHomework(it), viewLifecycleOwner.lifecycleScope)
            }, itemHeaderClicked = {
                viewModel.updateIntent(HomeworkPracticeListIntents.ExpandHomeworkItem(it), viewLifecycleOwner.lifecycleScope)
            }, cellWidth = cellWidth
        )
        initRecyclerView()
    }

    private fun initSwipeRefreshListener() {
        binding.swContainer.setOnRefreshListener { refreshHomeworkPracticeList() }
    }

    private fun initRecyclerView() {
        binding.rvHomeworks.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalSpaceItemDecoration(context.dpToPx(16f)))
            adapter = homeworkPracticeListAdapter
        }
    }

    /**
     * Runs for every UIModel, so each non-null field acts again on every render. A set
     * selectedItemPosition scrolls again, and a set selectedHomeworkItem opens the confirm dialog
     * again, until the view model clears those fields.
     */
    override fun render(ui: UIModel<HomeworkPracticeDataUIModel>) {
        homeworkPracticeListAdapter.submitList(ui.data.list)
        binding.stateViewHomeworks.showLoading(ui.loading)
        binding.swContainer.isRefreshing = ui.data.showRefreshLoading
        ui.data.selectedItemPosition?.let {
            binding.rvHomeworks.scrollToPosition(it)
        }
        handleErrorMessage(ui)
        handleEmptyMessage(ui)
        handlePaymentError(ui)
        handleHomeworkDetailsConfirmDialog(ui)
    }

    /**
     * Cards take 44% of the screen width left after the horizontal padding on both sides. For
     * example, a width of 1080 with padding 48 gives 984, and 984 * 0.44 = 432.96 truncates to
     * 432.
     */
    private val cellWidth: Int by lazy {
        val screenWidth = requireActivity().getWindowWidth()
        val cardHMargin = requireActivity().getResDimenPx(R.dimen.dimen_screen_horizontal_padding)
        val max = (screenWidth - (cardHMargin* 2))
        (max * .44).toInt()
    }

    private fun initEffectObservation() {
        // launchWhenStarted pauses collection while the view is below STARTED, so effects are not
        // drawn on a stopped screen. collectLatest cancels the handling of an earlier effect when
        // a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.homeworkPracticeEffects.collectLatest { effect ->
                renderEffects(effect)
            }
        }
    }


    /**
     * For ViewHomeworkDetails, the completed flag is true only when the item status is COMPLETED.
     */
    internal fun renderEffects(effect: HomeworkPracticeListEffects) {
        when (effect) {
            is HomeworkPracticeListEffects.ShowPracticeListError -> requireActivity().toggleAlerter(effect.message)
            is HomeworkPracticeListEffects.ViewHomeworkDetails ->
                viewHomeworkDetails(HomeworkParam(effect.item.id, effect.item.language, effect.item.status == HomeworkStatus.COMPLETED))
        }
    }

    /**
     * The positive button navigates first and then clears the selection. If duration is null, the
     * safe call passes null into the message format.
     */
    private fun handleHomeworkDetailsConfirmDialog(ui: UIModel<HomeworkPracticeDataUIModel>) {
        ui.data.selectedHomeworkItem?.let { homeworkItem ->
            requireActivity().createAlertWithTwoButtons(
                title = getString(R.string.label_warning),
                message = getString(R.string.msg_homework_practice_confirm_timed_quiz, homeworkItem.duration?.locale(LocaleRepository.currentLanguage)),
                negativeText = getString(R.string.label_cancel),
                positiveText = getString(R.string.label_action_start),
                positiveButtonListener = { dialogInterface ->
                    viewHomeworkDetails(homeworkItem)
                    dismissHomeworkDetailsDialog(dialogInterface)
                }, negativeButtonListener = { dialogInterface ->
                    dismissHomeworkDetailsDialog(dialogInterface)
                }).show()
        }
    }

    private fun viewHomeworkDetails(item: HomeworkParam) {
        // Passes the launcher along so the details screen can report its result back to this
        // fragment's callback.
        navigator.onEvent(HomeNavigatorEvents.OpenHomeworkDetailsScreen(item, resultFromPractice))
    }

    private fun dismissHomeworkDetailsDialog(dialogInterface: DialogInterface) {
        viewModel.updateIntent(HomeworkPracticeListIntents.RemoveSelectedHomeworkItem, viewLifecycleOwner.lifecycleScope)
        dialogInterface.dismiss()
    }

    private fun handleErrorMessage(ui: UIModel<HomeworkPracticeDataUIModel>) {
        // Retry sends the first-load intent again, with the same expanded_id argument as the first
        // request.
        ui.errorMessage?.let { error ->
            binding.stateViewHomeworks.setError(
                message = error,
                onRetry = { getHomeworkPracticeList() },
                backgroundColor = R.color.transparent,
                textColor = R.color.colorPurple
            )
        }
    }

    private fun handleEmptyMessage(ui: UIModel<HomeworkPracticeDataUIModel>) {
        // The empty message replaces the list area and shows the empty-homework drawable.
        ui.emptyMessage?.let { error ->
            binding.stateViewHomeworks.setEmpty(error, R.drawable.ic_empty_homework_practice_list)
        }
    }

    private fun handlePaymentError(ui: UIModel<HomeworkPracticeDataUIModel>) {
        // The same value is passed to the dialog and to SignOut. Signing out uses the fragment's
        // lifecycleScope rather than the view's, so the request is tied to the fragment rather
        // than to its view.
        ui.data.navigateToEmailStepScreen?.let {
            requireActivity().showPaymentErrorDialog(it, okAction = {
                userSessionViewModel.updateIntent(UserSessionIntent.SignOut(it), lifecycleScope)
            })
        }
    }

    private fun getHomeworkPracticeList() {
        // Id of the item to expand; null when no such argument was passed
        val expandedId = arguments?.getString("expanded_id")
        // Sent on first load and again on error retry.
        viewModel.updateIntent(HomeworkPracticeListIntents.GetHomeWorkPracticeList(expandedId), viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called from pull-to-refresh and from a RESULT_OK return. It sends no expanded id, unlike the
     * first load.
     */
    private fun refreshHomeworkPracticeList() {
        viewModel.updateIntent(HomeworkPracticeListIntents.RefreshHomeworkPracticeList, viewLifecycleOwner.lifecycleScope)
    }

}
