/*
 * Generic response wrapper whose fields are all nullable and default to null.
 */
package com.app.globalfitanywhere.model

data class ResponseData<T>(var message: String? = null, var data: T? = null, var status: Int? = null, var key: String? = null)
