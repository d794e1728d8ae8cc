package com.app.globalfitanywhere.model

import jc.a_2
import jc.c_2

/**
 * universal_login is false unless the data supplies it.
 */
data class UserEmailCheckerModel(@a_2 @c_2("universal_login") var universal_login: Boolean = false)
