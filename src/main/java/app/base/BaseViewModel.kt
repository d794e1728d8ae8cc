package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.app.globalfitanywhere.model.ResponseData
import app.data.response.NetworkManager

/**
 * Holds a NetworkManager and exposes its response and error streams plus a loading flag.
 */
open class BaseViewModel : ViewModel()
{
    /**
     * Util which holds the network calls information observed by the activity/ fragment
     */
    val responseHolder: NetworkManager = NetworkManager()

    /**
     * Loading state observed by the activity/ fragment
     */
    private var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Observer listens to the response provided by the server and process requests based on the
     * status
     */
    lateinit var responseDataObserver: Observer<ResponseData<*>?>

    init {
        initResponseObserver()
    }

    /**
     * Creates the response observer and registers it for the API responses
     */
    private fun initResponseObserver() {
        responseDataObserver = Observer<ResponseData<*>?> { responseData ->
            checkResponseStatus(responseData)
        }
        // observeForever has no lifecycle, so this observer stays until removed; BaseActivity
        // removes it in onDestroy.
        responseLiveData.observeForever(responseDataObserver)
    }

    /**
     * Checks the response data and process the response action based on the status
     *
     * @param responseData API response to be checked
     */
    private fun checkResponseStatus(responseData: ResponseData<*>?) {
        val statusCode = responseData?.status
        // Null status or any non-zero status counts as an error and clears loading.
        if (statusCode == null || statusCode != 0) onResponseError(responseData)
    }

    /**
     * Registers for the events to be notified on response errors
     *
     * @return LiveData for error messages
     */
    val errorLiveData: LiveData<String>
        get() = responseHolder.errorMessage

    /**
     * Registers for the events to be notified on API response
     *
     * @return API response wrapped with ResponseData type
     */
    val responseLiveData: LiveData<ResponseData<*>?>
        get() = responseHolder.responseData

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    /**
     * Method to be executed on response error
     * @param data Response data obtained from the backend
     */
    open fun onResponseError(data: ResponseData<*>?) {
        setLoading(false)
    }



    /**
     * Method to set state of loading
     * @param isLoading Boolean value indicating state of loading
     */
    fun setLoading(isLoading: Boolean) {
        // postValue makes setLoading callable from any thread; several quick posts before delivery
        // give only the last value.
        loadingLiveData.postValue(isLoading)
    }


}
