/*
 * Rewrites outgoing requests in the OkHttp chain. It always adds an Accept: application/json
 * header. For a request whose method string differs from P_POST's toString() form, it turns the
 * request into a form POST. That POST's body is the original body text followed by the api_token
 * saved in SessionPrefs.
 */
package app.data.response

import app.network.RequestMethod.P_POST
import app.util.SessionPrefs
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ApiTokenInterceptor : Interceptor {

    private fun bodyToString(body: RequestBody): String {
        val buffer = okio.Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()

        // A GET has no body: it counts as empty, so its form body is just "api_token=…".
        val bodyStr =original.body ?.let { bodyToString(it) } ?: ""

        val builder = FormBody.Builder()
        val request = original.newBuilder()
            .method(original.method, original.body)
        request.addHeader("Accept", "application/json")
        if (!original.method.equals(P_POST.toString())) {

            if (SessionPrefs.contains("api_token")) {
                builder.add("api_token", SessionPrefs.getString("api_token"))
            }

            // The separator appears only when the original body has text, e.g. email=a becomes
            // email=a&api_token=T.
            val reBody = "$bodyStr${if ((bodyStr?.length ?: 0) > 0) "&" else ""}${bodyToString(builder.build())}"

            request.post(reBody.toRequestBody("application/x-www-form-urlencoded;charset=UTF-8".toMediaTypeOrNull()))

        }

        return chain.proceed(request.build())
    }
}
