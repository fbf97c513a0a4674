/*
 * Exposes a list of competition groups, fetched with one getCompetitionGroup call that ignores the
 * paging arguments, with each group identified by its team_id. It also offers a signup call that
 * returns its own LiveData.
 */
package competition

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.api.Api
import app.paging.BaseListBean2Source
import app.paging.IdentifiedItem
import app.paging.ResponseData
import app.paging.createLiveData
import app.paging2.PagedResult
import fennonex.network.bean.BaseListBean2
import fennonex.network.bean.BaseWrapperBean
import fennonex.network.bean.CompetitionGroupBean
import fennonex.network.bean.CompetitionTopicBean
import com.google.gson.reflect.TypeToken

class CompetitionViewModel : ViewModel() {
    val groups : LiveData<PagedResult<IdentifiedItem<CompetitionGroupBean>>> = BaseListBean2Source (
        { _: Int, _: Int, _: Int? -> Api.api.getCompetitionGroup() },
        { item: CompetitionGroupBean -> item.team_id }
    ).apply {
        setReadCache(false)
        useCache()
        // The TypeToken subclass carries the generic type BaseListBean2<CompetitionGroupBean>,
        // which a plain class literal cannot express because of erasure.
        class CompetitionGroupTypeToken: TypeToken<BaseListBean2<CompetitionGroupBean>>()
        setType(CompetitionGroupTypeToken().type)
    }.build()

    /**
     * Each call returns a separate LiveData, so the caller must observe the returned object.
     */
    fun submitSignup(competitionId: Int, song: String, teamType: Int): LiveData<ResponseData<BaseWrapperBean<CompetitionTopicBean>>> =
        Api.api.addSignupStep2(competitionId, song, teamType).createLiveData()
}
