/*
 * Holds one composable lambda that places a single child, emitted by ue.g_2.c, inside a container
 * node. SheetContentComposable builds measurePolicy from an alignment and reads density,
 * layoutDirection and viewConfiguration from the composer. It then creates or reuses the node and
 * writes those four values through the updater before emitting the child. sheetContent wraps the
 * object once under key 129916361 and exposes it as a two-argument function.
 */
package financial

import j0.f_2
import j0.k_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.q0_2
import j0.i_2
import j0.m_2
import j0.o2_2
import j0.s1_2
import m1.w_2
import o1.g_2
import u0.b_2
import u0.h_2
import w.a1_2
import w.j_2

object FinancialConnectionsSheetComposables {
	
	val sheetContent: Function2<k_2, Int, Unit> =
		q0.c_2.c(129916361, false, SheetContentComposable) as Function2<k_2, Int, Unit>
	
	object SheetContentComposable : Lambda<Unit>(2), Function2<k_2, Int, Unit> {
		override fun invoke(composer: k_2, i: Int) {
			// The early return needs bit 1 of i set and bits 0 and 3 clear, as well as
			// composer.u() being true; for example, i = 2 gives 2 and 11 = 2, while i = 3 gives 3.
			if ((i and 0xb) == 2 && composer.u()) {
				composer.B();
				return
			}
			if (m_2.O()) {
				m_2.Z(
						129916361,
						i,
						-1,
						"com.stripe.android.financialconnections.ComposableSingletons\$FinancialConnectionsSheetActivityKt.lambda-1.<anonymous> (FinancialConnectionsSheetActivity.kt:61)")
			}
			val modifier = a1_2.l(h_2.l, 0.0f, 1, null)
			val alignment = b_2.a.e()
			composer.e(733328855)
			val measurePolicy = w.h_2.h(alignment, false, composer, 6)
			composer.e(-1323940314)
			val density = composer.D(q0_2.g())
			val layoutDirection = composer.D(q0_2.l())
			val viewConfiguration = composer.D(q0_2.q())
			val nodeFactory = g_2.j.a()
			val materialized = w_2.a(modifier)
			if (!(composer.w() is f_2)) {
				i_2.c()
			}
		
			composer.t()
			if (composer.n()) {
				composer.E(nodeFactory)
			} else {
				composer.I()
			}
			composer.v()
			val updater = o2_2.a(composer)
			o2_2.b(updater, measurePolicy, g_2.j.d())
			o2_2.b(updater, density, g_2.j.b())
			o2_2.b(updater, layoutDirection, g_2.j.c())
			o2_2.b(updater, viewConfiguration, g_2.j.f())
			composer.h()
			materialized.K(s1_2.a(s1_2.b(composer)), composer, 0)
			composer.e(2058660585)
			val scope = j_2.a
			ue.g_2.c(composer, 0)
			composer.N()
			composer.O()
			composer.N()
			composer.N()
			if (m_2.O()) {
				m_2.Y()
			}
		}
	}
}
