package financial

import android.os.Parcelable
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over a result covers Completed, Canceled and Failed without an else branch.
 * Parcelable lets it travel in an Intent or Bundle.
 */
sealed class FinancialConnectionsSheetResult : Parcelable {
	/**
	 * Successful session
	 * @param financialConnectionsSession the resulting [FinancialConnectionsSession]
	 */
	@Parcelize
	data class Completed(
		val financialConnectionsSession: FinancialConnectionsSession
	) : FinancialConnectionsSheetResult()
	
	/**
	 * User canceled without completing the session
	 */
	@Parcelize
	object Canceled : FinancialConnectionsSheetResult()
	
	/**
	 * Failed session
	 * @param error the exception that resulted from this failed session
	 */
	@Parcelize
	data class Failed(
		val error: Throwable
	) : FinancialConnectionsSheetResult()
}
