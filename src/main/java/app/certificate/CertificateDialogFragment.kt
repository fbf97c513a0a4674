/*
 * Shows a full-screen certificate dialog for the order id passed through newInstance, binding the
 * loaded certificate into a data-bound layout. Save downloads the certificate image through Glide
 * on the IO dispatcher after the storage permission is granted, then copies the file into a public
 * folder and triggers a media scan. Share captures the image view as a bitmap, makes a smaller
 * thumbnail and hands both to ShareUtil. The view model's LiveData is the shared state: the save
 * button reads its current status and data, and onViewCreated starts the load last, after the
 * observer and click listeners are in place.
 */
package app.certificate

import android.Manifest
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.FileUtils
import app.common.ImageUtils
import app.common.StorageUtils
import app.databinding.CertificateBinding
import app.paging.ResponseData
import app.paging2.LoadState
import fennonex.network.bean.CertificateBean
import com.bumptech.glide.Glide
import com.fennonex.gqjianpu.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.constructPermissionsRequest
import share.ShareUtil
import java.io.File

class CertificateDialogFragment : DialogFragment() {
    val viewModel: CertificateViewModel by viewModels()

    /**
     * Answers the permission rationale by continuing straight to the system prompt, so no
     * explanation is shown.
     */
    object PermissionAction : (PermissionRequest) -> Unit {
        override fun invoke(request: PermissionRequest) {
            request.proceed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragmentFullscreen_Dark)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_my_authorized_certificate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind returns null when the view is not a data-binding layout; the observer then ignores
        // updates.
        val dataBinding: CertificateBinding? = DataBindingUtil.bind(view)
        val order_id = arguments?.getString("order_id")
        viewModel.certificate.observe(viewLifecycleOwner, CertificateObserver(dataBinding))

        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<MaterialButton>(R.id.save).apply {
            setOnClickListener {
                // Saving only goes ahead once the load has finished, and only if the response
                // carries an image URL in datas.
                val status = viewModel.certificate.value?.dataState?.status
                if (status == LoadState.LOADED) {
                    val datas = viewModel.certificate.value?.data?.datas
                    if (datas != null) {
                        requestPermissionAndSave(datas)
                    }
                }
            }
        }

        requireView().findViewById<MaterialButton>(R.id.share).apply {
            setOnClickListener {
                val imageView = requireView().findViewById<AppCompatImageView>(R.id.image)
                val bmp = ImageUtils.captureView(imageView)
                // The thumbnail is a quarter of the dialog width, at least 120 px, and its height
                // keeps the bitmap's aspect ratio, rounded down to a multiple of 4. For a view
                // 1080 px wide and a 1000×1400 bitmap: width 270, 270*1400/1000 = 378, 378/4*4 =
                // 376.
                val max = Math.max(view.width / 4, 120)
                val thumb = ThumbnailUtils.extractThumbnail(
                    bmp,
                    max,
                    max * bmp.height / bmp.width / 4 * 4
                )
                ShareUtil.shareBitmap(
                    requireActivity(), "我在${this@CertificateDialogFragment.resources.getString(R.string.app_name)}上获得了一份正版乐谱授权证书啦～", null, bmp, thumb, true, false, view
                )
            }
        }

        if (order_id != null) {
            viewModel.loadCertificate(order_id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class CertificateObserver(private val binding: CertificateBinding?) :
        Observer<ResponseData<CertificateBean>> {
        override fun onChanged(m: ResponseData<CertificateBean>) {
            binding?.setCertificate(m.data)
        }

    }

    private fun requestPermissionAndSave(url: String) {
        constructPermissionsRequest(
            *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onShowRationale = PermissionAction
        ) {
            // When no public folder is available, the permission callback ends without saving or
            // showing a message.
            val publicFolder = StorageUtils.getPublicFolder(requireContext(), "FennoNex/Images")
            if (publicFolder != null) {
                // Runs on IO because submit().get() blocks until Glide has fetched the file.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // Use the last URL segment as file name, adding ".jpg" when it has no extension
                        val destFileName =
                            url.substringAfterLast('/').let { if (it.indexOf('.') == -1) "$it.jpg" else it }
                        val destFile = File(publicFolder, destFileName)
                        // Waits for the download or cache lookup, with a 30-second timeout; a
                        // timeout or failure lands in the catch below.
                        val srcFile =
                            Glide.with(requireContext()).asFile().load(url).timeout(30 * 1000)
                                .submit().get()
                        FileUtils.copyFile(srcFile.absolutePath, destFile.absolutePath)
                        FileUtils.notifyMediaScan(requireContext(), destFile)
                        // Toasts are posted back to the main thread, since they cannot be shown
                        // from the IO dispatcher.
                        lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(context, "图片保存在SD卡ChongChong/Images目录", Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: Exception) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
                        }
                        e.printStackTrace()
                    }
                }
            }
        }.launch()
    }

    companion object {
        /**
         * The id is stored in the arguments so it survives re-creation; onViewCreated reads it
         * back under the same key.
         */
        fun newInstance(order_id: String): DialogFragment {
            val bundle = Bundle()
            bundle.putString("order_id", order_id)
            return CertificateDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
