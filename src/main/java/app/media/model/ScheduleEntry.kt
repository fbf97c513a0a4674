/*
 * Realm object holding start and end dates, a priority and a label, without accessors.
 */
package app.media.model

import io.realm.RealmObject
import java.util.Date

/**
 * 时间排期条目
 */
open class ScheduleEntry : RealmObject() {
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var priority: Int = 0
    private var label: String? = null
}
