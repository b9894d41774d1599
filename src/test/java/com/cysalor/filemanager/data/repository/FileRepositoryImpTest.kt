/*
 * Saves a file through FileRepositoryImp, backed by FileManagerDS and the "CysalorPortals"
 * preferences. It then reads back the path, the content and the version. Versions are stored per
 * file name, so a name that was never saved still reads as 0.
 */
package com.cysalor.filemanager.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cysalor.filemanager.data.source.FileManagerDS
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileRepositoryImpTest {

    @Test
    fun savedFileAndItsVersionAreReadBack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = FileRepositoryImp(
            FileManagerDS(context), context.getSharedPreferences("CysalorPortals", Context.MODE_PRIVATE)
        )
        // A file that has never been saved reports version 0 rather than an error.
        assertEquals(0, repository.getFileVersion("jscript.js").blockingGet())

        val path = repository.saveToFile("jscript.js", "content/js", "function f() {}", 7).blockingGet()

        // The file lands in the app's private "web_render_assets" directory, under the given
        // folder "content/js" and then the file name.
        val expected = File(context.getDir("web_render_assets", Context.MODE_PRIVATE), "content/js/jscript.js")
        assertEquals(expected.path to "function f() {}", path to File(path).readText())
        assertEquals(7, repository.getFileVersion("jscript.js").blockingGet())
        // Saving "jscript.js" leaves other names untouched, so "homework.css" still reads 0.
        assertEquals(0, repository.getFileVersion("homework.css").blockingGet())
    }
}
