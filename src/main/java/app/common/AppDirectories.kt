/*
 * Hands out app storage folders, each resolved once on first read through a synchronized lazy
 * delegate backed by a provider object, and shared through one lazily built instance. The music,
 * image cache and PDF folders come from StorageUtils.getStorageFolder, which prefers external
 * storage and falls back to internal files; the two external-only folders may be null. Every
 * provider needs AppApplication.appContext set before the first read, or the !! throws.
 */
package app.common

import fennonex.app.AppApplication
import java.io.File

class AppDirectories {

    val musicDir by lazy(MusicDirProvider)

    object MusicDirProvider : Function0<File> {
        override fun invoke(): File {
            val storageFolder = StorageUtils.getStorageFolder(
                AppApplication.appContext!!,
                "music",
                true
            )
            return storageFolder
        }
    }

    val imageCacheDir by lazy(ImageCacheDirProvider)

    object ImageCacheDirProvider : Function0<File> {
        override fun invoke(): File {
            val storageFolder = StorageUtils.getStorageFolder(
                AppApplication.appContext!!,
                "Examplecorp/Exampleapp/ImageCache",
                true
            )
            return storageFolder
        }
    }

    val downloadPdfDir by lazy(DownloadPdfDirProvider)

    object DownloadPdfDirProvider : Function0<File> {
        override fun invoke(): File {
            return StorageUtils.getStorageFolder(AppApplication.appContext!!, "downloadpdf", true)
        }
    }

    val txRtmpDir by lazy(TxRtmpDirProvider)

    /**
     * Nullable because getExternalFolder returns null when there is no external files directory or
     * mkdirs fails, and the lazy keeps that null for the instance's lifetime.
     */
    object TxRtmpDirProvider : Function0<File?> {
        override fun invoke(): File? {
            return StorageUtils.getExternalFolder(AppApplication.appContext!!, "txrtmp")
        }
    }

    val txUgcDir by lazy(TxUgcDirProvider)

    object TxUgcDirProvider : Function0<File?> {
        override fun invoke(): File? {
            return StorageUtils.getExternalFolder(AppApplication.appContext!!, "TXUGC")
        }
    }

    /**
     * Reading this forces each of the four listed folders to resolve, and the list itself is built
     * only once.
     */
    private val allDirsLazy = lazy(object : Function0<List<File?>> {
        override fun invoke(): List<File?> {
            return listOf(
                musicDir,
                imageCacheDir,
                txRtmpDir,
                txUgcDir
            )
        }
    })

    fun getAllDirs() = allDirsLazy.value

    companion object {

        fun getInstance() = instanceHolder.value

        private val instanceHolder = lazy(DirectoriesFactory)

        object DirectoriesFactory : Function0<AppDirectories> {
            override fun invoke(): AppDirectories {
                return AppDirectories()
            }
        }
    }
}
