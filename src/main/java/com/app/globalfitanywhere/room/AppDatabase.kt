package com.app.globalfitanywhere.room

import android.content.Context
import android.content.SharedPreferences
import com.app.globalfitanywhere.model.GeoFenceBookModel
import com.app.globalfitanywhere.model.InAppPurchaseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's local store, kept as JSON in a private SharedPreferences file: the Play purchases
 * whose booking has not gone through yet (so it can be retried) and the booked orders that the
 * geofences are built from. A purchase is known by its item id and booking date.
 */
class AppDatabase private constructor(private val appContext: Context) {

    /**
     * Each table is stored under one key that holds the whole list as a JSON array.
     */
    private val prefs: SharedPreferences =
        appContext.getSharedPreferences("app_database", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val inAppPurchaseDao = InAppPurchaseDao()
    private val geoFenceDao = GeoFenceDao()

    fun purchaseDao(): InAppPurchaseDao = inAppPurchaseDao

    fun geoFenceDao(): GeoFenceDao = geoFenceDao

    /**
     * A missing key gives an empty list. The TypeToken keeps the element type, so Gson builds
     * model objects rather than maps.
     */
    private fun <T> read(table: String, type: TypeToken<ArrayList<T>>): ArrayList<T> =
        prefs.getString(table, null)?.let { gson.fromJson(it, type.type) } ?: ArrayList()

    private fun write(table: String, rows: List<*>) {
        // commit writes synchronously, so a read straight after this one sees the new list.
        prefs.edit().putString(table, gson.toJson(rows)).commit()
    }

    inner class InAppPurchaseDao {
        @Synchronized
        fun getAll(): List<InAppPurchaseModel> = read(PURCHASES, object : TypeToken<ArrayList<InAppPurchaseModel>>() {})

        /** The stored purchase for this item and booking date, or null. */
        @Synchronized
        fun getPurchase(id: String, bookingDate: String): InAppPurchaseModel? =
            getAll().firstOrNull { it.id == id && it.bookingDate == bookingDate }

        /** Adds the purchase, replacing one stored for the same item and booking date. */
        @Synchronized
        fun insertPurchase(purchase: InAppPurchaseModel) {
            // The whole list is read, filtered and rewritten. @Synchronized on this DAO keeps two
            // concurrent inserts from losing one of them. A replaced purchase moves to the end of
            // the list.
            write(PURCHASES, getAll().filterNot { it.id == purchase.id && it.bookingDate == purchase.bookingDate } + purchase)
        }

        @Synchronized
        fun deletePurchase(id: String, bookingDate: String) {
            write(PURCHASES, getAll().filterNot { it.id == id && it.bookingDate == bookingDate })
        }
    }

    inner class GeoFenceDao {
        @Synchronized
        fun getAll(): List<GeoFenceBookModel> = read(GEOFENCES, object : TypeToken<ArrayList<GeoFenceBookModel>>() {})

        /** Adds the orders, replacing stored ones with the same id. */
        @Synchronized
        fun insertAll(orders: List<GeoFenceBookModel>) {
            // Duplicate ids inside orders are all kept, because filtering is applied only to the
            // stored rows.
            write(GEOFENCES, getAll().filterNot { stored -> orders.any { it.id == stored.id } } + orders)
        }

        @Synchronized
        fun deleteAll() {
            // Writes an empty array rather than removing the key; reading gives an empty list
            // either way.
            write(GEOFENCES, emptyList<GeoFenceBookModel>())
        }
    }

    companion object {
        private const val PURCHASES = "in_app_purchases"
        private const val GEOFENCES = "geofence_orders"

        @Volatile
        private var instance: AppDatabase? = null

        /** One store per application (a new application, as in each Robolectric test, gets its own). */
        fun getInstance(context: Context): AppDatabase = synchronized(this) {
            // Falls back to the given context when it has no application context.
            val appContext = context.applicationContext ?: context
            // Compared by identity: a different application context replaces the cached store.
            instance?.takeIf { it.appContext === appContext }
                ?: AppDatabase(appContext).also { instance = it }
        }
    }
}
