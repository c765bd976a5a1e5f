/*
 * Wraps each call in the chain: it rebuilds the request with fixed headers, sends it, then checks
 * the status before handing the response back unchanged.
 */
package app.api.errors;

import app.sync.SyncApi;

import b5.h_2;

import g7.c0_2;
import g7.o_2;
import g7.r_2;

/**
 * Adds the standard headers to every call, and the bearer token when one is stored. When a request
 * that carried a token comes back 401, the session callback is invoked. The 401 itself is still
 * returned to the caller.
 */
public final class AuthInterceptor implements r_2 {
    public final SyncApi sessionManager;
    public final SyncApi tokenStore;

    public AuthInterceptor(SyncApi sessionManager, SyncApi tokenStore) {
        this.sessionManager = sessionManager;
        this.tokenStore = tokenStore;
    }

    @Override
    public final c0_2 a(l7.f_2 chain) {
        a2.b_2 original = chain.e;
        h_2 builder = original.c();
        builder.l("Accept", "application/json");
        builder.l("X-App-Version", "1.3.1");
        // The token is read on every request, so a token stored or cleared later applies at once;
        // null leaves the Authorization header off.
        String token = (String) tokenStore.invoke();
        if (token != null) {
            builder.l("Authorization", "Bearer " + token);
        }
        a2.b_2 request = builder.f();
        c0_2 response = chain.b(request);
        if (response.g == 401) {
            // Only a request that actually carried a token means an existing session lapsed.
            o_2 headers = (o_2) request.d;
            // Headers are taken from the rebuilt request, the only one that can hold the
            // Authorization header added here.
            if (headers.a("Authorization") != null) {
                sessionManager.invoke();
            }
        }
        return response;
    }
}
