/*
 * Shows the details of one homework report and lets the user open a video for a question. The
 * report parameter comes from the launching intent and is sent to the view model as a
 * GetReportDetails intent. Screen state comes back through render, which handles loading, then
 * errors, then report data in that order. One-off effects come from a separate flow collected from
 * onCreate: a video URL is forwarded to the navigator, and a failure shows an alerter. Audio in
 * the question web view is paused when a video button is clicked or the screen pauses, and is
 * stopped on destroy.
 */
package com.cysalor.homework.modules.homework.report.details.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cysalor.customviews.visible
import com.cysalor.customviews.StateView
import com.cysalor.customviews.showLoading
import com.cysalor.homework.R
import com.cysalor.homework.base.presentation.navigation.NavigationCoordinator
import com.cysalor.homework.core.extension.addOnVideoButtonClickListener
import com.cysalor.homework.core.extension.loadHtmlPage
import com.cysalor.homework.core.extension.pauseAudio
import com.cysalor.homework.core.extension.stopAudio
import com.cysalor.homework.core.extension.toggleAlerter
import com.cysalor.homework.core.ui.presentation.view.PieChart
import com.cysalor.homework.databinding.ActivityHomeworkReportDetailsBinding
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.report.details.domain.entity.params.QuestionVideoParam
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsDataUIModel
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsDataUIState
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsIntents
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportDetailsUIModel
import com.cysalor.homework.modules.homework.report.details.presentation.uimodel.ReportVideoEffects
import com.cysalor.homework.modules.homework.report.details.presentation.view.navigation.ReportsNavigatorEvents
import com.cysalor.homework.modules.homework.report.details.presentation.viewmodel.HomeworkReportDetailsViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class HomeworkReportDetailsActivity : Hilt_HomeworkReportDetailsActivity() {

    /**
     * Receives navigation events for this screen; it is used only to open the video screen with
     * the URL carried by a ShowVideo effect.
     */
    @Inject
    lateinit var navigator: NavigationCoordinator<ReportsNavigatorEvents>
    override val viewModel: HomeworkReportDetailsViewModel by viewModels()
    /**
     * Read once from the extras stored under REPORT_DETAILS_KEY by startInstance; when the extra
     * is absent this is null and getHomeworkReportDetails sends nothing.
     */
    private val mReportInfo: HomeworkParam? by lazy {
        intent?.extras?.getParcelable(REPORT_DETAILS_KEY)
    }

    /**
     * No saved state is consulted, so the report is requested again on every creation, including
     * recreation after a configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEffectObservation()
        getHomeworkReportDetails()
    }

    override fun bindView() = ActivityHomeworkReportDetailsBinding.inflate(layoutInflater)

    override fun initViews() {
        setupToolbar()
    }

    override fun initListener() {
        // Audio is paused before the video request so the two don't play together; the click value
        // is paired with the report language to build the request.
        binding.qvReportQuestion.webView.addOnVideoButtonClickListener {
            binding.qvReportQuestion.webView.pauseAudio()
            val questionVideo = QuestionVideoParam(mReportInfo?.language!!, it)
            viewModel.updateIntent(ReportDetailsIntents.GetVideoUrl(questionVideo), lifecycleScope)
        }
    }

    override fun onPause() {
        binding.qvReportQuestion.webView.pauseAudio()
        super.onPause()
    }

    override fun onDestroy() {
        binding.qvReportQuestion.webView.stopAudio()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        binding.appBarLayout.toolbar.setNavigationOnClickListener {
            // The view model is told about leaving before the default back handling closes the
            // screen.
            viewModel.updateIntent(ReportDetailsIntents.BackToReportList, lifecycleScope)
            onBackPressed()
        }
    }

    private fun initEffectObservation() {
        // launchWhenStarted suspends collection while the activity is below STARTED, and
        // collectLatest cancels an unfinished render when a newer effect arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.reportVideoEffects.collectLatest { effect ->
                renderEffects(effect)
            }
        }
    }

    private fun renderEffects(effect: ReportVideoEffects) {
        when (effect) {
            is ReportVideoEffects.ShowVideoErrorAlerter -> toggleAlerter(effect.message)
            is ReportVideoEffects.ShowVideo -> showVideo(effect.videoUrl)
        }
    }

    private fun showVideo(videoUrl: String) {
        navigator.onEvent(ReportsNavigatorEvents.OpenVideoScreen(videoUrl))
    }

    /**
     * Loading is applied first so the state view's spinner and background are set before any error
     * or data is drawn over it.
     */
    override fun render(ui: UIModel<ReportDetailsDataUIModel>) {
        handleLoading(ui)
        handleErrorMessage(ui)
        handleReportDetailsModel(ui)
    }

    private fun handleReportDetailsModel(uiModel: UIModel<ReportDetailsDataUIModel>) {
        // Views change only when the data holds a report model; otherwise whatever was shown
        // before stays in place.
        uiModel.data.reportDetailsUIModel?.let { model ->
            binding.tvReportDetailsTitle.text = model.title
            binding.tvReportDetailsName.text = model.studentName
            binding.tvReportDetailsTotal.text = model.questionsCountLabel
            binding.tvReportDetailsMarks.text = model.totalScore
            setSummaryView(model)
            setReportCircularView(model)
            binding.qvReportQuestion.webView.loadHtmlPage(model.questions.questionPage)
        }

    }

    private fun setSummaryView(model: ReportDetailsUIModel) {
        binding.layoutReportDetailsAllStatus.rqvReportDetailsCorrect.setQuestionCount(model.totalCorrect)
        binding.layoutReportDetailsAllStatus.rqvReportDetailsInCorrect.setQuestionCount(
            model.totalIncorrect
        )
        binding.layoutReportDetailsAllStatus.rqvReportDetailsSkipped.setQuestionCount(model.totalSkipped)
        binding.layoutReportDetailsAllStatus.rqvReportDetailsTotal.setQuestionCount(model.questionsCount)
        binding.layoutReportDetailsAllStatus.root.visible(true)
    }

    private fun setReportCircularView(model: ReportDetailsUIModel) {
        // A new PieChart wraps the container on every render and takes the counts in the order
        // incorrect, correct, skipped, total.
        val mChart = PieChart(binding.rlReportDetailsCircle)
        mChart.initChartView(
            applicationContext,
            model.totalIncorrect,
            model.totalCorrect,
            model.totalSkipped,
            model.questionsCount
        )
    }

    private fun handleLoading(uiModel: UIModel<ReportDetailsDataUIModel>) {
        binding.svReportDetails.showLoading(uiModel.loading)
        // While the loading is for a video request the state view is transparent, so the report
        // stays visible under the spinner; for other loading a white background hides it.
        binding.svReportDetails.setBackgroundColor(if (uiModel.data.isVideoLoading) Color.TRANSPARENT else Color.WHITE)
    }

    private fun handleErrorMessage(uiModel: UIModel<ReportDetailsDataUIModel>) {
        uiModel.errorMessage?.let {
            // The retry action repeats the full report request from the same intent extra.
            binding.svReportDetails.setError(null, it,
                {
                    getHomeworkReportDetails()
                }, R.color.white, R.color.colorPurple
            )
        }
    }

    private fun getHomeworkReportDetails() {
        mReportInfo?.run {
            // Builds a new param from the received id and language rather than passing the
            // received object along.
            val param = HomeworkParam(this.id, mReportInfo!!.language)
            viewModel.updateIntent(
                ReportDetailsIntents.GetReportDetails(param),
                lifecycleScope
            )
        }
    }

    companion object {
        /**
         * Shared by startInstance, which writes the extra, and mReportInfo, which reads it back.
         */
        private const val REPORT_DETAILS_KEY = "reportDetailsParam"
        /**
         * Entry point for other screens: packs the parcelable param into the intent under
         * REPORT_DETAILS_KEY and starts this activity from the given one.
         */
        fun startInstance(
            activity: Activity,
            param: HomeworkParam
        ) {
            val intent = Intent(activity, HomeworkReportDetailsActivity::class.java).apply {
                putExtra(REPORT_DETAILS_KEY, param)
            }
            activity.startActivity(intent)
        }
    }
}
