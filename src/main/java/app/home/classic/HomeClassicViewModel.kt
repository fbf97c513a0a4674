/*
 * Turns one home index response into a flat list of section headers, CD entries and composer
 * entries, which the source pages and exposes as itemList. Each item reports its ItemKind ordinal
 * as its view type. The fetcher ignores page, size and id and always requests the index data. The
 * response type is given as a plain class rather than a TypeToken.
 */
package app.home.classic

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.common.AppConfig
import app.paging.BaseCacheItem
import app.paging.BasePagedBuilder
import app.paging.Identifiable
import app.paging2.PagedResult
import fennonex.network.bean.HomeClassicBean
import retrofit2.Call

class HomeClassicViewModel(application: Application) : AndroidViewModel(application) {
    val pageTrigger: MutableLiveData<Int> = MutableLiveData()
    val itemList: LiveData<PagedResult<Identifiable>>

    init {
        val source = BasePagedBuilder(
            HomeClassicFetcher::fetchHomeClassic,
            HomeClassicMapper::mapHomeClassic
        )
        source.useCacheWith(application.applicationContext)
        source.setClassType(HomeClassicBean::class.java)
        source.setTrigger(pageTrigger)
        itemList = source.build()
    }

    /**
     * Item types are these ordinals, so reordering the constants changes the type each item
     * reports.
     */
    enum class ItemKind {
        Bar, CD, Composer
    }

    class HeaderItem(
        val title: String? = null,
        val subtitle: String? = null,
        colorStr: String? = null
    ) : BaseCacheItem() {
        // falls back to a default color when the value is missing or invalid
        val color = try {
            Color.parseColor(colorStr!!)
        } catch (e: Exception) {
            0xFF36B63F.toInt()
        }

        override fun getItemType(): Int {
            return ItemKind.Bar.ordinal
        }

        override fun getSubId(): Int {
            // Identity depends only on the title. A null title hashes to 0, and two headers with
            // the same title share a sub id.
            return title.hashCode()
        }
    }

    class CDItem(val item: HomeClassicBean.DataBean.CDBean.ItemBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemKind.CD.ordinal
        }

        override fun getSubId(): Int {
            // A non-numeric id maps to 0, so such CDs collide on sub id 0.
            return item.id.toIntOrNull() ?: 0
        }
    }

    class ComposerItem(val composer: HomeClassicBean.DataBean.ComposerBean) : BaseCacheItem() {
        override fun getItemType(): Int {
            return ItemKind.Composer.ordinal
        }

        override fun getSubId(): Int {
            return composer.id.toIntOrNull() ?: 0
        }
    }

    private object HomeClassicFetcher {
        fun fetchHomeClassic(page: Int, size: Int, id: Int?): Call<HomeClassicBean> {
            return Api.api.getCdIndexData()
        }
    }

    private object HomeClassicMapper {
        fun mapHomeClassic(page: Int, resp: HomeClassicBean?, cache: Boolean): List<Identifiable> {
            val data = mutableListOf<Identifiable>()
            // Each CD group with at least one item becomes a header (list_name as title, list_key
            // as subtitle, fontcolor as color) followed by its CD items, while empty groups are
            // dropped. For example, groups A with 2 items and B with 0 items produce header A, CD,
            // CD.
            if (resp?.data?.cd_list?.isNotEmpty() == true) {
                data.addAll(
                    resp.data!!.cd_list!!
                        .filter { it.list?.size ?: 0 > 0 }
                        .flatMap {
                            mutableListOf<Identifiable>(
                                HeaderItem(it.list_name, it.list_key, it.fontcolor)
                            ).apply {
                                it.list?.map { bean ->
                                    CDItem(bean)
                                }?.let { it1 -> addAll(it1) }
                            }
                        }
                )
            }
            // The composer section comes after all CD sections. It is added only when
            // performer_list is non-empty and isJianpu() is false, under a fixed-title header that
            // uses the default color.
            if (resp?.data?.performer_list?.isNotEmpty() == true && !AppConfig.isJianpu()) {
                data.add(HeaderItem("古典曲库"))
                data.addAll(
                    resp.data!!.performer_list!!.map { ComposerItem(it) }
                )
            }
            // When resp or its data is null, the result is an empty list rather than null.
            return data
        }
    }
}
