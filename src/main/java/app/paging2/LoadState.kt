package app.paging2

enum class LoadState {
    /**
     * The request is running; code holds the empty flag, not an error.
     */
    LOADING,

    // The data has been loaded.
    LOADED,

    // The data failed to load.
    ERROR,
}
