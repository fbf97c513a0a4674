package app.api

/**
 * Accessor for api constant
 */
object ApiAccessor {
    /**
     * Delegates to Api on every get instead of caching the value here.
     */
    val baseUrl: String
        get() = Api.baseUrl
    val helpUrl: String
        get() = Api2.helpUrl

}
