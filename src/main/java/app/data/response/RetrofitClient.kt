package app.data.response

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Built once on first access; every caller shares one ApiService and OkHttp client.
 */
object RetrofitClient {
    /**
     * The backend's address. It is read once, when apiService is first used, so tests and the
     * start command set it before that (e.g. to a local server's http://127.0.0.1:<port>/api/v2/).
     */
    var baseUrl = "https://admin.fitapp.example/api/v2/"
    private val clientBuilder = OkHttpClient.Builder()
    private val loggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    private val authInterceptor = ApiTokenInterceptor()
    val apiService: ApiService by lazy {

        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Connect waits up to 25 s and each read up to 60 s before a SocketTimeoutException, which
        // NetworkManager reports as "try again later".
        clientBuilder.connectTimeout(25, TimeUnit.SECONDS)
        clientBuilder.readTimeout(1, TimeUnit.MINUTES)
        clientBuilder.retryOnConnectionFailure(true)
        addAuthInterceptor()
        // Added after the token interceptor, so the log shows the request as it is sent.
        clientBuilder.addInterceptor(loggingInterceptor)

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))            // add Gson converter
            .client(clientBuilder.build())
            .build()
            .create(ApiService::class.java)
    }

    private fun addAuthInterceptor() {
        // The contains check stops the same interceptor instance being added twice, which would
        // append api_token twice.
        if (!clientBuilder.interceptors().contains(authInterceptor))
            clientBuilder.addInterceptor(authInterceptor)
    }
}
