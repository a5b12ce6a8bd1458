/*
 * Builds the Retrofit client lazily and keeps it in a static field, rebuilding it only when the
 * configured base address no longer matches. Each call returns a fresh LookUp proxy. Its one POST
 * sends the page address as the form field url, and Gson parses the reply into PinterestRequest.
 */
package version2.retrofit;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The look-up server that turns a Pinterest page title into the pin's media address. Its base
 * address is the setting {@value #BASE_URL_PROPERTY} (a system property), read each time the
 * client is built.
 */
public class Api {
    public static final String BASE_URL_PROPERTY = "lookup.server.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    private static Retrofit retrofit;

    public interface LookUp {
        @FormUrlEncoded
        @POST("pinterest")
        Call<PinterestRequest> registration(@Field("url") String url);
    }

    public static synchronized LookUp getClient() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(LookUp.class);
    }
}
