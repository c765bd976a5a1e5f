/*
 * Builds everything once in the constructor: an HTTP client with three timeouts and the auth
 * interceptor, a base URL, converter and call-adapter lists, and a reflective proxy over DriverApi
 * whose handler receives all of these settings. Callers use only the api field, and the two
 * SyncApi arguments are passed nowhere but into AuthInterceptor.
 */
package app.api.errors;

import app.sync.SyncApi;

import g7.p_2;
import g7.q_2;
import g7.s_2;
import g7.v_2;
import g7.w_2;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import k4.e0_2;

import o2.h_2;

import w7.l0_2;
import w7.r0_2;

/** Assembles the typed driver API with the shared client, the auth interceptor and JSON. */
public final class DriverApiFactory {
    public final DriverApi api;

    public DriverApiFactory(SyncApi tokenStore, SyncApi sessionManager) {
        // AuthInterceptor takes the session callback first, the reverse of this constructor's
        // order.
        AuthInterceptor authInterceptor = new AuthInterceptor(sessionManager, tokenStore);
        v_2 clientBuilder = new v_2();
        clientBuilder.v = h7.b_2.b("timeout", 15L);
        clientBuilder.w = h7.b_2.b("timeout", 30L);
        clientBuilder.x = h7.b_2.b("timeout", 60L);
        clientBuilder.f = true;
        // Registered on the client, so every request the proxy sends gets the standard headers and
        // the 401 check.
        clientBuilder.c.add(authInterceptor);
        w_2 client = new w_2(clientBuilder);
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        p_2 retrofitBuilder = new p_2();
        retrofitBuilder.c(null, "https://api.fleet.example/api/v1/");
        q_2 retrofit = retrofitBuilder.a();
        ArrayList pathSegments = retrofit.f;
        // Only a base URL ending in a slash leaves an empty last segment; without the slash this
        // throws before anything else is built.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + retrofit;
            throw new IllegalArgumentException(message);
        }
        d7.p_2 json = ErrorMapper.json;
        Pattern pattern = s_2.d;
        s_2 mediaType = e0_2.A("application/json");
        h_2 converterFactory = new h_2(json);
        // The JSON converter reuses ErrorMapper.json, so it shares the serializer that ErrorMapper
        // uses.
        converterFactories.add(new x7.a_2(mediaType, converterFactory));
        d3.d_2 callbackExecutor = l0_2.a;
        w7.a_2 defaults = l0_2.c;
        ArrayList allCallAdapterFactories = new ArrayList(callAdapterFactories);
        List defaultCallAdapterFactories = defaults.a(callbackExecutor);
        allCallAdapterFactories.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = defaults.b();
        int size = defaultConverterFactories.size();
        // Room for the w7.b_2 converter, the JSON one and the defaults; for example one JSON
        // factory plus two defaults gives 4.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList allConverterFactories = new ArrayList(capacity);
        // Placed first, ahead of the JSON converter and the default converters.
        allConverterFactories.add(new w7.b_2(0));
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(defaultConverterFactories);
        List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
        List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
        defaultCallAdapterFactories.size();
        b5.h_2 serviceBuilder = new b5.h_2(0);
        serviceBuilder.a = new ConcurrentHashMap();
        serviceBuilder.b = client;
        serviceBuilder.c = retrofit;
        serviceBuilder.d = unmodifiableConverterFactories;
        serviceBuilder.e = unmodifiableCallAdapterFactories;
        Class cls = DriverApi.class;
        // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here with a
        // clearer message.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // The API interface and every interface it extends must be free of type parameters.
        ArrayDeque deque = new ArrayDeque(1);
        deque.add(cls);
        while (!deque.isEmpty()) {
            Class current = (Class) deque.removeFirst();
            if (current.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(current.getName());
                // The extra clause names DriverApi only when the offending type is one of its
                // superinterfaces.
                if (current != DriverApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(DriverApi.class.getName());
                }
                String message = builder.toString();
                throw new IllegalArgumentException(message);
            }
            // Superinterfaces are queued so the whole hierarchy is checked; DriverApi extends
            // none, so the loop runs once.
            Collections.addAll(deque, current.getInterfaces());
        }
        // Every call on the proxy is passed to the r0_2 handler, which holds the client, base URL
        // and factory lists.
        Object service = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new r0_2(serviceBuilder));
        api = (DriverApi) service;
    }
}
