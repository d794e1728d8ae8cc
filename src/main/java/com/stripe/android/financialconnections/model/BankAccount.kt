/*
 * Models a bank account as a PaymentAccount with an id and last four digits, plus an optional bank
 * name and routing number read from snake_case keys.
 */
package com.stripe.android.financialconnections.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BankAccount(
    val id: String,
    val last4: String,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("routing_number")
    val routingNumber: String? = null
) : PaymentAccount()
