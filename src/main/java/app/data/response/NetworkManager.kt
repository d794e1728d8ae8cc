/*
 * Runs Retrofit calls asynchronously and reports each outcome through LiveData. requestData
 * enqueues a call with a callback that stamps the reply with the caller's key and sets it as
 * responseData. HTTP errors and network failures become user-facing text in errorMessage.
 * Observers can share one manager and use the key to tell replies apart.
 */
package app.data.response

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils2
import com.app.globalfitanywhere.model.ResponseData
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Exposes results as LiveData. Each response is set on the main thread, one after another: a
 * postValue from Retrofit's callback thread would drop all but the last of replies that land together.
 */
class NetworkManager {
    val responseData = MutableLiveData<ResponseData<*>?>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Overwritten by each requestData, so it refers only to the latest call; it is unset until the
     * first request.
     */
    lateinit var currentCall: Call<*>

    fun <T> requestData(call: Call<T>, key: String) {
        currentCall = call
        call.enqueue(RequestCallback<T>(key, this))

    }

    private class RequestCallback<T>(
        private val key: String,
        private val manager: NetworkManager
    ) : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                // The cast assumes T is a ResponseData type; a successful but empty body gives
                // null, which is still delivered.
                val data = response.body() as ResponseData<*>?
                data?.key = key
                Handler(Looper.getMainLooper()).post { manager.responseData.value = data }
            } else {
                // A 401 yields the session message; any other unsuccessful code yields the generic
                // server error.
                if (response.code() == 401) {
                    manager.errorMessage.postValue("Session Expire Please Login Again!")

                } else {
                    call?.apply {
                        manager.errorMessage.postValue("Server Error !")
                    }
                }
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {

            AppUtils2.logMessage("onFailure : ${t.localizedMessage}")
            // A cancelled call is only logged, so cancelling never shows an error.
            if (call.isCanceled) {
                AppUtils2.logMessage("request was cancelled")
            } else {

                // Create a string for the message to display
                val displayedMessage = when (t) {
                    is ConnectException, is UnknownHostException -> "Oops, the internet is not working." +
                            " Please check the connection and try again."
                    is SocketTimeoutException -> "Please try again later…"
                    else -> "Server Error !"
                }
                manager.errorMessage.postValue(displayedMessage)

            }
        }
    }
}
