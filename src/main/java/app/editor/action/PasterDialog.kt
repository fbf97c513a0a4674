/*
 * Shows a bottom sheet where the user picks a paster from two lists, normal and animated, each
 * read from a JSON list file under the app's external files directory. On first use, each folder
 * is copied there from the assets folder of the same name. onViewCreated sets up the RecyclerView
 * adapter and the tab listener, then a coroutine loads both lists on the IO dispatcher and stores
 * them in pasterList and animatedList, which the tab listener also reads. Tapping an item works
 * out a PNG path, decodes it, posts the item, path and bitmap through the activity-scoped
 * PasterViewModel, and dismisses the dialog.
 */
package app.editor.action

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as LayoutIds
import app.resources.ViewIds
import app.resources.kit.effect.paster.model.PasterItem
import app.resources.kit.util.FileUtils
import renrevel.piano.shortvideo.ugckit.module.effect.paster.view.PasterView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class PasterDialog : BottomSheetDialogFragment() {

    /**
     * Parsed config.json of an animated paster; only count, keyframe and the frame list are kept.
     */
    class PasterInfo {

        class FrameInfo {
            private var picturePath: String? = null

            fun getPicture(): String? {
                return picturePath
            }

            fun setPicture(picture: String) {
                picturePath = picture
            }
        }

        /**
         * Number of frames readConfig reads from frameArray, regardless of that array's real
         * length.
         */
        private var count = 0
        /**
         * Read as a 1-based index by the click handler, which takes frames[keyframe - 1]; e.g.
         * keyframe 3 picks the third frame.
         */
        private var keyframe = 0

        private val frames = ArrayList<FrameInfo>()

        fun getCount(): Int {
            return count
        }

        fun getFrames(): ArrayList<FrameInfo> {
            return frames
        }

        fun getKeyframe(): Int {
            return keyframe
        }

        fun setCount(count: Int) {
            this.count = count
        }

        // The following values are read from the config but not kept
        fun setHeight(height: Int) {
        }

        fun setKeyframe(keyframe: Int) {
            this.keyframe = keyframe
        }

        fun setName(name: String) {
        }

        fun setPeriod(period: Int) {
        }

        fun setWidth(width: Int) {
        }
    }

    companion object {
        /**
         * Each name is used both as the asset folder to copy from and as the subfolder under the
         * external files directory.
         */
        private val animatedDir: String
            get() = "AnimatedPaster"

        private val pasterDir: String
            get() = "paster"
    }

    /**
     * Appended directly to a directory path, so that path must already end with a separator.
     */
    private val listFileName = "pasterList.json"

    /**
     * Returns null when dir/config.json is empty or not valid JSON. A missing field or a short
     * frameArray throws a JSONException, which is caught here, so the PasterInfo comes back partly
     * filled, holding only the fields and frames parsed before the failure.
     */
    private fun readConfig(dir: String): PasterInfo? {
        val config = FileUtils.readFile(
            "$dir/config.json"
        )
        if (TextUtils.isEmpty(config)) {
            return null
        }

        var result: JSONObject?
        try {
            result = JSONObject(config)
        } catch (e: JSONException) {
            e.printStackTrace()
            result = null
        }
        if (result == null) {
            return null
        }

        val pasterInfo = PasterInfo()
        try {
            pasterInfo.setName(result.getString("name"))
            pasterInfo.setCount(result.getInt("count"))
            pasterInfo.setPeriod(result.getInt("period"))
            pasterInfo.setWidth(result.getInt("width"))
            pasterInfo.setHeight(result.getInt("height"))
            pasterInfo.setKeyframe(result.getInt("keyframe"))

            val frameArray = result.getJSONArray("frameArray")
            // Loops count times rather than over frameArray.length(); e.g. count 5 with 3 entries
            // throws at i = 3, and the result keeps three frames.
            for (i in 0 until pasterInfo.getCount()) {
                val frameInfo = frameArray.getJSONObject(i)
                val frame = PasterInfo.FrameInfo()
                frame.setPicture(frameInfo.getString("picture"))
                pasterInfo.getFrames().add(frame)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return pasterInfo
    }

    /**
     * Builds one PasterItem per entry of the "pasterList" array, tagged with the given type.
     * Returns an empty list for an empty dir or an empty file. On a JSON error it returns the
     * items parsed so far.
     */
    private fun loadPasterInfoList(
        type: Int, dir: String, listFileName: String
    ): List<PasterItem> {
        val infoList: MutableList<PasterItem> = ArrayList()
        if (TextUtils.isEmpty(dir)) {
            return infoList
        }

        // Plain concatenation, so dir must end with a separator; onViewCreated builds each dir
        // ending in File.separator.
        val path = dir + listFileName
        try {
            val conf = FileUtils.readFile(path)
            if (TextUtils.isEmpty(conf)) {
                return infoList
            }
            val json = JSONObject(conf)
            val basePasterList = json.getJSONArray("pasterList")
            for (i in 0 until basePasterList.length()) {
                val pasterItem = basePasterList.getJSONObject(i)
                val info = PasterItem()
                info.setName(pasterItem.getString("name"))
                info.setIconPath(dir + pasterItem.getString("icon"))
                // The icon's parent directory, e.g. dir + "a/icon.png" gives dir + "a". The click
                // handler later looks in that folder for the PNG files and config.json.
                info.folderPath = File(info.getIconPath()).parent
                info.setPasterType(type)
                infoList.add(info)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return infoList
    }

    /**
     * Filled by the loading coroutine in onViewCreated and empty until then, so a tab selected
     * before loading finishes shows nothing until the coroutine submits the list.
     */
    private var pasterList: List<PasterItem> = ArrayList()
    private var animatedList: List<PasterItem> = ArrayList()

    /**
     * Scoped to the hosting activity, so the posted choice outlives this dialog.
     */
    private val viewModel by activityViewModels<PasterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.dialog_shortvideo_paster, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        val adapter = PasterAdapter()
        recyclerView.adapter = adapter

        val tabLayout = requireView().findViewById<TabLayout>(ViewIds.tablayout)
        // Swaps the adapter's contents on each tab change, using whichever list has been loaded by
        // then.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 1 shows the normal pasters, tab 0 the animated ones
                val list2show = if (tab.position == 1) pasterList else animatedList
                val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
                val myAdapter = recyclerView.adapter as PasterAdapter
                myAdapter.submitList(list2show)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        val cancel = requireView().findViewById<AppCompatImageButton>(ViewIds.close)
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        cancel.setOnClickListener { dismissAllowingStateLoss() }

        // Stops early if the fragment has no context. Otherwise it loads the normal list and then
        // the animated one. After each load it submits that list only if its tab is currently
        // selected; the other list reaches the adapter later through the tab listener.
        lifecycleScope.launch {
            val baseDir = context?.getExternalFilesDir(null) ?: return@launch
            pasterList = withContext(Dispatchers.IO) {
                val dir = baseDir.toString() + File.separator + pasterDir + File.separator
                // Copies the assets only when the folder is missing; later runs reuse the existing
                // copy.
                if (!File(dir).exists()) {
                    context?.let { FileUtils.copyAssets(it, pasterDir, dir) }
                }
                loadPasterInfoList(
                    PasterView.PASTER_TYPE_NORMAL,
                    dir,
                    listFileName
                )
            }
            // Position 1 is the normal tab, matching the listener, so a tab chosen before loading
            // finished now gets its list.
            if (tabLayout.selectedTabPosition == 1) {
                val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
                (recyclerView.adapter as? PasterAdapter)?.submitList(pasterList)
            }

            animatedList = withContext(Dispatchers.IO) {
                val dir = baseDir.toString() + File.separator + animatedDir + File.separator
                if (!File(dir).exists()) {
                    context?.let { FileUtils.copyAssets(it, animatedDir, dir) }
                }
                loadPasterInfoList(
                    PasterView.PASTER_TYPE_ANIMATED,
                    dir,
                    listFileName
                )
            }
            if (tabLayout.selectedTabPosition == 0) {
                val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
                (recyclerView.adapter as? PasterAdapter)?.submitList(animatedList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class, so its holders can reach readConfig, viewModel and dismissAllowingStateLoss of
     * the dialog.
     */
    inner class PasterAdapter : RecyclerView.Adapter<PasterAdapter.PasterHolder>() {

        private var items: List<PasterItem> = ArrayList()

        /**
         * Replaces the list reference and redraws every row; no diffing is done.
         */
        fun submitList(pasterInfoList: List<PasterItem>) {
            items = pasterInfoList

            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PasterHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view =
                inflater.inflate(LayoutIds.item_shortvideo_paster, parent, false)
            return PasterHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PasterHolder, position: Int) {
            val info = items[position]
            // Glide loads the icon from its file path into the row's image view.
            val r = Glide.with(holder.itemView.context)
            r.load(info.getIconPath()).into(holder.imageView)
        }

        inner class PasterHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imageView = v.findViewById<ImageView>(ViewIds.image)

            init {
                v.setOnClickListener {
                    // adapterPosition gives the row's current place in items when it is clicked.
                    val info = items[adapterPosition]
                    // Animated pasters take their image from config.json; e.g. keyframe 2 with
                    // frames a, b, c gives folderPath/b.png.
                    if (info.getPasterType() == PasterView.PASTER_TYPE_ANIMATED) {
                        val pasterInfo = readConfig(info.folderPath)
                        // Without a readable config, the click does nothing and the dialog stays
                        // open.
                        if (pasterInfo == null) {
                            return@setOnClickListener
                        }
                        val keyframe = pasterInfo.getKeyframe()
                        val frameName = pasterInfo.getFrames()[keyframe - 1].getPicture()
                        val path = "${info.folderPath}/${frameName}.png"
                        val bitmap = BitmapFactory.decodeFile(path)

                        // postValue hands the item, PNG path and decoded bitmap to the main thread
                        // for observers of liveData.
                        viewModel.liveData.postValue(Triple(info, path, bitmap))
                    } else {
                        // Normal pasters use a PNG named after the item's name inside its folder.
                        val path = "${info.folderPath}/${info.getName()}.png"
                        val bitmap = BitmapFactory.decodeFile(path)

                        viewModel.liveData.postValue(Triple(info, path, bitmap))
                    }
                    // Runs after posting for both paster types, closing the sheet.
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
