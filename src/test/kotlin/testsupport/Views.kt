package testsupport

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** [v] and every view below it, depth first. */
fun views(v: View): List<View> =
    listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** Where [v] stands on the screen. */
fun onScreen(v: View): Rect = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
