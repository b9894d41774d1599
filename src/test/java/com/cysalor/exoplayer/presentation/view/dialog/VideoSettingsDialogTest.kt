/*
 * Drives the video settings dialog under Robolectric. It builds a host activity, shows the dialog,
 * clicks the speed row to open the choices dialog, and picks a speed there. The pick is then
 * checked in two places: the view model's state and the dialog's speed label. The view model comes
 * from the activity's ViewModelProvider, so the test can read its state after the pick.
 */
package com.cysalor.exoplayer.presentation.view.dialog

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cysalor.exoplayer.R
import com.cysalor.exoplayer.presentation.viewmodel.PlayerSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoSettingsDialogTest {

    @Test
    fun speedPickedInTheChoicesDialogIsAppliedAndShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[PlayerSettingsViewModel::class.java]
        VideoSettingsDialog.newInstance("").show(activity.supportFragmentManager, "settings")
        // Idling the main looper lets the fragment transaction started by show() run, so
        // requireView on the next line finds the dialog's view.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("settings")!!.requireView()
        val speedValue = settings.findViewById<TextView>(R.id.txtSpeedValue)
        assertEquals(activity.getString(R.string.label_video_player_speed_normal), speedValue.text)

        settings.findViewById<TextView>(R.id.txtSpeed).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The choices dialog is looked up by its class name, which is the tag it must be shown
        // with for this lookup to succeed.
        val list = activity.supportFragmentManager.findFragmentByTag(ChoicesDialog::class.java.name)!!
            .requireView().findViewById<ListView>(R.id.lsChoices)
        val speeds = viewModel.mVideoPlayerUIModel.speeds
        // Before any pick, the checked row is the one holding speed 1f, which matches the "normal"
        // label asserted above.
        assertEquals(speeds.indexOf(1f), list.checkedItemPosition)
        val fast = speeds.indexOf(1.5f)
        // performItemClick needs a row view, so the adapter builds the row at index fast. Position
        // and id are both that index.
        list.performItemClick(list.adapter.getView(fast, null, list), fast, fast.toLong())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1.5f, viewModel.currentState.value!!.speed)
        // The label is read again from the same TextView, so it must be updated in place to show
        // the picked speed as "1.5x".
        assertEquals("1.5x", speedValue.text.toString())
    }
}
