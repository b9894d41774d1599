package com.cysalor.filemanager.data.source

import android.content.Context
import java.io.File

/**
 * Files under the app's private "web_render_assets" directory, where the question pages load them
 * from.
 */
class FileManagerDS(private val context: Context) {

    fun writeToFile(fileName: String, filePath: String, content: String): String {
        // getDir creates the root on first use; filePath may contain nested directories.
        val dir = File(context.getDir(ROOT_DIR, Context.MODE_PRIVATE), filePath)
        // mkdirs returns false when the directories already exist; its result is not needed.
        dir.mkdirs()
        val file = File(dir, fileName)
        // Replaces any earlier content; the text is written as UTF-8.
        file.writeText(content)
        return file.absolutePath
    }

    companion object {
        const val ROOT_DIR = "web_render_assets"
    }
}
