/*
 * Shows the browsing history held by ViewHistoryCache as a list, with an empty-state label and a
 * toolbar item that clears it. The activity keeps one live RealmResults and registers itself as
 * its change listener. Each Realm notification runs refreshState, which updates the empty label,
 * passes the results to the adapter again and shows or hides the clear item. The listener is
 * attached at the end of onCreate, after the views and menu exist, and is removed in onDestroy.
 */
package fennonex.ui.my.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.database.ViewHistoryCache
import app.media.model.DeviceConnection
import app.databinding.ItemBinding
import app.binding.BindingViewHolder
import app.decoration.DividerDecoration
import fennonex.ui.base.setupActivityNavigateBack
import com.fennonex.gqjianpu.R
import io.realm.RealmResults
import io.realm.RealmChangeListener

class MyHistoryActivity : AppCompatActivity(), RealmChangeListener<RealmResults<DeviceConnection>> {
  private val manager = ViewHistoryCache.instance
  /**
   * This one results object is read once at construction and is used for display, change
   * notifications and clearing alike.
   */
  private val history = manager.history
  override fun onChange(t: RealmResults<DeviceConnection>) {
    refreshState()
  }

  /**
   * The toolbar menu and adapter must already exist, so this runs only from onCreate and onChange.
   * With 0 entries the label is visible and clear is hidden. With 3 entries the label is gone and
   * clear is visible.
   */
  private fun refreshState() {
    findViewById<TextView>(R.id.empty).visibility = when (history.size) {
      0 -> View.VISIBLE
      else -> View.GONE
    }
    (findViewById<RecyclerView>(R.id.recycler_view).adapter as? HistoryAdapter)?.setHistory(history)
    findViewById<Toolbar>(R.id.toolbar).menu?.findItem(R.id.clear)?.apply {
      isVisible = history.size > 0
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.layout_state_list_toolbar)
    setupActivityNavigateBack(findViewById<Toolbar>(R.id.toolbar))
    findViewById<AppCompatTextView>(R.id.actionbar_title).text = "浏览记录"
    findViewById<Toolbar>(R.id.toolbar).apply {
      inflateMenu(R.menu.clear)
      setOnMenuItemClickListener {
        // The confirmation dialog only appears when there is something to clear. The UI is not
        // updated here; any resulting change to the results reaches onChange.
        if (it.itemId == R.id.clear && history.size > 0) {
          AlertDialog.Builder(this@MyHistoryActivity)
              .setMessage(R.string.user_history_delete_confirm)
              .setPositiveButton(android.R.string.ok) { _, _->
                manager.clearHistory(history)
              }
              .setNegativeButton(android.R.string.cancel, null)
              .show()
        }
        // Returning true marks every menu click as consumed, including taps on clear while the
        // history is empty.
        true
      }
    }
    findViewById<RecyclerView>(R.id.recycler_view).apply {
      adapter = HistoryAdapter()
      addItemDecoration(DividerDecoration(resources.getDimensionPixelSize(R.dimen.space_1dp), 0))
    }
    findViewById<TextView>(R.id.empty).setText(R.string.empty_history)

    // This fills the screen with the current contents before any change notification arrives.
    refreshState()
    history.addChangeListener(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    // This pairs with addChangeListener in onCreate, so the destroyed activity stops getting
    // callbacks.
    history.removeChangeListener(this)
  }

  inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
      setHasStableIds(false)
    }

    /**
     * This stays null until the first setHistory call, and getItemCount reports 0 until then.
     */
    private var history: RealmResults<DeviceConnection>? = null

    fun setHistory(history: RealmResults<DeviceConnection>) {
      this.history = history
      notifyDataSetChanged()
    }

    override fun getItemCount() = history?.size ?: 0
    override fun getItemId(position: Int): Long {
      // The device name is parsed as the id. A name of "42" gives 42L, while a non-numeric or
      // missing name gives 0.
      return history?.get(position)?.readDeviceName()?.toLongOrNull() ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      holder as HistoryViewHolder
      // Entries no longer valid in Realm, such as deleted rows, are bound as null rather than
      // read.
      holder.binding?.setItem(history?.get(position)?.takeIf { it.isValid() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return HistoryViewHolder(parent)
    }
  }

  inner class HistoryViewHolder(parent: ViewGroup) : BindingViewHolder<ItemBinding>(parent, R.layout.item_score_history)
}
