package app.advertising

/**
 * The album's score operations for any viewer; only the album's owner may remove scores.
 */
class ScoreOperationDialog(
    albumId: Int,
    private val isOwner: Boolean,
    refresher: Refresher
) : ScoreOperationDialog2(albumId, RefreshListener { refresher.refresh() }) {

    fun interface Refresher {
        fun refresh()
    }

    override val canDelete: Boolean
        get() = isOwner
}
