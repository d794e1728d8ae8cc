package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.app.globalfitanywhere.model.AboutUsModel
import com.app.globalfitanywhere.model.ResponseData
import app.data.response.RetrofitClient

class AboutUsViewModel : BaseViewModel() {
    private val aboutUs = MutableLiveData<AboutUsModel>()

    /**
     * Every response reaches this callback, and its data is cast to AboutUsModel. A null response,
     * or data that is not an AboutUsModel, is not published.
     */
    override fun onResponseError(data: ResponseData<*>?) {
        super.onResponseError(data)
        (data?.data as? AboutUsModel)?.let { aboutUs.value = it }
    }

    /**
     * Privacy and terms share aboutUs, so whichever response arrives last is what observers see.
     */
    fun loadPrivacyPolicy() {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.getPrivacy(), "privacy")
    }

    fun loadTerms() {
        setLoading(true)
        responseHolder.requestData(RetrofitClient.apiService.getTerms(), "terms")
    }

    fun getAboutUs(): LiveData<AboutUsModel> {
        return aboutUs
    }
}
