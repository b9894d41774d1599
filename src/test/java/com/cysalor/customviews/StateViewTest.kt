/*
 * Drives a StateView through loading, error and back to content with a plain TextView as its
 * content. It checks which overlay is current, that the previous overlay is hidden, and that the
 * error view's click runs the retry callback.
 */
package com.cysalor.customviews

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateViewTest {

    @Test
    fun statesLayOverTheContentAndTheErrorRetries() {
        val stateView = StateView(ApplicationProvider.getApplicationContext())
        val content = TextView(stateView.context).also { stateView.addView(it) }

        stateView.showLoading(true)
        val loading = stateView.currentState!!
        // The loading overlay is identified by its view id; the error state replaces it below.
        assertEquals(R.id.containerStateLoadingView, loading.id)

        var retries = 0
        // A null first argument still yields an error view; the retry label comes from
        // R.string.label_retry, which reads "Retry" in the default locale.
        stateView.setError(null, R.string.label_retry, { retries++ }, android.R.color.white, android.R.color.black)
        val error = stateView.currentState!!
        assertEquals(View.GONE, loading.visibility)
        assertEquals("Retry", error.findViewById<TextView>(R.id.txtErrorState).text.toString())
        // The click is sent to the whole error view, not a button inside it, and must call the
        // callback exactly once.
        error.performClick()
        assertEquals(1, retries)

        stateView.showLoading(false)
        // Turning loading off clears the current state and hides the error overlay, while the
        // content view stays visible throughout.
        assertNull(stateView.currentState)
        assertEquals(View.GONE, error.visibility)
        assertTrue(content.visibility == View.VISIBLE)
    }
}
