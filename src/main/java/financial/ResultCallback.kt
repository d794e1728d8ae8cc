/*
 * Functional interface, so a lambda can receive each FinancialConnectionsSheetResult.
 */
package financial

fun interface ResultCallback {
	fun onResult(result: FinancialConnectionsSheetResult)
}
