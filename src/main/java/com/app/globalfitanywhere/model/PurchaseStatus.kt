/*
 * Names the three outcomes of a purchase, with lowercase constant names.
 */
package com.app.globalfitanywhere.model

enum class PurchaseStatus {
    success,
    pending,
    failed
}
