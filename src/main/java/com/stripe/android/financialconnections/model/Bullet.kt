/*
 * Describes one bullet entry with an optional icon, title and content; title and content pass
 * through TextSerializer, and every field defaults to null.
 */
package com.stripe.android.financialconnections.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import serializers.TextSerializer

@Parcelize
@Serializable
data class Bullet(
    @Serializable(with = TextSerializer::class)
    val content: String? = null,
    val icon: BulletIcon? = null,
    @Serializable(with = TextSerializer::class)
    val title: String? = null,
) : Parcelable
