/*
 * Wraps each call in the chain: it rebuilds the request with fixed headers, sends it, then checks
 * the status before handing the response back unchanged.
 */
package app.api.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Adds the standard headers to every call, and the bearer token when one is stored. When a request
 * that carried a token comes back 401, the session callback is invoked. The 401 itself is still
 * returned to the caller.
 */
public final class AuthInterceptor implements Interceptor {
    public final Function0<Unit> sessionManager;
    public final Function0<String> tokenStore;

    public AuthInterceptor(Function0<Unit> sessionManager, Function0<String> tokenStore) {
        this.sessionManager = sessionManager;
        this.tokenStore = tokenStore;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        builder.header("Accept", "application/json");
        builder.header("X-App-Version", "1.3.1");
        // The token is read on every request, so a token stored or cleared later applies at once;
        // null leaves the Authorization header off.
        String token = tokenStore.invoke();
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        Request request = builder.build();
        Response response = chain.proceed(request);
        if (response.code() == 401) {
            // Only a request that actually carried a token means an existing session lapsed.
            Headers headers = request.headers();
            // Headers are taken from the rebuilt request, the only one that can hold the
            // Authorization header added here.
            if (headers.get("Authorization") != null) {
                sessionManager.invoke();
            }
        }
        return response;
    }
}
