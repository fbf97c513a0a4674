package app.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.util.Log
import java.io.File

object StorageUtils {
    private val TAG = "h.o.y"

    /**
     * Returns the given folder inside the app's external files directory, creating it if needed.
     *
     * @param folder Folder path relative to the external files directory
     * @return Dir handler, or null if there is no external files directory or the folder can't be created
     */
    fun getExternalFolder(
        context: Context,
        folder: String
    ): File? {
        // Null when shared storage is currently unavailable.
        val externalFilesDir = context.getExternalFilesDir(null)
        if (externalFilesDir != null) {
            val path = externalFilesDir.absolutePath + "/" + folder
            val appFile = File(path)

            if (!appFile.exists()) {
                // mkdirs also creates missing parents, so false means the path could not be made.
                val rc = appFile.mkdirs()
                if (!rc) {
                    Log.w(TAG, "Unable to create external file directory")
                    return null
                }
            }
            return appFile
        }

        return null
    }

    /**
     * Returns the given folder in the app's external files directory when external storage
     * is preferred, mounted and writable by this app; otherwise in the internal files directory.
     *
     * @param folder Folder path. Can potentially have sub-folders, such as folder/subfolder/subfolder.
     * @param  preferExternal Indicates whether we prefer external storage, if available
     * @return Dir handler; the folder is created if possible
     */
    fun getStorageFolder(context: Context, folder: String, preferExternal: Boolean): File {
        // An empty state never equals MEDIA_MOUNTED, so a failed lookup falls through to internal
        // storage.
        var external = ""
        // Getting the external storage state may throw a NullPointerException.
        try {
            external = Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
            external = ""
        }

        var f: File? = null
        if (preferExternal && Environment.MEDIA_MOUNTED == external && hasStoragePermission(context)) {
            f = getExternalFolder(
                context,
                folder
            )
        }
        // Reached when external is not preferred, not mounted, lacks permission, or
        // getExternalFolder returned null.
        if (f == null) {
            val filesDir = context.filesDir
            val path = filesDir.path + "/" + folder
            f = File(path)
        }
        // The result is ignored, so the returned File may not exist if creation failed.
        f.mkdirs()
        return f
    }

    /**
     * This function returns a handler to a folder located in the publicly shared
     * external area, which means that multiple applications can access the folder.
     * If the external storage is currently not mounted, this function does
     * nothing.
     *
     * @param folder The folder path. Can potentially have sub-folders, such as folder/subfolder/subfolder
     * @return Dir handler, or null if the shared storage is unavailable
     */
    fun getPublicFolder(context: Context?, folder: String?): File? {
        var f: File? = null

        try {
            val external = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == external && hasStoragePermission(context)) {
                // A null folder makes File throw NullPointerException. That is caught below and
                // returns null.
                f = File(
                    Environment.getExternalStorageDirectory(),
                    folder
                )
                // The mkdirs result is ignored, so the returned folder may not exist.
                f.mkdirs()
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

        return f
    }

    fun hasStoragePermission(context: Context?): Boolean {
        // A null context throws NullPointerException here. From getPublicFolder, that is caught
        // and yields null.
        val res =
            context!!.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return res == PackageManager.PERMISSION_GRANTED
    }
}
