/*
 * Drives the on-screen countdown for a homework practice: once a second it splits the remaining
 * milliseconds into hours, minutes and seconds and writes each into its own text view of the
 * activity's binding, localised to the current language and coloured by formatTimerText. When an
 * optional threshold is given and the remaining time reaches it, every later tick also calls the
 * activity's updateTimer. When time runs out it shows a zero seconds label and an error dialog
 * whose action returns to the homework list.
 */
package com.cysalor.homework.modules.homework.practice.details.presentation.view

import android.os.CountDownTimer

import com.cysalor.core.extension.locale
import com.cysalor.homework.R
import com.cysalor.homework.core.extension.formatTimerText
import com.cysalor.homework.core.extension.withLocale
import com.cysalor.homework.core.language.LocaleRepository

class CounterCountDownTimer(
    private val showTimerActionAt: Long?,
    private val activity: HomeworkPracticeDetailsActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Worked example: 3,725,000 ms gives 1 hour, 2 minutes (125,000 ms left after hours,
        // divided by 60,000) and 5 seconds; hours are not capped, so 30 hours shows as 30.
        val hours = millisUntilFinished / (1000 * 60 * 60)
        val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
        val seconds = millisUntilFinished % (1000 * 60 * 60) % (1000 * 60) / 1000

        // Switch to the warning colour once the remaining time reaches the threshold
        var textColor = R.color.colorBlue6bb0Trans66
        if (showTimerActionAt != null) {
            // updateTimer runs on every tick at or below the threshold, not only the first one,
            // while a null threshold keeps the blue colour for the whole countdown.
            if (millisUntilFinished <= showTimerActionAt) {
                activity.updateTimer()
                textColor = R.color.colorRed66ff
            }
        }
        activity.practiceBinding.tvCountDownTimerHours.text =
            (activity.getString(
                R.string.label_counter_timers_hours,
                hours.withLocale(LocaleRepository.currentLanguage).toLong()
            ).formatTimerText(this@CounterCountDownTimer.activity, textColor))
        activity.practiceBinding.tvCountDownTimerMinutes.text =
            (activity.getString(
                R.string.label_counter_timers_minutes,
                minutes.withLocale(LocaleRepository.currentLanguage).toLong()
            )
                .formatTimerText(this@CounterCountDownTimer.activity, textColor))
        activity.practiceBinding.tvCountDownTimerSeconds.text =
            (activity.getString(
                R.string.label_counter_timers_seconds,
                seconds.withLocale(LocaleRepository.currentLanguage).toLong()
            )
                .formatTimerText(this@CounterCountDownTimer.activity, textColor))
    }

    override fun onFinish() {
        // Only the seconds view is reset here; hours and minutes keep whatever the last tick
        // wrote, and this text skips formatTimerText, so it carries no colour.
        activity.practiceBinding.tvCountDownTimerSeconds.text =
            (activity.getString(
                R.string.label_counter_timers_seconds,
                "00".locale(LocaleRepository.currentLanguage).toLong()
            ))
        activity.showErrorDialog(
            R.string.label_uh_oh, R.string.message_you_passed_time,
            CounterFinishAction(activity)
        )
    }
}
