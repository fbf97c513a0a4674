/*
 * Response bean holding one work record with its nested book entries, alongside whatever BaseBean
 * declares.
 */
package fennonex.network.bean

data class DetailWorksBean(val list: DetailWorks) : BaseBean() {

    /**
     * book_list_count defaults to 0 and is set apart from book_list, so this class does not keep
     * the two in step.
     */
    data class DetailWorks(var id: String, var name: String? = null, var describe: String? = null,
                           var simple_description: String? = null, var performer_name: String? = null,
                           var performer_english_name: String? = null, var hit_num: Int,
                           var support_num: String? = null, var book_list_count: Int = 0,
                           var book_list: List<BookBean>? = null) {
        data class BookBean(var id: String, var name: String? = null, var hit_num: Int,
                            var support_num: String? = null)
    }
}
