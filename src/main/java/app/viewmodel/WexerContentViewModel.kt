/*
 * Sends content requests for providers and Wexer classes to the API and logs content and playback
 * events. Every method hands a Retrofit call to responseHolder with a key string naming the reply.
 * Most set loading to false first, while the provider list and detail loads leave it unchanged.
 * contentDetails and contentList are held for callers to fill and read, and no method here touches
 * them.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.data.response.RetrofitClient
import com.app.globalfitanywhere.model.DemandContentDetails
import com.app.globalfitanywhere.model.WexerContentDetails

class WexerContentViewModel : BaseViewModel() {
    
    var contentDetails = DemandContentDetails()
    var contentList = ArrayList<WexerContentDetails.WexerContentList>()
    
    /**
     * Each value goes to the field of the same meaning: provider_id, content_item_id,
     * provider_type, content_item_name, event_name, app_state. The last three are left out unless
     * given.
     */
    fun logContentItems(providerId: String, contentId: String?, contentType: String, contentItemName: String? = null, eventName: String? = null, appState: String? = null) {
        setLoading(false)
        responseHolder.requestData(RetrofitClient.apiService.logContentItem(providerId, contentId, contentType, contentItemName, eventName, appState), "contentItemsLog" )
    }
    
    fun loadProviderContentList() {
        responseHolder.requestData(RetrofitClient.apiService.getProviderContentList(), "providerContentList" )
    }
    
    fun loadProviderContentDetail(providerId: String) {
        responseHolder.requestData(RetrofitClient.apiService.getProviderContentDetail(providerId), "providerContentDetail" )
    }
    
    fun loadClassDetailsByTag(tag: String, userId: String, apiToken: String) {
        setLoading(false)
        // The key is a path template with placeholders, not the tag and user id given.
        responseHolder.requestData(RetrofitClient.apiService.getWexerClassDetailsByTagId(tag, userId, apiToken), "getWexerClassDetailsByTagId/{tag}/{userId}")
    }
    
    fun loadWexerClasses(apiToken: String, activityType: String, focusArea:String, equipment:String, level:String, minDuration: String,maxDuration: String,) {
        setLoading(false)
        // Only non-empty filters are added, so an empty string leaves that filter out of the body.
        val requestBody = hashMapOf<String, Any>()
        if (apiToken.isNotEmpty())
        requestBody["api_token"] = apiToken
        if (activityType.isNotEmpty())
        requestBody["activity_type"] = activityType
        if (focusArea.isNotEmpty())
        requestBody["focus_area"] = focusArea
        if (equipment.isNotEmpty())
        requestBody["equipment"] = equipment
        if (level.isNotEmpty())
        requestBody["level"] = level
        // Durations equal to 30.0 or 90.0 are also left out, so a bound is sent only when it
        // differs from those values; for example, min 30.0 and max 60.0 sends only max_duration.
        if (minDuration != "30.0" && minDuration.isNotEmpty())
        requestBody["min_duration"] = minDuration
        if (maxDuration != "90.0" && maxDuration.isNotEmpty())
        requestBody["max_duration"] = maxDuration
    
        responseHolder.requestData(RetrofitClient.apiService.getWexerClasses(requestBody), "getWexerClasses" )
    }
    
    
    
    fun loadPlaybackInfo(apiToken: String,position: Int,startOffset: Int,endOffset: Int,playCount: Int,eventName: String,quality: Int,userHash: String,sessionStartTimeStamp: String,sessionEndTimeStamp: String){
        setLoading(false)
        // The platform is sent as the fixed string Android after the session timestamps.
        responseHolder.requestData(RetrofitClient.apiService.postWexerPlaybackInfo(apiToken, position,startOffset, endOffset, playCount, eventName, quality, userHash, sessionStartTimeStamp, sessionEndTimeStamp, "Android"), "userWexerPlaybackInfo" )
    }

}
