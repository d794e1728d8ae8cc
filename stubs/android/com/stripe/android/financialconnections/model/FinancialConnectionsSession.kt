// Stand-in for Stripe's com.stripe.android.financialconnections.model.FinancialConnectionsSession
// (stripe-android financial-connections, which no registry here serves): the app's code only carries
// it in financial.FinancialConnectionsSheetResult.Completed, so it is just a Parcelable session.
package com.stripe.android.financialconnections.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Empty here, unlike Stripe's session, which carries an id and a clientSecret.
 */
@Parcelize
class FinancialConnectionsSession : Parcelable
