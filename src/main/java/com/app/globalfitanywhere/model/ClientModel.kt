/*
 * Gson-mapped client record in which every field has a default: numbers start at 0, most strings
 * are empty, and additionalInstruction is null.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClientModel(
    val id: Int? = 0,
    @Expose
    @SerializedName("client_name")
    val clientName: String? = "",
    @SerializedName("client_code_reg")
    val clientCodeReg: String? = "",
    @SerializedName("enable_employer")
    val isEnableEmployer: String? = "",


    @SerializedName("additional_instruction")
    val additionalInstruction: String? = null,
    @SerializedName("isGlobalfitMember")
    val isGlobalFitMember: Int? = 0
) {
    /**
     * When clientName is null this returns the text "null", because toString on a null String?
     * yields that.
     */
    override fun toString(): String {
        return clientName.toString()
    }
}
