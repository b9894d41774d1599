/*
 * Shows the user's homework reports as a paged list and turns user actions into intents for its
 * view model. BaseFragment first builds the views, sets the listeners and starts rendering.
 * onViewCreated then marks the reports tab in the activity's HomeViewModel, asks for the first
 * page and starts listening for one-off effects. render pushes pages, loading, refresh, error,
 * empty and payment-error states into the views. Effects either open a report through the
 * navigator or show an alerter.
 */
package com.cysalor.homework.modules.homework.report.listing.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.core.extension.dpToPx
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.customviews.VerticalSpaceItemDecoration
import com.cysalor.customviews.showLoading
import com.cysalor.homework.R
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.extension.getWindowWidth
import com.cysalor.homework.core.extension.showPaymentErrorDialog
import com.cysalor.homework.core.extension.toggleAlerter
import com.cysalor.homework.databinding.FragmentHomeworkReportsListBinding
import com.cysalor.homework.modules.home.domain.MenuEnum
import com.cysalor.homework.modules.home.presentaion.view.navigation.HomeNavigatorEvents
import com.cysalor.homework.modules.home.presentaion.viewmodel.HomeViewModel
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportListEffects
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportListIntents
import com.cysalor.homework.modules.homework.report.listing.presentation.uimodel.HomeworkReportsDataUIModel
import com.cysalor.homework.modules.homework.report.listing.presentation.viewmodel.HomeworkReportsListViewModel
import com.cysalor.homework.modules.usermanagement.presentation.uimodel.UserSessionIntent
import com.cysalor.homework.modules.usermanagement.presentation.viewModel.UserSessionViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * Reports tab: closed homeworks in pages, the counterpart of HomeworkPracticeListFragment. Its view
 * model is internal, so the fragment is too.
 */
@AndroidEntryPoint
internal class HomeworkReportsListFragment : Hilt_HomeworkReportsListFragment() {

    /**
     * Injected on attach by the Hilt base class, so it is set before any effect is collected.
     */
    @Inject
    lateinit var navigator: NavigationCoordinator<HomeNavigatorEvents>
    /**
     * Scoped to the host activity, so this fragment shares it with the activity and its other
     * fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val userSessionViewModel: UserSessionViewModel by activityViewModels()
    /**
     * Scoped to this fragment and kept across its configuration changes.
     */
    override val viewModel: HomeworkReportsListViewModel by viewModels()

    /**
     * Created in initViews, which runs before the uiModel collection starts, so render never meets
     * it uninitialized.
     */
    private lateinit var homeworkReportsAdapter: HomeworkReportsAdapter
    private var reportedPagingError: Throwable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the adapter and the uiModel collection already exist
        // when the first list request goes out.
        homeViewModel.selectMenuItem(MenuEnum.REPORTS)
        getHomeworkReports()
        initEffectObservation()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeworkReportsListBinding =
        FragmentHomeworkReportsListBinding.inflate(inflater, container, false)

    override fun initListener() {
        // The refresh goes through the view model, which reports progress back through
        // showRefreshLoading in render.
        binding.swContainer.setOnRefreshListener {
            viewModel.updateIntent(HomeworkReportListIntents.RefreshHomeworkReportsList, viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun initViews() {
        // Row clicks become intents carrying the clicked item: the action opens the report and the
        // header asks for expansion. Reading cellWidth here triggers its lazy computation while
        // the activity is attached.
        homeworkReportsAdapter = HomeworkReportsAdapter(
            itemActionClicked = {
                viewModel.updateIntent(HomeworkReportListIntents.ViewReport(it), viewLifecycleOwner.lifecycleScope)
            }, itemHeaderClicked = {
                viewModel.updateIntent(HomeworkReportListIntents.ExpandReportItem(it), viewLifecycleOwner.lifecycleScope)
            }, cellWidth = cellWidth
        )
        // Load failures of any page go to the view model, which picks the full-screen error or
        // the alerter depending on whether rows are already shown. Each failure is reported once:
        // re-submitting the cached pages replays the same load states. A load that is no longer in
        // error lets the next failure be reported, even when it is the same error again.
        homeworkReportsAdapter.addLoadStateListener { loadStates ->
            viewModel.updateIntent(
                HomeworkReportListIntents.UpdateIsListHaseData(homeworkReportsAdapter.itemCount > 0),
                viewLifecycleOwner.lifecycleScope
            )
            // A refresh error wins over an append error. For example, a failed first page together
            // with a failed append reports only the refresh error.
            val error = loadStates.refresh as? LoadState.Error ?: loadStates.append as? LoadState.Error
            if (error == null) reportedPagingError = null
            // The identity check means a new Throwable with the same message still counts as a new
            // failure.
            error?.takeIf { it.error !== reportedPagingError }?.let {
                reportedPagingError = it.error
                viewModel.updateIntent(HomeworkReportListIntents.UpdatePagingError(it.error), viewLifecycleOwner.lifecycleScope)
            }
        }
        binding.rvHomeworks.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(VerticalSpaceItemDecoration(context.dpToPx(16f)))
            // withLoadStateFooter adds LoadingStateAdapter as a footer that follows the paged
            // adapter's append load state.
            adapter = homeworkReportsAdapter.withLoadStateFooter(LoadingStateAdapter(homeworkReportsAdapter))
        }
    }

    override fun render(ui: UIModel<HomeworkReportsDataUIModel>) {
        // A null list leaves the adapter's pages as they are. submitData is tied to the view
        // lifecycle, so pages stop flowing once the view is destroyed.
        ui.data.list?.let { homeworkReportsAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        binding.stateViewHomeworks.showLoading(ui.loading)
        binding.swContainer.isRefreshing = ui.data.showRefreshLoading
        // Retry reissues the same list request as the first load.
        ui.errorMessage?.let { error ->
            binding.stateViewHomeworks.setError(
                message = error,
                onRetry = { getHomeworkReports() },
                backgroundColor = R.color.transparent,
                textColor = R.color.colorPurple
            )
        }
        ui.emptyMessage?.let { binding.stateViewHomeworks.setEmpty(it, R.drawable.ic_empty_homework_practice_list) }
        // Confirming the payment error dialog sends a sign-out intent to the activity-scoped
        // session view model.
        ui.data.navigateToEmailStepScreen?.let {
            requireActivity().showPaymentErrorDialog(it, okAction = {
                userSessionViewModel.updateIntent(UserSessionIntent.SignOut(it), lifecycleScope)
            })
        }
    }

    /**
     * Same width rule as the practice list, for the one-line dates.
     */
    private val cellWidth: Int by lazy {
        val screenWidth = requireActivity().getWindowWidth()
        // The padding is removed from both sides before taking the 44% share. For example, a 1080
        // px window with 48 px padding gives (1080 − 96) × 0.44 = 432.96, truncated to 432 px.
        val cardHMargin = requireActivity().getResDimenPx(R.dimen.dimen_screen_horizontal_padding)
        ((screenWidth - (cardHMargin * 2)) * .44).toInt()
    }

    private fun initEffectObservation() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // ViewReportDetails opens the single report screen with the item's id and content
            // language. ShowReportListError shows an alerter without changing the list state.
            viewModel.homeworkReportsEffects.collectLatest { effect ->
                when (effect) {
                    is HomeworkReportListEffects.ViewReportDetails -> navigator.onEvent(
                        HomeNavigatorEvents.OpenSingleReportScreen(HomeworkParam(effect.item.id, effect.item.contentLanguage))
                    )
                    is HomeworkReportListEffects.ShowReportListError -> requireActivity().toggleAlerter(effect.message)
                }
            }
        }
    }

    /**
     * Used both for the first load and for retry from the error state.
     */
    private fun getHomeworkReports() {
        viewModel.updateIntent(HomeworkReportListIntents.GetHomeworkReportList, viewLifecycleOwner.lifecycleScope)
    }
}
