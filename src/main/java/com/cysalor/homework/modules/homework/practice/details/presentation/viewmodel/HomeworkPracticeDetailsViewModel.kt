/*
 * Drives the homework practice screen: user intents arrive in handleUserIntents and are routed to
 * reducers, use cases or small state edits, and the single HomeworkDetailsUIState they update is
 * turned into the UI model by mapStateToUIModel. Loading work goes through reducers that receive
 * stateModifier and whose subscriptions join compositeDisposable. Flag changes are made here with
 * nested copy chains on the current state. Moving to another question, to the submission summary
 * or back is guarded by the current question's isAnswersChanged flag, which turns the request into
 * a confirmation flag until ProceedQuestionNavigation clears them. Practice errors other than
 * timeouts and file errors leave as one-off effects on homeworkPracticeEffects, while timeouts
 * become a homeworkTimeout flag in state.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.param.LoggingParam
import com.cysalor.homework.core.question.domain.entity.isNull
import com.cysalor.homework.core.question.domain.exception.TimeOutException
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.FirstUnansweredQuestionParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.HomeworkQuestionLoadParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.SaveAnswersParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UpdateAnswerParam
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.UploadImageParam
import com.cysalor.homework.modules.homework.practice.details.domian.exception.FileException
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetQuestionAnswersProgressUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UpdateQuestionAnswerUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkMetadataUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeEffects
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkPracticeIntents
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.SubmittedQuestionsSummaryUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper.toUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetFirstUnansweredQuestionsReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetHomeworkDetailsReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetNextQuestionReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetPreviousQuestionReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetQuestionReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.GetSubmissionQuestionReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.SaveQuestionAnswersReducer
import com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers.UploadImageReducer
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.executors.UIThread

import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Builds its base StateViewModel with an initial state holding an empty QuestionsUIState inside
 * UIState plus default summary and metadata states; the same threadExecutor and uiThread handed to
 * the base are also used below for the use cases subscribed directly in this class.
 */
@HiltViewModel
class HomeworkPracticeDetailsViewModel @Inject constructor(
    private val getQuestionAnswersProgress: GetQuestionAnswersProgressUseCase,
    private val getNextQuestionReducer: GetNextQuestionReducer,
    private val getPreviousQuestionReducer: GetPreviousQuestionReducer,
    private val getQuestionReducer: GetQuestionReducer,
    private val updateQuestionAnswerUseCase: UpdateQuestionAnswerUseCase,
    private val getFirstUnansweredQuestionsReducer: GetFirstUnansweredQuestionsReducer,
    private val saveQuestionAnswersReducer: SaveQuestionAnswersReducer,
    private val getHomeworkDetailsReducer: GetHomeworkDetailsReducer,
    private val uploadImageReducer: UploadImageReducer,
    private val uiThread: UIThread,
    private val threadExecutor: ThreadExecutor,
    private val getSubmissionQuestionReducer: GetSubmissionQuestionReducer,
    private val firebaseLogUserDataUseCase: FirebaseLogUserDataUseCase

) : StateViewModel<HomeworkPracticeIntents, HomeworkDetailsUIState, HomeworkDetailsUIModel>(
    HomeworkDetailsUIState(
        homeworkQuestionsUIState = UIState(
            data = QuestionsUIState()
        ),
        submittedQuestionsSummaryUIState = SubmittedQuestionsSummaryUIState(),
        homeworkMetadataUIState = HomeworkMetadataUIState()
    ), threadExecutor, uiThread
) {

    /**
     * One-off screen events. Created with no replay and no extra buffer, so a value emitted while
     * nothing collects is dropped, and a collector that starts later never receives earlier
     * errors.
     */
    val homeworkPracticeEffects =
        MutableSharedFlow<HomeworkPracticeEffects>()

    init {
        // Started at construction, so answer progress reaches the metadata state before any intent
        // is handled.
        getQuestionAnswersProgress()
    }

    /**
     * Routes each intent to one private handler and does nothing else; the handlers differ in
     * whether they change state visibly, silently, or through a reducer.
     */
    override fun handleUserIntents(userIntent: HomeworkPracticeIntents) {
        when (userIntent) {
            is HomeworkPracticeIntents.GetHomeworkPracticeDetails -> {
                getHomeworkDetails(userIntent.param)
            }
            is HomeworkPracticeIntents.EditHomeworkAnswers -> {
                // Editing answers and continuing practice share one path: both load the first
                // unanswered question from the param they carry.
                getFirstUnansweredQuestion(userIntent.param)
            }
            is HomeworkPracticeIntents.ContinueHomeworkPracticing -> {
                getFirstUnansweredQuestion(userIntent.param)
            }
            is HomeworkPracticeIntents.ShowNextQuestion -> {
                getNextQuestion(userIntent.language)
            }
            is HomeworkPracticeIntents.ShowPreviousQuestion -> {
                getPreviousQuestion(userIntent.language)
            }
            is HomeworkPracticeIntents.ShowQuestion -> {
                getQuestion(userIntent.questionLoadParam)
            }
            is HomeworkPracticeIntents.ShowSubmittedQuestionsDetails -> {
                // Carries no data; the summary reducer is run with Unit.
                getHomeworkSubmittedQuestionsSummary()
            }
            is HomeworkPracticeIntents.ProceedQuestionNavigation -> {
                // Resolves a pending confirmation raised by one of the guarded navigation handlers
                // below.
                proceedNavigation(userIntent.isAnswersChanged)
            }
            is HomeworkPracticeIntents.ToggleQuestionAnswersChanged -> {
                toggleQuestionAnswersChanged(userIntent.isChanged)
            }
            is HomeworkPracticeIntents.ToggleQuestionAnswerState -> {
                toggleQuestionAnswersState(userIntent.answered)
            }

            is HomeworkPracticeIntents.OnQuestionLoaded -> {
                setQuestionLoaded(userIntent.isAnswered)
            }
            is HomeworkPracticeIntents.UpdateQuestionAnswer -> {
                updateQuestionAnswer(userIntent.param)
            }
            is HomeworkPracticeIntents.SaveQuestionAnswer -> {
                saveQuestionAnswer(userIntent.param)
            }
            is HomeworkPracticeIntents.UploadImage -> {
                uploadImage(userIntent.param)
            }
            HomeworkPracticeIntents.CheckIfImageAttached -> {
                checkIfImageAttached()
            }
            HomeworkPracticeIntents.RemoveImage -> {
                removeImage()
            }
            HomeworkPracticeIntents.StopHomeworkPracticing -> {
                stopPracticing()
            }
            HomeworkPracticeIntents.UpdateTimer -> {
                updateTimer()
            }
            is HomeworkPracticeIntents.SetIsImageAttached -> {
                setImageAttached(userIntent.isImageAttached)
            }
            is HomeworkPracticeIntents.LogFirebaseHomePracticeEvent -> {
                logFirebaseHomePracticeEvent(userIntent.action)
            }
        }
    }

    /**
     * Builds the model from newState only; oldState is not read. The summary model also takes
     * isQuiz, dueDate and expirationDate from the metadata state, so a metadata change alters the
     * summary model as well.
     */
    override fun mapStateToUIModel(
        oldState: HomeworkDetailsUIState,
        newState: HomeworkDetailsUIState
    ): HomeworkDetailsUIModel =
        HomeworkDetailsUIModel(
            // Time-out errors are shown through the questions state, not as an error message
            homeworkQuestionsUIModel = UIModel(
                newState.homeworkQuestionsUIState.loading,
                if (newState.homeworkQuestionsUIState.error !is TimeOutException) {
                    // A null error yields a null message through the safe call, so a state with no
                    // error shows no message.
                    newState.homeworkQuestionsUIState.error?.getDefaultErrorMessages()
                } else null,
                null,
                newState.homeworkQuestionsUIState.data.toUIModel()
            ),
            submittedQuestionsSummaryUIModel = newState.submittedQuestionsSummaryUIState.toUIModel(
                newState.homeworkMetadataUIState.isQuiz,
                newState.homeworkMetadataUIState.dueDate,
                newState.homeworkMetadataUIState.expirationDate
            ),
            homeworkMetadataUIModel = newState.homeworkMetadataUIState.toUIModel()
        )

    private fun getHomeworkDetails(param: HomeworkParam) {
        // Failures other than TimeOutException have no effect from this callback, since
        // handlePracticingTimeOutError checks the type itself and ignores anything else.
        getHomeworkDetailsReducer.reduce(param, stateModifier, callback = {
            it.exceptionOrNull()?.let { throwable -> handlePracticingTimeOutError(throwable) }
        }).addTo(compositeDisposable)
    }

    private fun getFirstUnansweredQuestion(param: FirstUnansweredQuestionParam) {
        // Failures go through handlePracticingError: a timeout sets the timeout flag, a
        // FileException is ignored, and anything else becomes a PracticingError effect.
        getFirstUnansweredQuestionsReducer.reduce(param, stateModifier, callback = {
            it.exceptionOrNull()?.let { throwable ->
                handlePracticingError(throwable)
            }
        }).addTo(compositeDisposable)
    }

    private fun saveQuestionAnswer(param: SaveAnswersParam) {
        saveQuestionAnswersReducer.reduce(param, stateModifier, callback = {
            it.exceptionOrNull()?.let { throwable ->
                handlePracticingError(throwable)
                // After the error is handled, saveAnswerError is raised with a visible update and
                // isSavingAnswer is cleared, so the screen can leave its saving state.
                updateState(
                    state.copy(
                        homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                            data = state.homeworkQuestionsUIState.data.copy(
                                currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                                    saveAnswerError = true
                                ),
                                isSavingAnswer = false
                            )
                        )
                    )
                )
                // The flag is then lowered, so it acts as a one-shot signal: later state updates
                // start from false and do not report the same failure again.
                updateStateSilently(
                    state.copy(
                        homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                            data = state.homeworkQuestionsUIState.data.copy(
                                currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                                    saveAnswerError = false
                                )
                            )
                        )
                    )
                )
            }
        }).addTo(compositeDisposable)
    }

    private fun uploadImage(file: File) {
        // The assessment and question ids are read from state when the intent is handled, so the
        // image is tied to whichever question is current at that moment.
        uploadImageReducer.reduce(
            UploadImageParam(
                assessmentId = state.homeworkMetadataUIState.homeworkId,
                questionIdentifier = state.homeworkQuestionsUIState.data.currentQuestion.questionId,
                file = file
            ),
            stateModifier,
            callback = { result ->
                result.exceptionOrNull()?.let {
                    // A FileException from the upload leads to neither an effect nor a state
                    // change, because handlePracticingError skips it.
                    handlePracticingError(it)
                }
            }
        ).addTo(compositeDisposable)
    }

    private fun getHomeworkSubmittedQuestionsSummary() {
        // Same guard as getQuestion: with unsaved changes the summary is not loaded and
        // confirmSubmitQuestionsNavigation is raised instead.
        if (!state.homeworkQuestionsUIState.data.currentQuestion.isAnswersChanged) {
            getSubmissionQuestionReducer.reduce(Unit, stateModifier)
                .addTo(compositeDisposable)
        } else {
            updateState(
                state.copy(
                    homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                        data = state.homeworkQuestionsUIState.data.copy(
                            confirmSubmitQuestionsNavigation = true
                        )
                    )
                )
            )
        }
    }

    /**
     * Loads the requested question only when the current one has no unsaved changes; otherwise it
     * stores the target questionId in confirmGetQuestionNavigation and loads nothing. Example:
     * after toggleQuestionAnswersChanged(true), ShowQuestion for question X only records X;
     * ProceedQuestionNavigation(false) then clears it and the change flag, so a repeated
     * ShowQuestion for X runs the reducer.
     */
    private fun getQuestion(param: HomeworkQuestionLoadParam) {
        if (!state.homeworkQuestionsUIState.data.currentQuestion.isAnswersChanged) {
            getQuestionReducer.reduce(param, stateModifier).addTo(compositeDisposable)
        } else {
            updateState(
                state.copy(
                    homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                        data = state.homeworkQuestionsUIState.data.copy(
                            confirmGetQuestionNavigation = param.questionId
                        )
                    )
                )
            )
        }
    }

    /**
     * Same guard for moving forward; the language goes to the reducer unchanged, and with unsaved
     * changes only confirmNextQuestionNavigation is set.
     */
    private fun getNextQuestion(language: String) {
        if (!state.homeworkQuestionsUIState.data.currentQuestion.isAnswersChanged) {
            getNextQuestionReducer.reduce(language, stateModifier).addTo(compositeDisposable)
        } else {
            updateState(
                state.copy(
                    homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                        data = state.homeworkQuestionsUIState.data.copy(
                            confirmNextQuestionNavigation = true
                        )
                    )
                )
            )
        }
    }

    /**
     * Mirror of getNextQuestion for moving back, raising confirmPreQuestionNavigation when the
     * current answer has unsaved changes.
     */
    private fun getPreviousQuestion(language: String) {
        if (!state.homeworkQuestionsUIState.data.currentQuestion.isAnswersChanged) {
            getPreviousQuestionReducer.reduce(language, stateModifier).addTo(compositeDisposable)
        } else {
            updateState(
                state.copy(
                    homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                        data = state.homeworkQuestionsUIState.data.copy(
                            confirmPreQuestionNavigation = true
                        )
                    )
                )
            )
        }
    }

    /**
     * Asks for back confirmation only while the questions are not yet submitted. Example: not
     * submitted with isAnswersChanged true gives confirmBackNavigation true; submitted gives false
     * whatever the change flag holds. The field is nullable, and proceedNavigation resets it to
     * null.
     */
    private fun stopPracticing() {
        updateState(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        confirmBackNavigation = if (!state.homeworkQuestionsUIState.data.isQuestionsSubmitted) {
                            state.homeworkQuestionsUIState.data.currentQuestion.isAnswersChanged
                        } else false
                    )
                )
            )
        )
    }

    /**
     * Clears the attached image and both image flags in one silent update, so the image attachment
     * state of the current question starts over.
     */
    private fun removeImage() {
        updateStateSilently(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            imageAttached = null,
                            isImageUploading = false,
                            isAlreadyImageAttachedError = false
                        )
                    )
                )
            )
        )
    }

    /**
     * Records only whether an image exists, not its path: true stores a single-space string as a
     * non-null marker, false stores null. updateQuestionAnswer copies whatever value is held here
     * into the saved answer's imagePath.
     */
    private fun setImageAttached(isImageAttached: Boolean) {
        updateStateSilently(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            imageAttached = if (isImageAttached) " " else null
                        )
                    )
                )
            )
        )
    }

    /**
     * This flag is what the navigation handlers and stopPracticing consult before leaving the
     * current question.
     */
    private fun toggleQuestionAnswersChanged(isChanged: Boolean) {
        updateStateSilently(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            isAnswersChanged = isChanged
                        )
                    )
                )
            )
        )
    }

    /**
     * Sets only isQuestionAnswered; the change flag is left as it is.
     */
    private fun toggleQuestionAnswersState(isAnswered: Boolean) {
        updateStateSilently(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            isQuestionAnswered = isAnswered
                        )
                    )
                )
            )
        )
    }

    /**
     * Runs the use case directly, not through a reducer, on the same executor and UI thread the
     * base class receives; its subscription joins compositeDisposable like each reducer call.
     */
    private fun updateQuestionAnswer(param: UpdateAnswerParam) {
        // The current question's image is copied into the answer's image path so the stored answer
        // matches what the screen holds, whatever the caller put in the param.
        val newParam = param.copy(
            answer = param.answer.copy(
                imagePath = state.homeworkQuestionsUIState.data.currentQuestion.imageAttached
            )
        )
        // Results and errors are ignored here; nothing in the UI state changes from this call.
        updateQuestionAnswerUseCase.invoke(newParam).applyAsyncSchedulers(
            threadExecutor,
            uiThread
        ).subscribe(
            { },
            { }
        )
            .addTo(compositeDisposable)
    }

    private fun checkIfImageAttached() {
        // Reads the image marker that setImageAttached or removeImage last wrote for the current
        // question.
        val isAttached =
            !state.homeworkQuestionsUIState.data.currentQuestion.imageAttached.isNull()
        // Exactly one of the two flags is raised: no image asks for an upload, an existing image
        // reports the already-attached error.
        updateState(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            uploadImage = !isAttached,
                            isAlreadyImageAttachedError = isAttached
                        )
                    )
                )
            )
        )
        // Both flags are lowered right after, so the request or error is a one-shot signal and a
        // repeated CheckIfImageAttached raises it again.
        updateStateSilently(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            uploadImage = false,
                            isAlreadyImageAttachedError = false
                        )
                    )
                )
            )
        )
    }

    /**
     * Applies the caller's value for the change flag and clears all five confirmation fields in
     * one update, so no stale confirmation survives whichever handler raised it; the navigation
     * itself is not performed here and has to be requested again.
     */
    private fun proceedNavigation(isAnswersChanged: Boolean) {
        updateState(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            isAnswersChanged = isAnswersChanged
                        ),
                        confirmNextQuestionNavigation = false,
                        confirmPreQuestionNavigation = false,
                        confirmGetQuestionNavigation = null,
                        confirmSubmitQuestionsNavigation = false,
                        confirmBackNavigation = null
                    )
                )
            )
        )
    }

    /**
     * Every value the use case emits replaces answerProgress with a visible update; the
     * subscription is disposed along with compositeDisposable.
     */
    private fun getQuestionAnswersProgress() {
        getQuestionAnswersProgress.invoke(Unit).applyAsyncSchedulers(
            threadExecutor,
            uiThread
        ).subscribe {
            updateState(
                state.copy(
                    homeworkMetadataUIState = state.homeworkMetadataUIState.copy(
                        answerProgress = it
                    )
                )
            )
        }.addTo(compositeDisposable)
    }

    /**
     * Sorts failures from practice actions: TimeOutException becomes the timeout flag,
     * FileException is swallowed, and any other throwable is shown once as a PracticingError
     * effect with its default message.
     */
    private fun handlePracticingError(throwable: Throwable) {
        when (throwable) {
            is TimeOutException -> {
                handlePracticingTimeOutError(throwable)
            }
            is FileException -> {
                // do nothing
            }
            else -> {
                updateEffect(
                    HomeworkPracticeEffects.PracticingError(
                        throwable.getDefaultErrorMessagesNoBreak()
                    )
                )
            }
        }
    }

    private fun handlePracticingTimeOutError(throwable: Throwable) {
        // The type check is repeated here because getHomeworkDetails passes any throwable. Loading
        // is set to false together with homeworkTimeout so the questions state does not stay
        // loading after a timeout.
        if (throwable is TimeOutException) {
            updateState(
                state.copy(
                    homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                        data = state.homeworkQuestionsUIState.data.copy(
                            homeworkTimeout = true
                        ),
                        loading = false
                    )
                )
            )
        }
    }

    /**
     * Resets isAnswersChanged on each load, so a freshly shown question does not trigger the
     * navigation confirmations until it is changed, and marks it loaded with the answered state
     * from the intent.
     */
    private fun setQuestionLoaded(isAnswered: Boolean) {
        updateStateSilently(
            state.copy(
                homeworkQuestionsUIState = state.homeworkQuestionsUIState.copy(
                    data = state.homeworkQuestionsUIState.data.copy(
                        currentQuestion = state.homeworkQuestionsUIState.data.currentQuestion.copy(
                            isQuestionLoaded = true,
                            isQuestionAnswered = isAnswered,
                            isAnswersChanged = false
                        )
                    )
                )
            )
        )
    }

    private fun updateTimer() {
        // Flips isAboutToExpire once; later UpdateTimer intents find it already true and make no
        // update, so the screen is not notified again.
        if (!state.homeworkMetadataUIState.isAboutToExpire) {
            updateState(
                state.copy(
                    homeworkMetadataUIState = state.homeworkMetadataUIState.copy(
                        isAboutToExpire = true
                    )
                )
            )
        }
    }

    private fun updateEffect(homeworkPracticeEffect: HomeworkPracticeEffects) {
        // Emission runs in a coroutine because emit suspends; with no collectors it returns at
        // once and the effect is lost.
        viewModelScope.launch {
            homeworkPracticeEffects.emit(homeworkPracticeEffect)
        }
    }

    /**
     * Actions that are not listed are ignored; each branch logs the same action name it matched,
     * fire-and-forget.
     */
    private fun logFirebaseHomePracticeEvent(action : String) {
        // Matching is exact string equality; any other action, including a different letter case
        // such as homework_practice_back, logs nothing.
        when (action) {
            "Complete_Submission_Edit_Answers" ->{
                // Subscribed on the io scheduler with empty handlers, so the log call neither
                // blocks the caller nor reports success or failure back to the state.
                firebaseLogUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Complete_Submission_Edit_Answers"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            }
            "Homework_Practice_Back" ->{
                firebaseLogUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Homework_Practice_Back"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            }
            "Incomplete_Submission_Continue_Solving" ->{
                firebaseLogUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Incomplete_Submission_Continue_Solving"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            }
            "Incomplete_Submission_Go_to_Homework" ->{
                firebaseLogUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Incomplete_Submission_Go_to_Homework"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            }
            "Complete_Submission_Go_to_Homework" ->{
                firebaseLogUserDataUseCase(
                    LoggingParam(
                        loggingEvent = "Complete_Submission_Go_to_Homework"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { }
                    )
            }
        }
    }

}
