/*
 * Runs one timed homework practice session: it reads a HomeworkParam from the launching intent,
 * asks the view model for that homework's questions, and redraws the whole screen from every
 * HomeworkDetailsUIModel passed to render. Each user action becomes a HomeworkPracticeIntent sent
 * through viewModel.updateIntent on lifecycleScope, including question boxes, next and previous
 * buttons, submit, back navigation and callbacks from the question web view. The view model
 * replies with new UI models whose flags tell this screen to open confirmation dialogs, request
 * storage permission, show upload progress or leave. One-off errors arrive separately through
 * homeworkPracticeEffects. The activity also owns the countdown timer and the image picking flow,
 * whose chosen file path is kept in imageFilePath for both first uploads and retries.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.disable
import com.cysalor.core.extension.enable
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isLandscape
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.isVisible
import com.cysalor.customviews.onClick
import com.cysalor.customviews.setVisible
import com.cysalor.customviews.showLoading
import com.cysalor.homework.R
import com.cysalor.homework.core.extension.createAlertWithTwoButtons
import com.cysalor.homework.core.extension.createImageName
import com.cysalor.homework.core.extension.enableQuestionButton
import com.cysalor.homework.core.extension.getImageUri
import com.cysalor.homework.core.extension.getPickImageAndCameraIntent
import com.cysalor.homework.core.extension.getSaveStringByLocale
import com.cysalor.homework.core.extension.getWindowWidth
import com.cysalor.homework.core.extension.addOnAudioListener
import com.cysalor.homework.core.extension.addOnEditorImageButtonClickListener
import com.cysalor.homework.core.extension.addOnImageItemClickListener
import com.cysalor.homework.core.extension.addOnInputTextChangedListener
import com.cysalor.homework.core.extension.addOnMcqItemSelectedListener
import com.cysalor.homework.core.extension.addOnQuestionAnswerListener
import com.cysalor.homework.core.extension.addOnQuestionAnswersChangedListener
import com.cysalor.homework.core.extension.addOnQuestionPageListener
import com.cysalor.homework.core.extension.addOnSaveButtonClickListener
import com.cysalor.homework.core.extension.addOnTextareaChangedListener
import com.cysalor.homework.core.extension.loadHtmlPage
import com.cysalor.homework.core.extension.onImageItemAdded
import com.cysalor.homework.core.extension.onImageItemRemoved
import com.cysalor.homework.core.extension.onImageItemUpdated
import com.cysalor.homework.core.extension.pauseAudio
import com.cysalor.homework.core.extension.showInputValidationError
import com.cysalor.homework.core.extension.stopAudio
import com.cysalor.homework.core.extension.stopLoader
import com.cysalor.homework.core.extension.stopQuestionLoader
import com.cysalor.homework.core.extension.toFile
import com.cysalor.homework.core.extension.toggleAlerter
import com.cysalor.homework.core.extension.scrollToTop
import com.cysalor.homework.core.question.domain.entity.InputAnswer
import com.cysalor.homework.core.question.domain.entity.McqAnswer
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.core.question.presentation.view.custom.invisible
import com.cysalor.homework.core.question.presentation.view.custom.visible
import com.cysalor.homework.core.ui.presentation.view.GridSpacingItemDecoration
import com.cysalor.homework.databinding.ActivityHomeworkPracticeBinding
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.details.data.source.getId
import com.cysalor.homework.modules.homework.practice.details.data.source.getInstanceNumber
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UpdateAnswerParam
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.CurrentQuestionUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeEffects
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeEffects.PracticingError
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.CheckIfImageAttached
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ContinueHomeworkPracticing
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.EditHomeworkAnswers
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.GetHomeworkPracticeDetails
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.LogFirebaseHomePracticeEvent
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.OnQuestionLoaded
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ProceedQuestionNavigation
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.RemoveImage
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.SetIsImageAttached
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ShowNextQuestion
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ShowPreviousQuestion
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ShowQuestion
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ShowSubmittedQuestionsDetails
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.StopHomeworkPracticing
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ToggleQuestionAnswerState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.ToggleQuestionAnswersChanged
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.UpdateQuestionAnswer
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.UpdateTimer
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents.UploadImage
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionsUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.SubmittedQuestionsUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.HomeworkPracticeDetailsViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects into this activity, and viewModels() scopes the view model to it, so the session
 * state survives configuration changes such as rotation.
 */
@AndroidEntryPoint
class HomeworkPracticeDetailsActivity : Hilt_HomeworkPracticeDetailsActivity() {

    override val viewModel: HomeworkPracticeDetailsViewModel by viewModels()

    /**
     * Launches the image and camera chooser. It is registered in onCreate, and its callback drops
     * any result other than RESULT_OK.
     */
    private lateinit var getResult: ActivityResultLauncher<Intent>
    /**
     * Asks for a single storage permission. Only a grant opens the chooser; a denial ends the flow
     * with nothing sent to the view model.
     */
    private lateinit var requestSinglePermission: ActivityResultLauncher<String>
    /**
     * Target URI created just before the chooser opens. handleGettingImage falls back to it when
     * the returned intent carries no data URI.
     */
    private var imageUri: Uri? = null
    /**
     * Path of the last chosen image. uploadImage always reads this field, so a retry from the web
     * view re-sends the same file. It stays empty until an image has been picked.
     */
    private var imageFilePath: String = ""
    /**
     * Created by setCounterTimeText and cancelled in onDestroy so that onTick and onFinish stop
     * touching views after the activity is gone.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set by setRecyclerViewSpanCount and setRecyclerViewWidth in initViews. Both must be set
     * before initQuestionBoxes reads them.
     */
    private var spanCount: Int = 0
    private var recyclerWidth: Int = 0
    /**
     * Copied from isEditHomeworkAnswersButtonVisible on every render. It only selects which of the
     * two "Go to Homework" event names is logged.
     */
    private var isCompleteSubmission: Boolean = false

    /**
     * Read lazily from the launch extras, so it is null when the activity was started without the
     * extra. getHomeworkPracticeDetails and the edit and continue actions skip work in that case.
     * showQuestion, enableQuestion, getNextQuestion and getPreviousQuestion use !!, so they
     * require the extra to be present.
     */
    internal val mHomeworkInfo by lazy {
        intent?.extras?.getParcelable<HomeworkParam>(HOMEWORK_PRACTICE_PARAM)
    }
    /**
     * One adapter instance shared by initQuestionBoxes, enableScreenActions and
     * handleHomeworkQuestions. It is created on first use, so its item count survives repeated
     * initQuestionBoxes calls.
     */
    private val questionBoxAdapter by lazy {
        QuestionBoxAdapter()
    }

    /**
     * The base keeps binding protected; CounterCountDownTimer writes the timer texts through this.
     */
    internal val practiceBinding get() = binding

    override fun bindView(): ActivityHomeworkPracticeBinding {
        return ActivityHomeworkPracticeBinding.inflate(layoutInflater)
    }

    /**
     * Requests the homework details and starts collecting effects before registering the result
     * launchers. Activity Result launchers must be registered before the activity reaches STARTED,
     * which is why they are set up here and not lazily.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHomeworkPracticeDetails()
        initEffectObservation()
        requestSinglePermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    openImageChooser()
                }
            }
        // A cancelled chooser returns without touching imageFilePath, so the previous file path is
        // kept.
        getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            handleGettingImage(it.data)
        }
    }

    /**
     * The default back handling is replaced entirely. StopHomeworkPracticing lets the view model
     * decide, and its answer comes back as showConfirmationBackNavigation in
     * handleHomeworkQuestions, which either asks for confirmation or calls backToHomeworks.
     */
    override fun onBackPressed() {
        viewModel.updateIntent(StopHomeworkPracticing, lifecycleScope)
    }

    /**
     * Pauses any audio in the question page before the activity leaves the foreground.
     */
    override fun onPause() {
        binding.qvHomeworkPractice.webView.pauseAudio()
        super.onPause()
    }

    /**
     * Stops audio and cancels the countdown before super.onDestroy, so no timer callback reaches
     * views or the view model afterwards.
     */
    override fun onDestroy() {
        binding.qvHomeworkPractice.webView.stopAudio()
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Wires the static buttons of the screen and of the submitted summary layout, then the
     * question web view callbacks.
     */
    override fun initListener() {
        with(binding) {
            tvNextQuestion.onClick {
                getNextQuestion()
            }
            tvPreviousQuestion.onClick {
                getPreviousQuestion()
            }
            tvHomeworkSubmit.onClick {
                showSubmittedQuestionsSummary()
            }
            lyHomeworkSubmitted.tvEditAnswers.onClick {
                editHomeWorkPracticing()
            }
            lyHomeworkSubmitted.tvContinueSolving.onClick {
                continueHomeWorkPracticing()
            }
            // onBackPressed only sends StopHomeworkPracticing, so the event below is still logged
            // before any finish triggered by the view model's reply.
            lyHomeworkSubmitted.tvGoToAssessments.setOnClickListener {
                onBackPressed()
                if (isCompleteSubmission)
                    viewModel.updateIntent(
                        LogFirebaseHomePracticeEvent(
                            "Complete_Submission_Go_to_Homework"
                        ), lifecycleScope
                    )
                else
                    viewModel.updateIntent(
                        LogFirebaseHomePracticeEvent("Incomplete_Submission_Go_to_Homework"),
                        lifecycleScope
                    )
            }
        }
        initQuestionWebViewListener()

    }

    /**
     * Bridges every callback of the question web view to a view model intent. The web view itself
     * holds no answer state that this activity reads back.
     */
    private fun initQuestionWebViewListener() {
        with(binding.qvHomeworkPractice) {
            // Reports each loaded question page and whether it already has an answer.
            webView.addOnQuestionPageListener { _, isAnswered ->
                viewModel.updateIntent(OnQuestionLoaded(isAnswered), lifecycleScope)
            }
            initInputTextChangeListener()
            // An MCQ selection is stored under a key that concatenates questionId and
            // instanceNumber as text. For example, questionId 12 with instanceNumber 3 gives the
            // key "123". The chosen option index goes into McqAnswer, and inputAnswer stays null.
            webView.addOnMcqItemSelectedListener { itemIndex, orderInInstance, questionId, instanceNumber ->
                val updateAnswerParam = UpdateAnswerParam(
                    "$questionId$instanceNumber",
                    PartAnswer(
                        partType = QuestionPartType.MCQ,
                        inputAnswer = null,
                        orderInInstance = orderInInstance,
                        questionId = questionId, instanceNumber = instanceNumber,
                        selectAnswer = McqAnswer(itemIndex),
                        isValid = true
                    )
                )
                viewModel.updateIntent(
                    UpdateQuestionAnswer(updateAnswerParam),
                    lifecycleScope
                )
            }
            // Save button clicks are handled by QuestionWebViewAnswerListener, which receives both
            // the question view and this activity.
            webView.addOnSaveButtonClickListener(QuestionWebViewAnswerListener(this@with, this@HomeworkPracticeDetailsActivity))
            // Forwards whether the answers on the current page differ from what was loaded. The
            // view model uses this state when it decides whether to ask for navigation
            // confirmation.
            webView.addOnQuestionAnswersChangedListener { isChanged ->
                viewModel.updateIntent(
                    ToggleQuestionAnswersChanged(isChanged), lifecycleScope
                )
            }

            // Forwards whether the current question counts as answered.
            webView.addOnQuestionAnswerListener { isAnswered ->
                viewModel.updateIntent(
                    ToggleQuestionAnswerState(isAnswered), lifecycleScope
                )

            }
            // Tapping an attached image opens it in ImageAttachmentDialog. Retry re-uploads
            // imageFilePath unchanged. Remove sends RemoveImage; the web view's item list is
            // updated later from the UI model.
            webView.addOnImageItemClickListener(
                onClick = { url, name ->
                    ImageAttachmentDialog.getInstance(url, name).show(
                        supportFragmentManager,
                        ImageAttachmentDialog::class.java.name
                    )
                },
                onRetry = {
                    uploadImage()
                }, onRemove = {
                    removeImage()
                })
            // Audio events from the page are accepted and ignored.
            webView.addOnAudioListener { }
        }
    }

    /**
     * Order matters here: span count and width must be computed before initQuestionBoxes sizes the
     * boxes.
     */
    override fun initViews() {
        setupToolbar()
        setRecyclerViewSpanCount()
        setRecyclerViewWidth()
        initQuestionBoxes(resources.configuration.layoutDirection)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // Logs the submission event first and then goes through onBackPressed, so the toolbar
        // arrow gets the same stop and confirm path as the system back button.
        binding.appBarLayout.toolbar.setNavigationOnClickListener {
            // Use for logging firebase event
            if (isCompleteSubmission)
                viewModel.updateIntent(
                    LogFirebaseHomePracticeEvent(
                        "Complete_Submission_Go_to_Homework"
                    ), lifecycleScope
                )
            else
                viewModel.updateIntent(
                    LogFirebaseHomePracticeEvent("Incomplete_Submission_Go_to_Homework"),
                    lifecycleScope
                )
            onBackPressed()
        }
    }

    /**
     * Chooses how many question boxes fit per row: 3 on a tablet in landscape, 2 on a tablet in
     * portrait, and 5 on a phone.
     */
    private fun setRecyclerViewSpanCount() {
        spanCount = if (isTablet(this)) {
            if (isLandscape(this)) THREE_ITEMS else TWO_ITEMS
        } else {
            FIVE_ITEMS
        }
    }

    /**
     * Computes the width available to the box grid. On a tablet it is the window minus a quarter
     * of it minus one start margin; for example, a 2000 px window with a 48 px margin gives 2000 -
     * 500 - 48 = 1452. On a phone it is the window minus that margin twice; for example, 1080 - 48
     * - 48 = 984.
     */
    private fun setRecyclerViewWidth() {
        recyclerWidth = if (isTablet(this)) {
            getWindowWidth() - (getWindowWidth() * 0.25).toInt() -
                    getResDimenPx(this, R.dimen.dimen_homework_practice_marge_start)
        } else {
            (getWindowWidth() - (getResDimenPx(
                this,
                R.dimen.dimen_homework_practice_marge_start
            ))) -
                    (getResDimenPx(
                        this,
                        R.dimen.dimen_homework_practice_marge_start
                    ))
        }
    }

    /**
     * Handles the three kinds of typed answers: freeform inputs and the free-response textarea,
     * plus the textarea's image attachment.
     */
    private fun initInputTextChangeListener() {
        with(binding.qvHomeworkPractice) {
            // A freeform field reports its own keyIndex, so several inputs of one part are kept
            // apart by InputAnswer rather than by separate keys.
            webView.addOnInputTextChangedListener { text, keyIndex, orderInInstance, questionId, instanceNumber ->
                val updateAnswerParam = UpdateAnswerParam(
                    "$questionId$instanceNumber",
                    PartAnswer(
                        partType = QuestionPartType.FREEFORM, orderInInstance = orderInInstance,
                        questionId = questionId, instanceNumber = instanceNumber,
                        inputAnswer = InputAnswer(text, keyIndex),
                        selectAnswer = null,
                        isValid = true
                    )
                )
                viewModel.updateIntent(
                    UpdateQuestionAnswer(updateAnswerParam),
                    lifecycleScope
                )
            }
            // onInit tells the view model whether the textarea already holds an image. Text edits
            // and image attachments both send an FRQ answer with orderInInstance 1 and keyIndex 0,
            // so the latest event replaces the stored FRQ answer for that question instance.
            webView.addOnTextareaChangedListener(
                onInit = {
                    viewModel.updateIntent(SetIsImageAttached(it), lifecycleScope)
                }, onTextChanged = { text, questionId, instanceNumber ->
                    val updateAnswerParam = UpdateAnswerParam(
                        "$questionId$instanceNumber",
                        PartAnswer(
                            partType = QuestionPartType.FRQ, orderInInstance = 1,
                            questionId = questionId, instanceNumber = instanceNumber,
                            inputAnswer = InputAnswer(text, 0),
                            isValid = true
                        )
                    )
                    viewModel.updateIntent(
                        UpdateQuestionAnswer(updateAnswerParam),
                        lifecycleScope
                    )
                }, onImageAttached = { text, questionId, instanceNumber ->
                    val updateAnswerParam = UpdateAnswerParam(
                        "$questionId$instanceNumber",
                        PartAnswer(
                            partType = QuestionPartType.FRQ, orderInInstance = 1,
                            questionId = questionId, instanceNumber = instanceNumber,
                            inputAnswer = InputAnswer(text, 0),
                            isValid = true
                        )
                    )
                    viewModel.updateIntent(
                        UpdateQuestionAnswer(updateAnswerParam),
                        lifecycleScope
                    )
                })
            // The editor's image button only asks the view model to check for an existing image.
            // When uploadImage comes back set, handleHomeworkQuestions starts the permission
            // request, and alreadyImageAttachedErrorMessage opens an error dialog.
            webView.addOnEditorImageButtonClickListener {
                viewModel.updateIntent(CheckIfImageAttached, lifecycleScope)
            }
        }
    }

    /**
     * Sizes the boxes, installs a vertical grid with spanCount columns and turns off item
     * animations. The adapter is attached only the first time; when it already holds items, it is
     * refreshed instead of being reassigned.
     */
    private fun initQuestionBoxes(direction: Int) {
        with(binding.rvQuestionBoxes) {
            setProperDimensToRecycleItems(spanCount, recyclerWidth, direction)
            layoutManager = GridLayoutManager(
                context,
                spanCount,
                GridLayoutManager.VERTICAL,
                false
            )
            itemAnimator = null
            questionBoxAdapter.setOnItemClickAction { item ->
                onItemClicked(item)
            }
            if (questionBoxAdapter.itemCount > 0) {
                questionBoxAdapter.notifyDataSetChanged()
            } else {
                adapter = questionBoxAdapter
            }
        }
    }

    /**
     * Exposed internally so other classes in the module can open a question the same way a box tap
     * does.
     */
    internal fun onItemClicked(questionId: String) {
        showQuestion(questionId)
    }

    /**
     * Asks the view model to load a question in the homework's language. Whether a confirmation
     * dialog is needed first is decided by the view model and returned as
     * showConfirmationGetQuestionNavigation.
     */
    private fun showQuestion(questionId: String) {
        viewModel.updateIntent(
            ShowQuestion(HomeworkQuestionLoadParam(questionId, mHomeworkInfo!!.language)),
            lifecycleScope
        )
    }

    /**
     * Gives every box the same computed width and adds grid spacing taken from the box margin
     * dimension, applied in the given layout direction.
     */
    private fun setProperDimensToRecycleItems(
        spanCount: Int,
        width: Int,
        layoutDirection: Int
    ) {
        questionBoxAdapter.setItemWidth(getQuestionBoxWidth(spanCount, width))
        binding.rvQuestionBoxes.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                getResDimenPx(this, R.dimen.dimen_homework_practice_question_box_margin),
                0,
                false,
                layoutDirection,
                false
            )
        )
    }

    /**
     * Shares the width between the columns after removing the gaps between them, using integer
     * division. For example, 984 px with a 16 px margin and 5 columns gives (984 - 64) / 5 = 184
     * px. A single column takes the full width.
     */
    private fun getQuestionBoxWidth(spanCount: Int, availableWidth: Int): Int {
        return if (spanCount != ONE_ITEM) (availableWidth -
                (getResDimenPx(
                    this,
                    R.dimen.dimen_homework_practice_question_box_margin
                )) * (spanCount - 1)) / spanCount else availableWidth
    }

    /**
     * Disabling also clears the box click action, so question boxes ignore taps while the buttons
     * are disabled. Enabling re-installs the onItemClicked action.
     */
    private fun enableScreenActions(enable: Boolean) {
        if (enable) {
            binding.tvNextQuestion.enable()
            binding.tvPreviousQuestion.enable()
            binding.tvHomeworkSubmit.enable()
            questionBoxAdapter.setOnItemClickAction { questionId ->
                onItemClicked(questionId)
            }
        } else {
            binding.tvNextQuestion.disable()
            binding.tvPreviousQuestion.disable()
            binding.tvHomeworkSubmit.disable()
            questionBoxAdapter.setOnItemClickAction(null)
        }
    }

    /**
     * launchWhenStarted pauses collection while the activity is below STARTED. collectLatest would
     * cancel an unfinished render if a newer effect arrived, although renderEffect does not
     * suspend.
     */
    private fun initEffectObservation() {
        lifecycleScope.launchWhenStarted {
            viewModel.homeworkPracticeEffects.collectLatest { effect ->
                renderEffect(effect)
            }
        }
    }

    /**
     * Only PracticingError produces visible output, shown as an alerter with its message; every
     * other effect is ignored here.
     */
    internal fun renderEffect(effect: HomeworkPracticeEffects) {
        when (effect) {
            is PracticingError -> {
                this@HomeworkPracticeDetailsActivity.toggleAlerter(effect.message)
            }
            else -> {}
        }
    }

    /**
     * Each render redraws everything from the full model: content first, then the homework-level
     * error view.
     */
    override fun render(ui: HomeworkDetailsUIModel) {
        handleHomeworkDetailsModel(ui)
        handleErrorMessage(ui)
    }

    /**
     * When the due date has passed and no question boxes have been loaded, the timer and question
     * area are hidden so only the timeout dialog remains meaningful.
     */
    private fun handleHomeworkDetailsModel(homeworkDetailsUIModel: HomeworkDetailsUIModel) {
        if (homeworkDetailsUIModel.homeworkQuestionsUIModel.data.showHomeworkTimeoutDialog && homeworkDetailsUIModel.homeworkQuestionsUIModel.data.questionsBoxList.isEmpty()) {
            binding.llTimerPlaceholder.invisible()
            binding.nsHomeworkPractise.invisible()
        }
        handleHomeworkQuestions(homeworkDetailsUIModel.homeworkQuestionsUIModel)
        handleHomeworkDetailsMetadata(homeworkDetailsUIModel)
        handleHomeworkSubmittedQuestionsSummary(
            homeworkDetailsUIModel.submittedQuestionsSummaryUIModel,
            homeworkDetailsUIModel.homeworkQuestionsUIModel.data.showSubmitScreen
        )
    }

    /**
     * Title, due date, progress and timer colours are refreshed on every render. The timer is
     * started only when it should show and its placeholder is not yet visible. Because setting it
     * visible happens right here, later renders do not create a second CountDownTimer.
     */
    private fun handleHomeworkDetailsMetadata(homeworkDetailsUIModel: HomeworkDetailsUIModel) {
        val homeworkMetadataUIModel = homeworkDetailsUIModel.homeworkMetadataUIModel
        with(binding) {
            tvHomeworkTitle.text = homeworkMetadataUIModel.title
            tvHomeworkPracticeDueDate.text = homeworkMetadataUIModel.dueDate
            pbHomeworkProgress.progress = homeworkMetadataUIModel.answerProgress
            tvCountDownTimerHours.setTextColor(
                getResColor(
                    this@HomeworkPracticeDetailsActivity,
                    homeworkMetadataUIModel.timerCounterColor
                )
            )
            tvCountDownTimerMinutes.setTextColor(
                getResColor(
                    this@HomeworkPracticeDetailsActivity,
                    homeworkMetadataUIModel.timerCounterColor
                )
            )
            tvCountDownTimerSeconds.setTextColor(
                getResColor(
                    this@HomeworkPracticeDetailsActivity,
                    homeworkMetadataUIModel.timerCounterColor
                )
            )
            llTimerPlaceholder.background = getResDrawable(
                this@HomeworkPracticeDetailsActivity,
                homeworkMetadataUIModel.timerBackgroundColor
            )
            if (homeworkMetadataUIModel.showTimer && !binding.llTimerPlaceholder.isVisible()) {
                llTimerPlaceholder.setVisible(homeworkMetadataUIModel.showTimer)
                homeworkMetadataUIModel.timeInSeconds?.let { setCounterTimeText(it, homeworkMetadataUIModel.aboutToExpireTime) }
            }
        }
    }

    /**
     * Switches between the question view and the submitted summary. The summary texts are written
     * only while the summary is shown, but the visibility of every part is set on each render.
     */
    private fun handleHomeworkSubmittedQuestionsSummary(
        submittedQuestionsUIModel: SubmittedQuestionsUIModel,
        showSubmittedScreen: Boolean
    ) {
        isCompleteSubmission = submittedQuestionsUIModel.isEditHomeworkAnswersButtonVisible
        with(binding) {
            if (showSubmittedScreen) {
                nsHomeworkPractise.scrollToTop()
                lyHomeworkSubmitted.tvSubmittedTitle.text = submittedQuestionsUIModel.submittedTitle
                lyHomeworkSubmitted.tvNumberOfSubmitted.text =
                    submittedQuestionsUIModel.submittedQuestionsCount
                lyHomeworkSubmitted.tvSubmissionMsg.text =
                    submittedQuestionsUIModel.submittedMessage
                lyHomeworkSubmitted.tvEditAnswers.setVisible(
                    submittedQuestionsUIModel.isEditHomeworkAnswersButtonVisible
                )
                lyHomeworkSubmitted.tvContinueSolving.setVisible(
                    submittedQuestionsUIModel.isContinueHomeworkButtonVisible
                )
            }
            lyHomeworkSubmitted.root.setVisible(showSubmittedScreen)
            qvHomeworkPractice.setVisible(showSubmittedScreen.not())
            llNextPreviousQuestions.setVisible(showSubmittedScreen.not())
            llNextPreviousQuestions.setVisible(showSubmittedScreen.not())
            if (showSubmittedScreen) {
                binding.tvHomeworkSubmit.invisible()
            } else {
                binding.tvHomeworkSubmit.visible()
            }
        }
    }

    /**
     * Applies the questions model. Most flags are one-shot requests from the view model, such as
     * dialogs, permission requests or loader changes, and they fire again on every render in which
     * they remain set.
     */
    private fun handleHomeworkQuestions(uiModel: UIModel<QuestionsUIModel>) {
        binding.svHomeworkPractice.showLoading(uiModel.loading)
        handleGetHomeworkDetailsErrorMessage(uiModel)
        val data = uiModel.data
        questionBoxAdapter.submitList(data.questionsBoxList)
        binding.tvNextQuestion.setVisible(data.showNextQuestionButton)
        binding.tvPreviousQuestion.setVisible(data.showPreviousQuestionButton)
        with(data.currentQuestion) {
            // A question that is not yet loaded has its HTML loaded into the web view. Audio from
            // the previous page is stopped first, and the scroll position is reset to the top.
            if (!isQuestionLoaded) {
                binding.qvHomeworkPractice.webView.stopAudio()
                binding.qvHomeworkPractice.webView.loadHtmlPage(questionPage)
                with(binding.nsHomeworkPractise) {
                    scrollToTop()
                }
            }
        }
        // A non-null id means the view model wants confirmation before leaving unsaved answers for
        // that question.
        data.showConfirmationGetQuestionNavigation?.let { questionId ->
            showLoadQuestionNavigationConfirmationDialog(questionId)
        }

        if (data.showConfirmationNextQuestionNavigation) {
            showNextQuestionNavigationConfirmationDialog()
        }
        if (data.showConfirmationPreQuestionNavigation) {
            showPreviousQuestionNavigationConfirmationDialog()
        }
        if (data.showConfirmationSubmitAnswer) showSubmittedQuestionNavigationConfirmationDialog()

        // Null means no back request is pending. True asks for confirmation, and false leaves
        // immediately.
        data.showConfirmationBackNavigation?.let { show ->
            if (show) showBackNavigationConfirmationDialog() else backToHomeworks()
        }
        with(data.currentQuestion) {
            alreadyImageAttachedErrorMessage?.let {
                showErrorDialog(R.string.label_error, it)
            }
            // A failed image validation first removes the pending image item from the page, then
            // explains the error.
            uploadImageValidationErrorMessage?.let {
                binding.qvHomeworkPractice.webView.onImageItemRemoved()
                showErrorDialog(R.string.label_error, it)
            }
        }
        // The due date has passed; dismissing the dialog leaves the screen with RESULT_OK.
        if (data.showHomeworkTimeoutDialog) {
            showErrorDialog(R.string.label_uh_oh, R.string.message_you_passed_due_date) {
                backToHomeworks()
            }
        }
        with(data.currentQuestion) {
            // On an upload failure, the page's image item is updated with an empty value and a
            // false flag.
            uploadImageErrorMessage?.let {
                binding.qvHomeworkPractice.webView.onImageItemUpdated("", false)
            }
            // While the upload is in progress, an item named after the chosen file is added to the
            // page.
            if (imageUploading) binding.qvHomeworkPractice.webView.onImageItemAdded(
                File(imageFilePath).createImageName()
            )
            imageAttached?.let {
                binding.qvHomeworkPractice.webView.onImageItemUpdated(it, true)
            }
            // Starts the pick chain: permission grant, then openImageChooser, then
            // handleGettingImage, and finally an UploadImage intent built from imageFilePath.
            if (uploadImage) {
                requestStoragePermission()
            }
            // A failed save re-enables the question's save button so the learner can try again.
            if (saveAnswerError) {
                enableQuestion(this)
            }
            // When the view model is not moving on, the page loader stops and the question's
            // button is re-enabled. The button is located by the numeric id and instance number
            // parsed from the question key.
            if (!navigateToNextQuestion) {
                binding.qvHomeworkPractice.webView.stopLoader()
                binding.qvHomeworkPractice.webView.enableQuestionButton(
                    questionId.getId().toLong(),
                    questionId.getInstanceNumber().toInt(),
                    true
                )
            }
        }
        // Buttons and box taps follow the view model's permission for navigation on every render.
        enableScreenActions(data.enableHomeworkQuestionActions)
        if (data.currentQuestion.showNotValidAnswersError) {
            handleNotValidAnswers(data.currentQuestion)
        }
    }

    /**
     * Re-enables the question, then marks each invalid part in the page. Only the first part is
     * flagged with isFirst. Every entry must carry a feedbackMessage, because of the !!.
     */
    private fun handleNotValidAnswers(currentQuestion: CurrentQuestionUIModel) {
        enableQuestion(currentQuestion)
        currentQuestion.notValidPratsAnswers.forEachIndexed { index, answer ->
            binding.qvHomeworkPractice.webView.showInputValidationError(
                answer.partNumber,
                currentQuestion.questionId.getId().toLong(),
                currentQuestion.questionId.getInstanceNumber().toInt(),
                answer.feedbackMessage!!,
                isFirst = index == 0
            )
        }
    }


    /**
     * Stops the loader on this question's save button and restores its label in the homework's
     * language.
     */
    private fun enableQuestion(currentQuestion: CurrentQuestionUIModel) {
        binding.qvHomeworkPractice.webView.stopQuestionLoader(
            currentQuestion.questionId.getId().toLong(),
            currentQuestion.questionId.getInstanceNumber().toInt(),
            getSaveStringByLocale(mHomeworkInfo!!.language)
        )
    }

    /**
     * Shows the loading error on the state view with a transparent background, and its retry
     * requests the details again. render later calls handleErrorMessage for the same message with
     * a white background, and that call runs last.
     */
    private fun handleGetHomeworkDetailsErrorMessage(uiModel: UIModel<QuestionsUIModel>) {
        uiModel.errorMessage?.let { errorMessage ->
            binding.svHomeworkPractice.setError(
                null, errorMessage, {
                    getHomeworkPracticeDetails()
                }, R.color.transparent, R.color.colorPurple
            )
        }
    }

    /**
     * Shows a one-button alert. The optional action runs when OK is pressed; without one, the
     * dialog only closes.
     */
    internal fun showErrorDialog(
        title: Int,
        message: Int,
        positiveAction: (() -> Unit)? = null
    ) {
        createAlertWithPositiveButton(
            this,
            getString(title),
            getString(message),
            getString(R.string.ok), action = {
                positiveAction?.invoke()
            }
        ).show()
    }

    /**
     * Confirming tells the view model to proceed, then repeats the request for the next question.
     */
    private fun showNextQuestionNavigationConfirmationDialog() {
        showNavigationConfirmationDialog {
            onProceedDialog()
            getNextQuestion()
        }
    }

    /**
     * Confirming tells the view model to proceed, then repeats the request for the previous
     * question.
     */
    private fun showPreviousQuestionNavigationConfirmationDialog() {
        showNavigationConfirmationDialog {
            onProceedDialog()
            getPreviousQuestion()
        }
    }

    /**
     * Confirming tells the view model to proceed, then requests the same question again.
     */
    private fun showLoadQuestionNavigationConfirmationDialog(questionId: String) {
        showNavigationConfirmationDialog {
            onProceedDialog()
            showQuestion(questionId)
        }
    }

    /**
     * Confirming tells the view model to proceed, then requests the submitted summary again.
     */
    private fun showSubmittedQuestionNavigationConfirmationDialog() {
        showNavigationConfirmationDialog {
            onProceedDialog()
            showSubmittedQuestionsSummary()
        }
    }

    /**
     * Leaving needs no proceed intent, because the activity finishes at once.
     */
    private fun showBackNavigationConfirmationDialog() {
        showNavigationConfirmationDialog {
            backToHomeworks()
        }
    }

    /**
     * Sent before the navigation is repeated, so the view model lets the repeated request through.
     */
    private fun onProceedDialog() {
        viewModel.updateIntent(ProceedQuestionNavigation(false), lifecycleScope)
    }

    /**
     * Finishes with RESULT_OK, which reaches the launcher that was passed to startInstance.
     */
    internal fun backToHomeworks() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Sent when a confirmation is cancelled, with the opposite flag to onProceedDialog.
     */
    private fun onDismissDialog() {
        viewModel.updateIntent(ProceedQuestionNavigation(true), lifecycleScope)
    }

    private fun handleErrorMessage(homeworkDetailsUIModel: HomeworkDetailsUIModel) {
        homeworkDetailsUIModel.homeworkQuestionsUIModel.errorMessage?.let { errorMessage ->
            binding.svHomeworkPractice.setError(
                null, errorMessage, ::getHomeworkPracticeDetails, R.color.white, R.color.colorPurple
            )
        }
    }

    /**
     * Does nothing when no HomeworkParam was supplied. The same method serves as the retry action
     * for both error views.
     */
    internal fun getHomeworkPracticeDetails() {
        mHomeworkInfo?.let {
            viewModel.updateIntent(
                GetHomeworkPracticeDetails(mHomeworkInfo!!), lifecycleScope
            )
        }
    }

    /**
     * Logs the edit event, then asks for the first unanswered question, starting from 0, in the
     * homework's language.
     */
    private fun editHomeWorkPracticing() {
        // Use for logging firebase event
        viewModel.updateIntent(
            LogFirebaseHomePracticeEvent("Complete_Submission_Edit_Answers"), lifecycleScope
        )

        mHomeworkInfo?.let {
            viewModel.updateIntent(
                EditHomeworkAnswers(
                    FirstUnansweredQuestionParam(
                        mHomeworkInfo?.id.toString(),
                        0,
                        it.language
                    )
                ), lifecycleScope
            )
        }
    }

    /**
     * Same request as editHomeWorkPracticing, but sent as ContinueHomeworkPracticing with its own
     * event name.
     */
    private fun continueHomeWorkPracticing() {
        // Use for logging firebase event
        viewModel.updateIntent(
            LogFirebaseHomePracticeEvent("Incomplete_Submission_Continue_Solving"), lifecycleScope
        )
        mHomeworkInfo?.let {
            viewModel.updateIntent(
                ContinueHomeworkPracticing(
                    FirstUnansweredQuestionParam(
                        mHomeworkInfo?.id.toString(),
                        0,
                        it.language
                    )
                ), lifecycleScope
            )
        }
    }


    /**
     * Requires mHomeworkInfo; the language decides which page language the next question loads in.
     */
    private fun getNextQuestion() {
        viewModel.updateIntent(ShowNextQuestion(mHomeworkInfo?.language!!), lifecycleScope)
    }

    private fun getPreviousQuestion() {
        viewModel.updateIntent(ShowPreviousQuestion(mHomeworkInfo?.language!!), lifecycleScope)
    }

    private fun showSubmittedQuestionsSummary() {
        viewModel.updateIntent(ShowSubmittedQuestionsDetails, lifecycleScope)
    }

    private fun removeImage() {
        viewModel.updateIntent(RemoveImage, lifecycleScope)
    }

    /**
     * Counts down in one-second ticks and shows hours, minutes and seconds. For example, 3725
     * seconds shows 01:02:05. Once the remaining time is at or below aboutToExpireTime, every tick
     * sends UpdateTimer, so the view model keeps getting updates until the end.
     */
    private fun setCounterTimeText(timeSeconds: Long, aboutToExpireTime: Long?) {
        timer = object : CountDownTimer(timeSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingSeconds = millisUntilFinished / 1000
                // The hours field is padded to two digits but not capped, so 100 hours or more
                // show three digits.
                binding.tvCountDownTimerHours.text = "%02d".format(remainingSeconds / 3600)
                binding.tvCountDownTimerMinutes.text = "%02d".format(remainingSeconds % 3600 / 60)
                binding.tvCountDownTimerSeconds.text = "%02d".format(remainingSeconds % 60)
                // Refresh the timer state once the remaining time reaches the about-to-expire
                // threshold, which is in milliseconds
                if (aboutToExpireTime != null && millisUntilFinished <= aboutToExpireTime) {
                    updateTimer()
                }
            }

            // The quiz ends with the time: the dialog's action leaves the screen
            override fun onFinish() {
                updateTimer()
                showErrorDialog(R.string.label_uh_oh, R.string.message_you_passed_time) {
                    backToHomeworks()
                }
            }
        }
        timer?.start()
    }

    /**
     * Shows the shared change-answer confirmation. Cancel tells the view model the navigation was
     * dismissed, and continue runs the given action.
     */
    private fun showNavigationConfirmationDialog(positiveAction: (() -> Unit)? = null) {
        createAlertWithTwoButtons(
            getString(R.string.label_confirm),
            getString(R.string.label_assessment_practice_change_answer_message),
            getString(R.string.label_assessment_practice_change_answer_continue),
            getString(R.string.label_assessment_practice_submit_cancel),
            negativeButtonListener = {
                onDismissDialog()
            },
            positiveButtonListener = {
                positiveAction?.invoke()
            }
        ).show()
    }


    /**
     * The target URI is created before launch so the chooser has somewhere to write. If no chooser
     * intent can be built, nothing is launched.
     */
    private fun openImageChooser() {
        imageUri = getImageUri()
        getPickImageAndCameraIntent("select", imageUri)?.let { getResult.launch(it) }
    }

    /**
     * A data URI in the result takes priority. Otherwise the prepared imageUri is used, and if it
     * cannot be turned into a file path, nothing is uploaded.
     */
    private fun handleGettingImage(data: Intent?) {
        data?.data?.let {
            imageFilePath = it.toFile(this).path
            uploadImage()
            return
        }
        imageUri?.let { uri ->
            val file = uri.toFile(this)
            file?.path?.let { path ->
                imageFilePath = path
                uploadImage()
            }
        }
    }

    /**
     * Sends whatever imageFilePath holds at call time, which is also what onRetry uses.
     */
    private fun uploadImage() {
        viewModel.updateIntent(UploadImage(File(imageFilePath)), lifecycleScope)
    }

    /**
     * Internal so the countdown's callbacks and other module classes can refresh the timer state.
     */
    internal fun updateTimer() {
        viewModel.updateIntent(UpdateTimer, lifecycleScope)
    }

    /**
     * Requests read access on Android 10 (Q) and later, and write access below it. Either grant
     * leads to the chooser through the launcher's callback.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestSinglePermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            requestSinglePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }


    companion object {
        /**
         * Key under which startInstance stores the HomeworkParam and mHomeworkInfo reads it back.
         */
        private const val HOMEWORK_PRACTICE_PARAM = "homeworkPracticeDetailsParam"
        private const val FIVE_ITEMS = 5
        private const val THREE_ITEMS = 3
        private const val TWO_ITEMS = 2
        private const val ONE_ITEM = 1

        /**
         * Starts the activity through the caller's launcher, so the caller receives the RESULT_OK
         * set by backToHomeworks.
         */
        fun startInstance(
            activity: Activity,
            resultFromPractice: ActivityResultLauncher<Intent>,
            param: HomeworkParam
        ) {
            resultFromPractice.launch(
                Intent(activity, HomeworkPracticeDetailsActivity::class.java).apply {
                    putExtra(HOMEWORK_PRACTICE_PARAM, param)
                }
            )
        }
    }
}
