// Stand-in for the QBadgeView badge library (published only on JitPack, which the registries here
// do not serve): only the members the app calls, and getBadgeNumber to read the count.
package q.rorbin.badgeview

import android.view.View

/** A count badge shown over a target view. */
interface Badge {
    fun setBadgeBackgroundColor(color: Int): Badge
    fun setBadgeNumber(number: Int): Badge
    fun getBadgeNumber(): Int
    fun bindTarget(view: View): Badge
}
