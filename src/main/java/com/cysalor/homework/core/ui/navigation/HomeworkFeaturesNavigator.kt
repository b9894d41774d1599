/*
 * Navigation contract for three screens: a single report, homework practice details with a
 * launcher that receives the practice result, and a video player opened by URL.
 */
package com.cysalor.homework.core.ui.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.cysalor.homework.modules.homework.core.domain.entitiy.param.HomeworkParam

interface HomeworkFeaturesNavigator {

    fun openSingleReportActivity(param: HomeworkParam)

    fun openHomeworkDetailsActivity(
        item: HomeworkParam,
        resultFromPractice: ActivityResultLauncher<Intent>,
    )

    fun openVideoActivity(url: String)
}
