/*
 * Immutable about-us entry holding an id, a title and body text.
 */
package com.app.globalfitanywhere.model

data class AboutUsModel(
    val id: String,
    val title: String,
    val body: String
)
