/*
 * Maps the JSON universal_login flag to a Boolean, which is false unless set.
 */
package com.app.globalfitanywhere.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserEmailCheckerModel(@Expose @SerializedName("universal_login") var universal_login: Boolean = false)
