/*
 * Holds a feedback type code plus optional extra and remark text.
 */
package app.comment.detail

class FeedbackRequest(
        var type: Int = 0,
        var extra: String? = "",
        var remark: String? = ""
) {

}
