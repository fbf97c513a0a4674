/*
 * Shows country names with their dialing codes under sticky section headers, and returns the
 * tapped entry to the caller. The inner adapter reads each name, code, header id and section title
 * from CountryCodes by position, so list order and grouping both follow that source. A
 * StickyRecyclerHeadersDecoration draws the headers from the same adapter, and
 * DecorationRefreshObserver makes it drop its cached headers whenever the adapter reports a full
 * change. The letter side bar scrolls the list to the position CountryCodes gives for the touched
 * letter. A tap puts the code under "country" and the name under "name" in the result Intent, then
 * finishes the activity.
 */
package fennonex.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.CountryCodes
import fennonex.ui.base.setupNavigateBack
import fennonex.ui.widget.SideBar
import com.fennonex.gqjianpu.R
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.android.synthetic.main.activity_select_country.*

class SelectCountryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_country)

        // The activity overload keeps the back icon by default; a click hides the keyboard, calls
        // UrlRouter.openStartIfRoot and finishes.
        setupNavigateBack(toolbar)

        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = CountryAdapter()
        // The adapter must already be set on the previous line, and the cast holds because
        // CountryAdapter also implements StickyRecyclerHeadersAdapter.
        val headersDecor = StickyRecyclerHeadersDecoration(
            recycler_view.adapter as StickyRecyclerHeadersAdapter<*>
        )
        recycler_view.addItemDecoration(headersDecor)

        // Add adapter data change observer
        recycler_view.adapter?.registerAdapterDataObserver(
            DecorationRefreshObserver(headersDecor)
        )

        val listener = object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(index: Int, letter: String) {
                // 该字母首次出现的位置
                val pos = CountryCodes.indexOfInitial(letter)
                // -1 means no entry starts with that letter, so the list stays where it is; offset
                // 0 puts the section's first row at the top.
                if (pos != -1) {
                    (recycler_view.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(pos, 0)
                }
            }
        }

        // The side bar receives the character view along with the text size before its listener is
        // attached.
        sidebar.setTextSize(resources.getDimensionPixelSize(R.dimen.text_12))
        sidebar.setTextView(character)
        sidebar.setOnTouchingLetterChangedListener(listener)
    }

    inner class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(),
        StickyRecyclerHeadersAdapter<CountryAdapter.HeaderViewHolder> {
        /**
         * Rows whose ids are equal and adjacent share one header; the decoration starts a new
         * header wherever the id changes between positions.
         */
        override fun getHeaderId(position: Int): Long {
            return CountryCodes.getSectionId(position)
        }

        override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder {
            val itemView = LayoutInflater.from(this@SelectCountryActivity)
                .inflate(R.layout.item_select_country_head, parent, false)
            return HeaderViewHolder(itemView)
        }

        /**
         * The header layout's root must be a TextView, otherwise the safe cast yields null and no
         * title is set.
         */
        override fun onBindHeaderViewHolder(holder: HeaderViewHolder?, position: Int) {
            (holder?.itemView as? TextView)?.text = CountryCodes.getSectionTitle(position)
        }

        override fun getItemCount(): Int {
            return CountryCodes.getCountryNames().size
        }

        /**
         * Name and code both come from the same list entry, and the code is shown with a plus
         * sign, so a code of 44 shows as "+44".
         */
        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
            holder.nameView.text = CountryCodes.getCountryNames()[position]
            holder.codeView.text =
                "+${CountryCodes.getCountryCode(CountryCodes.getCountryNames()[position])}"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            val itemView = LayoutInflater.from(this@SelectCountryActivity)
                .inflate(R.layout.item_select_country, parent, false)
            return CountryViewHolder(itemView)
        }

        inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView = itemView.findViewById<TextView>(R.id.name)
            val codeView = itemView.findViewById<TextView>(R.id.code)

            /**
             * adapterPosition is read when the click happens, so the result matches the row as
             * currently bound, not the position the holder was created for.
             */
            init {
                itemView.setOnClickListener {
                    val intent = Intent().apply {
                        putExtra(
                            "country",
                            CountryCodes.getCountryCode(CountryCodes.getCountryNames()[adapterPosition])
                        )
                        putExtra(
                            "name",
                            CountryCodes.getCountryNames()[adapterPosition]
                        )
                    }
                    // The result is set before finishing so the caller receives RESULT_OK together
                    // with both extras.
                    setResult(Activity.RESULT_OK, intent)
                    supportFinishAfterTransition()
                }
            }
        }

        inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }
}
