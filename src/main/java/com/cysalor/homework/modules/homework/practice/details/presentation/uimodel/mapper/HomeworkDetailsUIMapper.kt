/*
 * Converts homework-practice domain entities into UI states, and UI states into the models the
 * question screen renders. Entities such as question metadata, part marks and homework metadata
 * become UI states first. The toUIModel functions then turn those states into UI models, reading
 * strings, colours and drawables from the PortalsApplication instance, so that instance must exist
 * before any of them runs. QuestionsUIState maps each question box and the current question
 * through their own toUIModel functions. Several mappings force-unwrap nullable fields, so callers
 * must pass fully populated entities.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.mapper

import androidx.core.content.ContextCompat

import com.cysalor.core.extension.withLocale
import com.cysalor.homework.R
import com.cysalor.homework.core.application.PortalsApplication
import com.cysalor.homework.core.extension.toAnotherFormat
import com.cysalor.homework.core.language.LocaleRepository
import com.cysalor.homework.core.question.domain.entity.PartMarkEntity
import com.cysalor.homework.modules.homework.core.domain.entitiy.HomeworkType
import com.cysalor.homework.modules.homework.practice.details.domian.entity.AllQuestionsAnsweredEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.FileExceptionKind
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionEntity
import com.cysalor.homework.modules.homework.practice.details.domian.entity.HomeworkQuestionMetaDataEntity
import com.cysalor.homework.modules.homework.practice.details.domian.exception.FileException
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.CurrentQuestionUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.CurrentQuestionUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkMetadataUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.HomeworkMetadataUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.PartMarkUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.PartMarkUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionBoxUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionItemUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionsUIModel
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.QuestionsUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.SubmittedQuestionsSummaryUIState
import com.cysalor.homework.modules.homework.practice.details.presentation.uimodel.SubmittedQuestionsUIModel
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak

import java.util.Date

import kotlin.math.roundToLong

/**
 * The next and previous buttons follow the current question's flags. All question actions stay
 * disabled while isSavingAnswer is true, which blocks navigation or edits during a save.
 */
internal fun QuestionsUIState.toUIModel(): QuestionsUIModel {
    return QuestionsUIModel(
        questionsBoxList = questionsBoxList.map { it.toUIModel() },
        currentQuestion = currentQuestion.toUIModel(),
        showConfirmationSubmitAnswer = confirmSubmitQuestionsNavigation,
        showNextQuestionButton = currentQuestion.hasNextQuestion,
        showPreviousQuestionButton = currentQuestion.hasPreviousQuestion,
        showSubmitScreen = isQuestionsSubmitted,
        showConfirmationNextQuestionNavigation = confirmNextQuestionNavigation,
        showConfirmationPreQuestionNavigation = confirmPreQuestionNavigation,
        showConfirmationBackNavigation = confirmBackNavigation,
        showConfirmationGetQuestionNavigation = confirmGetQuestionNavigation,
        showHomeworkTimeoutDialog = homeworkTimeout,
        showHomeworkQuizDurationEndedDialog = homeworkQuizDurationEnded,
        enableHomeworkQuestionActions = isSavingAnswer.not(),
    )
}

/**
 * Throws NullPointerException if questionPage, hasNextQuestion, hasPreviousQuestion or isAnswered
 * is null. The remaining positional flags start as false or null, and a freshly loaded question
 * starts with no part marks flagged as invalid.
 */
internal fun HomeworkQuestionEntity.toCurrentQuestionUiState(): CurrentQuestionUIState =
    CurrentQuestionUIState(
        identifier,
        questionPage!!,
        hasNextQuestion!!,
        hasPreviousQuestion!!,
        false,
        isAnswered!!,
        false,
        null,
        notValidMarking = emptyList()
    )

/**
 * Copies the three counts as they are; no totals are recomputed here.
 */
internal fun AllQuestionsAnsweredEntity.toSubmittedQuestionSummaryUIState(): SubmittedQuestionsSummaryUIState {
    return SubmittedQuestionsSummaryUIState(
        questionsCount = questionsCount,
        answeredQuestionsCount = answeredQuestionsCount,
        isAllQuestionsAnswered = isAllQuestionsAnswered
    )
}

/**
 * The already-attached error becomes a string resource id only while its flag is set. A single
 * uploadImageError feeds two messages: a validation message, which is non-null only for
 * FileException, and the default network message. The invalid-answers error shows whenever at
 * least one part mark is flagged.
 */
internal fun CurrentQuestionUIState.toUIModel(): CurrentQuestionUIModel =
    CurrentQuestionUIModel(
        questionId = questionId,
        questionPage = questionPage,
        isQuestionLoaded = isQuestionLoaded,
        isQuestionAnswered = isQuestionAnswered,
        isAnswersChanged = isAnswersChanged,
        uploadImage = uploadImage,
        imageAttached = imageAttached,
        imageUploading = isImageUploading,
        alreadyImageAttachedErrorMessage = if (isAlreadyImageAttachedError) R.string.msg_upload_only_one_image else null,
        showNotValidAnswersError = notValidMarking.isNotEmpty(),
        saveAnswerError = saveAnswerError,
        uploadImageValidationErrorMessage = uploadImageError?.getImageValidationErrorMessage(),
        uploadImageErrorMessage = uploadImageError?.getDefaultErrorMessagesNoBreak(),
        navigateToNextQuestion = navigateToNextQuestion,
        notValidPratsAnswers = notValidMarking.map { it.toUIModel() },
    )

/**
 * The timer shows only for quizzes whose remaining duration is known. The due date text is the
 * localized label, a space, then the date in the one-line dotted format. Warning colours switch to
 * red while isAboutToExpire is set, and the expiry threshold in milliseconds is derived from
 * durationMinutes.
 */
internal fun HomeworkMetadataUIState.toUIModel(): HomeworkMetadataUIModel =
    HomeworkMetadataUIModel(
        homeworkId = homeworkId,
        title = title,
        showTimer = isQuiz && remainingDuration != null,
        dueDate = "${
            PortalsApplication.getInstance()
                .getString(R.string.label_assessment_practice_due_date)
        } ${dueDate?.toAnotherFormat(
            PortalsApplication.getInstance().getString(R.string.time_date_format_one_line_with_dot),
        )}",
        timeInSeconds = remainingDuration?.toFloat()?.roundToLong(),
        answerProgress = answerProgress,
        timerCounterColor = if (isAboutToExpire) R.color.colorRed else R.color.colorBlue6bb0,
        timerBackgroundColor = if (isAboutToExpire) R.color.colorRedf8e2 else R.color.colorBluef0f8,
        aboutToExpireTime = durationMinutes?.getAboutToExpireTime(),
    )

/**
 * The count string is filled with the answered count first and the total second. Exactly one of
 * the edit and continue buttons is visible, because each takes the opposite value of
 * isAllQuestionsAnswered.
 */
internal fun SubmittedQuestionsSummaryUIState.toUIModel(
    isQuiz: Boolean,
    dueDate: Date?,
    expirationDate: Date?
): SubmittedQuestionsUIModel {
    return SubmittedQuestionsUIModel(
        submittedTitle = PortalsApplication.getInstance()
            .getString(R.string.label_homework_submitted),
        submittedQuestionsCount = PortalsApplication.getInstance().getString(
            R.string.label_submitted_question,
            answeredQuestionsCount,
            questionsCount
        ),
        submittedMessage = buildSubmittedMessage(
            this,
            isQuiz,
            expirationDate,
            dueDate
        ),
        isEditHomeworkAnswersButtonVisible = isAllQuestionsAnswered,
        isContinueHomeworkButtonVisible = isAllQuestionsAnswered.not(),
    )
}

/**
 * Picks one of four message templates from two choices: whether all questions are answered, and
 * whether this is a quiz or an assessment. Quiz messages embed the expiration time. Assessment
 * messages embed the due date plus an empty second argument.
 */
private fun buildSubmittedMessage(
    summary: SubmittedQuestionsSummaryUIState,
    isQuiz: Boolean,
    homeworkExpirationDate: Date?,
    homeworkDueDate: Date?
): String {
    // Uses the same one-line dotted format as the due date in the metadata header. A null due date
    // stays null.
    val dueDate: String? = homeworkDueDate?.toAnotherFormat(
        PortalsApplication.getInstance().getString(R.string.time_date_format_one_line_with_dot)
    )
    // Quizzes show only the time of expiry, so this uses the simple time format rather than the
    // date format.
    val expirationDate = homeworkExpirationDate?.toAnotherFormat(
        PortalsApplication.getInstance().getString(R.string.simple_time_format)
    )
    val message = if (summary.isAllQuestionsAnswered) {
        if (isQuiz) {
            PortalsApplication.getInstance().getString(
                R.string.label_quiz_submission_edit_message,
                expirationDate
            )
        } else {
            PortalsApplication.getInstance().getString(
                R.string.label_assessment_submission_edit_message,
                dueDate,
                ""
            )
        }
    } else {
        if (isQuiz) {
            PortalsApplication.getInstance().getString(
                R.string.label_quiz_submission_continue_message,
                expirationDate
            )
        } else {
            PortalsApplication.getInstance().getString(
                R.string.label_assessment_submission_continue_message,
                dueDate,
                ""
            )
        }
    }
    return message
}

/**
 * The title joins the question label with displayOrder rendered for the current app language.
 * Colours and background are applied afterwards by setQuestionColorProperties.
 */
internal fun QuestionBoxUIState.toUIModel(): QuestionItemUIModel {
    val questionItemUIModel = QuestionItemUIModel(
        questionId = identifier,
        questionTitle = "${
            PortalsApplication.getInstance().getString(R.string.label_question_key)
        }${displayOrder.withLocale(LocaleRepository.currentLanguage)}",
    )
    return setQuestionColorProperties(this, questionItemUIModel)
}

/**
 * Mutates the given QuestionItemUIModel and returns that same instance. Branch order gives
 * selection priority over the answered state, and both selected branches produce the same white
 * title on the selected background. Throws NullPointerException if isSelected or isAnswered is
 * null. For example, isSelected false with isAnswered true gives a dark title on the solved
 * background.
 */
private fun setQuestionColorProperties(
    questionBox: QuestionBoxUIState,
    question: QuestionItemUIModel
): QuestionItemUIModel {
    when {
        questionBox.isSelected!! && questionBox.isAnswered!! -> {
            question.questionTitleColor = ContextCompat.getColor(
                PortalsApplication.getInstance(),
                R.color.colorWhite
            )
            question.questionBackground =
                R.drawable.shape_assessment_practice_question_box_selected
        }

        questionBox.isSelected!! && !questionBox.isAnswered!! -> {
            question.questionTitleColor = ContextCompat.getColor(
                PortalsApplication.getInstance(),
                R.color.colorWhite
            )
            question.questionBackground =
                R.drawable.shape_assessment_practice_question_box_selected
        }

        questionBox.isAnswered!! -> {
            question.questionTitleColor = ContextCompat.getColor(
                PortalsApplication.getInstance(),
                R.color.colorBlack333
            )
            question.questionBackground =
                R.drawable.shape_assessment_practice_question_box_solved

        }
        else -> {
            question.questionTitleColor = ContextCompat.getColor(
                PortalsApplication.getInstance(),
                R.color.colorBlack333
            )
            question.questionBackground =
                R.drawable.shape_assessment_practice_question_box
        }
    }
    return question
}

/**
 * isQuiz is true only for HomeworkType.QUIZ, and the numeric assessmentId becomes the string
 * homeworkId. isEditMode defaults to false unless the caller says otherwise.
 */
internal fun HomeworkMetaDataEntity.toUIState(isEditMode: Boolean = false): HomeworkMetadataUIState =
    HomeworkMetadataUIState(
        homeworkId = assessmentId.toString(),
        isQuiz = homeworkType == HomeworkType.QUIZ,
        title = title,
        dueDate = dueDate,
        expirationDate = expirationDate,
        remainingDuration = remainingDuration,
        answerProgress = answerProgress,
        durationMinutes = durationMinutes,
        isEditMode = isEditMode,
    )

/**
 * Field-by-field copy from state to model; part marks carry no resource lookups.
 */
internal fun PartMarkUIState.toUIModel(): PartMarkUIModel {
    return PartMarkUIModel(
        partNumber = partNumber,
        partType = partType,
        feedbackMessage = feedbackMessage
    )
}

/**
 * Copies the nullable isAnswered and isSelected as they are. A null here later fails in
 * setQuestionColorProperties.
 */
internal fun HomeworkQuestionMetaDataEntity.toUIState(): QuestionBoxUIState {
    return QuestionBoxUIState(
        identifier = identifier,
        displayOrder = displayOrder,
        isAnswered = isAnswered,
        isSelected = isSelected
    )
}

/**
 * Field-by-field copy of a part mark entity into its UI state.
 */
internal fun PartMarkEntity.toUIState(): PartMarkUIState {
    return PartMarkUIState(
        partNumber = partNumber,
        partType = partType,
        feedbackMessage = feedbackMessage
    )
}

/**
 * A SIZE-kind FileException maps to the size message, and every other FileException kind maps to
 * the extension message. Non-file errors return null, so only the default error message is shown
 * for them.
 */
private fun Throwable.getImageValidationErrorMessage(): Int? =
    when (this) {
        is FileException -> when (this.kind) {
            FileExceptionKind.SIZE -> R.string.msg_invalid_image_size
            else -> R.string.msg_invalid_image_extension
        }
        else -> null
    }

/**
 * Takes 10% of the duration in minutes, raises it to at least one minute, and returns
 * milliseconds. Integer division truncates the result. For example, 45 minutes gives 450 / 100 =
 * 4, which is 240000 ms. For 5 minutes, 50 / 100 = 0 is raised to 1, giving 60000 ms.
 */
private fun Int.getAboutToExpireTime(): Long {
    val aboutToExpireTime = (10 * this.toDouble().roundToLong()) / 100
    return (if (aboutToExpireTime < 1) 1 else aboutToExpireTime) * 60 * 1000//MilliSeconds
}
