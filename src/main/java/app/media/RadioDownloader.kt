package app.media

import android.content.Context
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * The single shared FirebaseStorage instance is created when this object is first accessed.
 */
object RadioDownloader {
    @JvmField
    val storage: FirebaseStorage = FirebaseStorage.getInstance()

    @JvmStatic
    suspend fun downloadFile(context: Context, fileName: String): String? {
        // Returns null on any failure; cancellation is rethrown. The Exception branch runs before the Throwable branch, so the Throwable branch
        // only sees non-Exception throwables.
        return try {
            // Remote objects are looked up under "radio/<fileName>".
            val storageRef = storage.getReference("radio").child(fileName)
            // This is the same cache path readOrDownload checks, so a successful download also
            // leaves the file cached.
            val localFile = getCacheFile(context, fileName)

            // Download the file to the cache directory
            storageRef.getFile(localFile).await()

            // Read the file content and return it as a string
            localFile.readText()
                .also { println("QQQQQ File downloaded and saved successfully: ${localFile.absolutePath}") }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            exception.printStackTrace()
            println("QQQQQ Exception during download: ${exception.message}")
            null
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            println("QQQQQ Throwable during download: ${throwable.message}")
            null
        }
    }

    // Helper function to get the cache file
    @JvmStatic
    fun getCacheFile(context: Context, fileName: String): File {
        // The files live under the app cache directory, which the system may clear. When that
        // happens, readOrDownload falls back to downloading again.
        val cacheDir = File(context.cacheDir, "myapp/radio")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
            println("Cache directory created: ${cacheDir.absolutePath}")
        }
        return File(cacheDir, fileName)
    }

    // Main logic for reading or downloading the file
    suspend fun readOrDownload(
        context: Context,
        fileName: String,
        download: suspend (String) -> String?
    ): String? {
        val file = getCacheFile(context, fileName)

        // Any existing file is served as is, even an empty one, and is never refreshed here.
        return if (file.exists()) {
            try {
                println("QQQQQ File exists: ${file.absolutePath}")
                file.readText().also {
                    println("QQQQQ File content read successfully")
                } // Read the entire file content
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                println("QQQQQ File not found during read operation: ${file.absolutePath}")
                null
            } catch (e: IOException) {
                e.printStackTrace()
                println("QQQQQ IO Exception during read operation: ${file.absolutePath}")
                null
            }
        } else {
            println("File not found, attempting to download: ${file.absolutePath}")
            // If download returns null, nothing is written and null is returned. A failed write is
            // only logged, and the downloaded content is still returned.
            download(fileName)?.also { content ->
                try {
                    // Write the downloaded content to the file
                    FileOutputStream(file).use { outputStream ->
                        outputStream.write(content.toByteArray())
                    }
                    println("QQQQQ File downloaded and saved successfully: ${file.absolutePath}")
                } catch (e: IOException) {
                    e.printStackTrace()
                    println("QQQQQ Error writing file to disk: ${file.absolutePath}")
                }
            }
        }
    }
}
