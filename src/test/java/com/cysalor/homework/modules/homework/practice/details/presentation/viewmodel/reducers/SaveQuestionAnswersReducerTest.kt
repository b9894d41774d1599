/*
 * Runs SaveQuestionAnswersReducer and GetSubmissionQuestionReducer over the real use cases,
 * repository and local source, with FakeNetwork answering the marking and first-unanswered
 * requests. setUp routes the main-thread scheduler to the trampoline and saves two unanswered
 * questions; each test registers replies, may mark question 2 answered, and then reduces. save
 * builds a fresh reducer, sets edit mode in state and reduces a save of the first question. The
 * StateModifier callbacks write into state, and one of them also appends to dispatched, so the
 * states it was handed can be checked apart from the final one. tearDown resets the scheduler
 * hooks.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.viewmodel.reducers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.homework.core.auth.QuestionScope
import com.cysalor.homework.core.logging.data.LoggingScope
import com.cysalor.homework.core.logging.data.repository.LogDataRepositoryImpl
import com.cysalor.homework.core.logging.data.source.LoggingRemoteDS
import com.cysalor.homework.core.logging.domain.interactor.FirebaseLogUserDataUseCase
import com.cysalor.homework.core.logging.domain.interactor.LogUserDataUseCase
import com.cysalor.homework.core.question.data.repository.QuestionAnswerRepoImpl
import com.cysalor.homework.core.question.data.source.QuestionMarkingRemoteDS
import com.cysalor.homework.core.question.domain.entity.InputAnswer
import com.cysalor.homework.core.question.domain.entity.McqAnswer
import com.cysalor.homework.core.question.domain.entity.PartAnswer
import com.cysalor.homework.core.question.domain.entity.QuestionHtmlEntity
import com.cysalor.homework.core.question.domain.entity.enums.QuestionPartType
import com.cysalor.homework.core.question.domain.interactor.answer.MarkAnswersUseCase
import com.cysalor.homework.core.question.domain.interactor.question.HomeworkQuestionsPageUseCase
import com.cysalor.homework.core.question.questionbuilding.questionspage.HomeworkQuestionsHtmlPage
import com.cysalor.homework.modules.homework.FakeNetwork
import com.cysalor.homework.modules.homework.directExecutor
import com.cysalor.homework.modules.homework.practice.details.data.source.HomeworkQuestionsLocalDS
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.param.SaveAnswersParam
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetFirstUnansweredQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.GetSubmittedQuestionsSummaryUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.LoadQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.SaveHomeworkAnswersUseCase
import com.cysalor.homework.modules.homework.practice.details.domian.interactor.UpdateQuestionUseCase
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkDetailsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkMetadataUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.SubmittedQuestionsSummaryUIState
import com.cysalor.homework.modules.homework.practiceRepository
import com.cysalor.homework.modules.homework.signedInUser
import com.cysalor.homework.modules.homework.trampoline
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.base.presentation.viewmodel.StateModifier
import com.cysalor.rx.presentation.executors.UIThread
import com.google.gson.Gson
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A saved answer is marked by the server and then the screen moves on as the marking says, over the
 * real use cases, repository and local source.
 */
@RunWith(RobolectricTestRunner::class)
class SaveQuestionAnswersReducerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val network = FakeNetwork()
    /**
     * Shared with the repository, so tests can set answered state directly and read back what the
     * reducer stored.
     */
    private val localDS = HomeworkQuestionsLocalDS()
    private val repository = practiceRepository(context, network, localDS)
    /**
     * Only states passed to the third StateModifier callback are recorded here, in order; the
     * final state can differ from the last one recorded.
     */
    private val dispatched = mutableListOf<HomeworkDetailsUIState>()
    /**
     * Starts with empty questions, summary and metadata states.
     */
    private var state = HomeworkDetailsUIState(UIState(data = QuestionsUIState()), SubmittedQuestionsSummaryUIState(), HomeworkMetadataUIState())

    /**
     * The html holds a div whose id contains the identifier; each question has the freeform answer
     * "12" and the MCQ choice 1.
     */
    private fun question(order: Int) = HomeworkQuestionEntity(
        identifier = "10000000000${order}1", questionId = 100000000000 + order, questionMappedId = order.toLong(),
        instanceNumber = 1, displayOrder = order,
        question = QuestionHtmlEntity("10000000000${order}1", 100000000000 + order, order.toLong(), 1, 2, order, "<div id='question_10000000000${order}1'></div>", false, emptyList(), 0),
        answers = listOf(
            PartAnswer(QuestionPartType.FREEFORM, InputAnswer("12", 0), orderInInstance = 1, questionId = 100000000000 + order, instanceNumber = 1),
            PartAnswer(QuestionPartType.MCQ, selectAnswer = McqAnswer(1), orderInInstance = 2, questionId = 100000000000 + order, instanceNumber = 1)
        )
    )

    /**
     * One marked question, 100000000001 instance 1, with both parts given the same result; for
     * example marking(-2) marks parts 1 and 2 as -2.
     */
    private fun marking(result: Int) = """[{"id":100000000001,"instance_number":1,"locale":"en/EG","mapped_id":1,"marking_result":$result,"parts":[
        {"part_number":1,"part_type":"freeform","part_marking_result":$result,"feedback_message":"Write a number"},
        {"part_number":2,"part_type":"mcq","part_marking_result":$result,"feedback_message":"Pick one"}]}]"""

    @Before
    fun setUp() {
        // With the main-thread scheduler on the trampoline, UIThread delivers on the calling
        // thread, so reduce has finished when save returns.
        RxAndroidPlugins.setMainThreadSchedulerHandler { trampoline.scheduler }
        localDS.saveQuestions(listOf(question(1), question(2))).blockingAwait()
    }

    /**
     * Undoes the handler so that other tests get the default main-thread scheduler.
     */
    @After
    fun tearDown() = RxAndroidPlugins.reset()

    private fun save(editMode: Boolean = false) {
        // Only edit mode changes; the rest of state carries over from earlier calls.
        state = state.copy(homeworkMetadataUIState = state.homeworkMetadataUIState.copy(isEditMode = editMode))
        val userLocalDS = signedInUser(context)
        val markAnswers = MarkAnswersUseCase(
            QuestionAnswerRepoImpl(userLocalDS, QuestionMarkingRemoteDS(network, QuestionScope(), Gson())),
            LogUserDataUseCase(LogDataRepositoryImpl(userLocalDS, LoggingRemoteDS(context, network, Gson(), LoggingScope())))
        )
        // Built per call over the shared repository and network, so replies registered before save
        // are the ones used.
        val reducer = SaveQuestionAnswersReducer(
            SaveHomeworkAnswersUseCase(repository, markAnswers, UpdateQuestionUseCase(repository), GetFirstUnansweredQuestionUseCase(repository)),
            LoadQuestionUseCase(GetQuestionUseCase(repository), HomeworkQuestionsPageUseCase(HomeworkQuestionsHtmlPage())),
            GetSubmittedQuestionsSummaryUseCase(repository), UIThread(), directExecutor
        )
        // The first two callbacks return the current state; the third sets it and records it in
        // dispatched, the fourth only sets it.
        val modifier = StateModifier({ state }, { state }, { state = it; dispatched += it }, { state = it })
        // Saves question "1000000000011" of homework "42".
        reducer.reduce(SaveAnswersParam("1000000000011", "42", "Change answer", "en"), modifier)
    }

    @Test
    fun anInvalidMarkShowsTheInvalidInputPartsAndKeepsTheQuestionUnanswered() {
        // "parts/" matches the marking request's URL; the first-unanswered reply names question 1.
        network.reply("parts/", marking(-2))
            .reply("first.unanswered.question", """{"questionId":"100000000001","instanceNumber":1,"displayOrder":1}""")
        save()

        val current = state.homeworkQuestionsUIState.data.currentQuestion
        // Both parts are marked -2, yet only part 1, the freeform one, is listed as not valid.
        assertEquals(listOf(1), current.notValidMarking.map { it.partNumber })
        assertFalse(state.homeworkQuestionsUIState.data.isSavingAnswer)
        // The question stays unanswered in the local source.
        assertFalse(localDS.isLastAnsweredQuestion("1000000000011").blockingGet())
    }

    @Test
    fun savingTheLastUnansweredQuestionShowsTheSummary() {
        // Question 2 is already answered, so a passing mark on question 1 leaves no question
        // unanswered.
        localDS.updateQuestion(question(2).copy(isAnswered = true)).blockingAwait()
        network.reply("parts/", marking(1))
            .reply("first.unanswered.question", """{"questionId":"100000000001","instanceNumber":1,"displayOrder":1}""")
        save()

        assertTrue(state.homeworkQuestionsUIState.data.isQuestionsSubmitted)
        // The summary is built over both questions once all are answered.
        assertEquals(SubmittedQuestionsSummaryUIState(2, 2, true), state.submittedQuestionsSummaryUIState)
        // The stored question html now contains "answered".
        assertTrue(repository.getQuestion("1000000000011").blockingGet().question.html.contains("answered"))
    }

    @Test
    fun inEditModeTheSavedQuestionStaysAndItsLoaderStopsOnce() {
        // Same starting point, but with marking result 0 and edit mode on.
        localDS.updateQuestion(question(2).copy(isAnswered = true)).blockingAwait()
        network.reply("parts/", marking(0))
            .reply("first.unanswered.question", """{"questionId":"100000000001","instanceNumber":1,"displayOrder":1}""")
        save(editMode = true)

        // The last dispatched state has navigateToNextQuestion false while the final state has it
        // true, so the final write came through the callback that does not dispatch.
        assertFalse(dispatched.last().homeworkQuestionsUIState.data.currentQuestion.navigateToNextQuestion)
        assertTrue(state.homeworkQuestionsUIState.data.currentQuestion.navigateToNextQuestion)
        assertFalse(state.homeworkQuestionsUIState.data.isQuestionsSubmitted)
    }

    @Test
    fun theSubmitButtonShowsTheSummaryAndClearsTheSelection() {
        // Reading question 2 first leaves it selected, so the last check shows that submitting
        // clears the selection.
        localDS.getQuestion("1000000000021").blockingGet()
        localDS.updateQuestion(question(2).copy(isAnswered = true)).blockingAwait()
        val reducer = GetSubmissionQuestionReducer(
            GetSubmittedQuestionsSummaryUseCase(repository), UIThread(), directExecutor,
            FirebaseLogUserDataUseCase(LogDataRepositoryImpl(signedInUser(context), LoggingRemoteDS(context, network, Gson(), LoggingScope())))
        )
        // Takes Unit as its param; both writing callbacks only set state.
        reducer.reduce(Unit, StateModifier({ state }, { state }, { state = it }, { state = it }))

        assertTrue(state.homeworkQuestionsUIState.data.isQuestionsSubmitted)
        // One of the two questions is answered here.
        assertEquals(SubmittedQuestionsSummaryUIState(2, 1, false), state.submittedQuestionsSummaryUIState)
        // After submitting no question is selected, including the one read above.
        assertTrue(repository.getQuestions().blockingFirst().none { it.isSelected!! })
    }
}
