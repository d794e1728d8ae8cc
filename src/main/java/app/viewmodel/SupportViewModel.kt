/*
 * Submits help, suggestion and support forms. Each one raises the loading flag and passes the call
 * to the shared response holder under its own key string, so results come back through the base
 * view model.
 */
package app.viewmodel

import app.base.BaseViewModel
import app.data.response.RetrofitClient

class SupportViewModel : BaseViewModel() {


    fun sendHelpForm(issue: String) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.submitHelpForm(issue), "help_form"
        )
    }

    fun sendSuggestion(name: String, zipCode: String) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.submitSuggestion(name, zipCode),
            "suggestion"
        )
    }

    /**
     * All five values are sent as given, with no trimming or validation here.
     */
    fun sendSupportRequest(
        firstName: String,
        lastName: String,
        email: String,
        eligible: String,
        issue: String
    ) {
        setLoading(true)
        responseHolder.requestData(
            RetrofitClient.apiService.submitSupport(
                firstName,
                lastName,
                email,
                eligible,
                issue
            ), "support"
        )

    }

}
