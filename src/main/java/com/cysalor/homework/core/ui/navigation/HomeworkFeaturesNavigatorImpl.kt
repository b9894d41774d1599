/*
 * Starts the report details, practice details and video player screens through each activity's
 * startInstance helper, using the injected Context. Every method casts that Context to Activity.
 * The injected value must therefore be an Activity and not an application context, or the cast
 * throws ClassCastException.
 */
package com.cysalor.homework.core.ui.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.cysalor.exoplayer.presentation.view.activity.VideoPlayerActivity
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam
import com.cysalor.homework.modules.homework.practice.details.presentation.view.HomeworkPracticeDetailsActivity
import com.cysalor.homework.modules.homework.report.details.presentation.view.HomeworkReportDetailsActivity
import javax.inject.Inject

class HomeworkFeaturesNavigatorImpl @Inject constructor(
    private val context: Context,
) : HomeworkFeaturesNavigator {

    override fun openSingleReportActivity(param: HomeworkParam) {
        HomeworkReportDetailsActivity.startInstance(
            context as Activity,
            param
        )
    }

    override fun openHomeworkDetailsActivity(
        item: HomeworkParam,
        resultFromPractice: ActivityResultLauncher<Intent>,
    ) {
        // The caller's launcher is passed through, so the practice screen's result returns to
        // whoever registered it.
        HomeworkPracticeDetailsActivity.startInstance(
            context as Activity,
            resultFromPractice,
            item,
        )
    }

    override fun openVideoActivity(url: String) {
        VideoPlayerActivity.startInstance(context as Activity, url)
    }
}
