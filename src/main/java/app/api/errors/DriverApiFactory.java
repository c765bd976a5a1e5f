/*
 * Builds everything once in the constructor: an HTTP client with three timeouts and the auth
 * interceptor, and the Retrofit service over DriverApi with the JSON converter. Callers use only
 * the api field, and the two function arguments are passed nowhere but into AuthInterceptor.
 */
package app.api.errors;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/** Assembles the typed driver API with the shared client, the auth interceptor and JSON. */
public final class DriverApiFactory {
    public final DriverApi api;

    public DriverApiFactory(Function0<String> tokenStore, Function0<Unit> sessionManager) {
        // AuthInterceptor takes the session callback first, the reverse of this constructor's
        // order.
        AuthInterceptor authInterceptor = new AuthInterceptor(sessionManager, tokenStore);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        // Registered on the client, so every request the proxy sends gets the standard headers and
        // the 401 check.
        clientBuilder.addInterceptor(authInterceptor);
        OkHttpClient client = clientBuilder.build();
        MediaType mediaType = MediaType.get("application/json");
        // The JSON converter reuses ErrorMapper.json, so it shares the serializer that ErrorMapper
        // uses. The base URL must end in a slash: the paths in DriverApi are relative to it. The
        // system property driver.api.baseUrl points the app at another backend, such as the
        // stand-in in stubs/.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("driver.api.baseUrl", "https://api.fleet.example/api/v1/"))
                .client(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(ErrorMapper.json, mediaType))
                .build();
        api = retrofit.create(DriverApi.class);
    }
}
