package app.network

/**
 * ApiTokenInterceptor rewrites every request whose HTTP method differs from P_POST's string form.
 * P_POST prints as "P_POST", which no HTTP method equals, so every request (the POSTs and the one
 * GET) goes out as a form POST carrying api_token.
 */
enum class RequestMethod {
    /**
     * Renaming this constant changes its string form and so the interceptor's comparison.
     */
    P_POST
}
