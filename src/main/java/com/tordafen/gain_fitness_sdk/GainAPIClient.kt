/*
 * Singleton that fetches self-guided activity lists and details as JSON, downloads files into the
 * app cache and loads images through a Coil loader. A single OkHttp client built at first access
 * serves all of these, and setup hands it to the image loader as well. Each API request resolves
 * its base URL afresh and adds the partner key from TordaFenSDK when that key is non-blank. setup
 * must run before loadImage or loadImages, since both read the lateinit imageLoader.
 */
package com.tordafen.gain_fitness_sdk

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import com.tordafen.gain_fitness_sdk.model.GainDetailedSelfGuidedActivity
import com.tordafen.gain_fitness_sdk.model.GainSelfGuidedActivity
import com.tordafen.gain_fitness_sdk.network.responses.SelfGuidedActivitiesJson
import com.tordafen.gain_fitness_sdk.network.responses.SelfGuidedActivityJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

internal object GainAPIClient {

    /**
     * Set only by setup; the client's disk cache is created only if this is non-null when init
     * runs.
     */
    private var cacheDir: File? = null
    private val moshiJsonDecoder = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val client: OkHttpClient
    /**
     * Reading this before setup throws UninitializedPropertyAccessException, so loadImage and
     * loadImages depend on setup having run.
     */
    private lateinit var imageLoader: ImageLoader

    /** The service the SDK talks to unless [baseUrl] or the [BASE_URL_PROPERTY] system property says otherwise. */
    const val DEFAULT_BASE_URL = "https://sdk.tordafen.com/v1"

    /** System property that, when set and [baseUrl] is null, replaces [DEFAULT_BASE_URL] (e.g. http://127.0.0.1:8089/v1). */
    const val BASE_URL_PROPERTY = "com.tordafen.gain_fitness_sdk.baseUrl"

    /**
     * Base URL of the API, up to and including the version segment (e.g. "http://127.0.0.1:8089/v1");
     * a trailing slash is ignored. Null means: the [BASE_URL_PROPERTY] system property if set,
     * otherwise [DEFAULT_BASE_URL]. Read on every request, so a change applies to the next one.
     */
    @Volatile
    @JvmStatic
    var baseUrl: String? = null

    /** The base URL requests use now (see [baseUrl]). */
    fun effectiveBaseUrl(): String =
        (baseUrl ?: System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL)
            .trimEnd('/')

    private val activitiesListUrl: String
        get() = "${effectiveBaseUrl()}/self_guided_activities"

    /**
     * Runs once when the object is first touched; the cache size is 50 * 1024 * 1024 = 52,428,800
     * bytes.
     */
    init {
        client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .cache(cacheDir?.let { Cache(File(it, "http_cache"), 50 * 1024 * 1024) })
            .build()
    }

    // ============================================================
    // Net calls
    // ============================================================

    fun downloadFile(url: String, fileName: String, context: Context): File? {
        val request = Request.Builder().url(url).build()

        // Blocking call: run it off the main thread. Returns null on an IOException, an error
        // status or an absent body, and replaces any existing file with the same name.
        return try {
            // use closes the response on every path, including the early return for a non-success
            // status.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.let { body ->
                    val file = File(context.cacheDir, fileName)
                    // The sink writes the whole body, truncating any existing file, and closing it
                    // flushes the buffer.
                    val sink = file.sink().buffer()
                    sink.writeAll(body.source())
                    sink.close()
                    file
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    fun getActivities(): List<GainSelfGuidedActivity>? {
        val requestBuilder = Request.Builder()
            .url(activitiesListUrl)
            .addHeader("Accept", "application/json")

        // A null or blank key leaves the header out, so the request goes out without
        // authentication.
        TordaFenSDK.apiKey?.takeIf { it.isNotBlank() }?.let { requestBuilder.addHeader("X-Sdk-Api-Key", it) }
        val request = requestBuilder.build()

        try {
            // The status code is not checked here, so an error body also reaches the parser.
            val response = client.newCall(request).execute()
            val jsonAdapter = moshiJsonDecoder.adapter(SelfGuidedActivitiesJson::class.java)

            response.body?.let {
                // A parse failure of any kind is swallowed and the method falls through to null.
                try {
                    // Null when the body is JSON null or lacks the list field.
                    return jsonAdapter.fromJson(it.string())?.self_guided_activities
                } catch (e: Exception) { }

            }
        } catch (e: IOException) { }
        return null
    }

    /**
     * For activityId "42" the request goes to the list URL plus "/42", and it uses the same
     * header, parsing and null-on-failure rules as getActivities.
     */
    fun getDetailedActivity(activityId: String): GainDetailedSelfGuidedActivity? {
        val requestBuilder = Request.Builder()
            .url("$activitiesListUrl/$activityId")
            .addHeader("Accept", "application/json")

        TordaFenSDK.apiKey?.takeIf { it.isNotBlank() }?.let { requestBuilder.addHeader("X-Sdk-Api-Key", it) }
        val request = requestBuilder.build()

        try {
            val response = client.newCall(request).execute()
            val jsonAdapter = moshiJsonDecoder.adapter(SelfGuidedActivityJson::class.java)

            response.body?.let {
                try {
                    return jsonAdapter.fromJson(it.string())?.self_guided_activity
                } catch (e: Exception) { }
            }
        } catch (e: IOException) { }
        return null
    }

    // ============================================================
    // Image loading
    // ============================================================

    fun loadImage(url: String, imageView: ImageView) {
        // enqueue returns at once; Coil loads the image asynchronously and sets it on the view.
        imageView.context.let { context ->
            imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(imageView)
                    .build()
            )
        }
    }

    /**
     * Suspends for each URL in turn; a request that yields no drawable is skipped, so the result
     * can be shorter than urls and its indexes may not match them.
     */
    suspend fun loadImages(urls: List<String>, context: Context, applyBlur: Boolean = false): List<Drawable> {
        val images = mutableListOf<Drawable>()

        urls.forEach { url ->
            val request = ImageRequest.Builder(context)
                .data(url)
                .apply {

                    if (applyBlur)
                        // Radius 25 gives a strong blur, and sampling 2 downsamples the image
                        // before blurring.
                        transformations(BlurTransformation(context = context, radius = 25f, sampling = 2f))

                }.build()

            imageLoader.execute(request).drawable?.let { images.add(it) }
        }

        return images
    }

    // ============================================================
    // Component config
    // ============================================================

    internal fun setup(application: Application) {
        cacheDir = application.cacheDir
        // The application context is used, so the loader does not hold a reference to any
        // Activity.
        imageLoader = ImageLoader.Builder(application.applicationContext)
            .availableMemoryPercentage(0.1)
            .crossfade(true)
            .okHttpClient(client)
            .build()
    }

    fun clear() {
        // The check lets clear run before setup without throwing; after shutdown, loading needs
        // setup to build a new loader.
        if (::imageLoader.isInitialized) imageLoader.shutdown()
    }
}
