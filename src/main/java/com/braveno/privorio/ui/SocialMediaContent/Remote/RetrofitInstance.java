/*
 * Builds a single Retrofit client for the content server on the first call and returns that same
 * client on every later call. Gson parses response bodies in lenient mode.
 */
package com.braveno.privorio.ui.SocialMediaContent.Remote;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInstance {

    /**
     * Because the field is public and static, any code can replace it, and setting it to null
     * makes the next call build a new client.
     */
    public static Retrofit retrofit = null;

    public static Retrofit getContentRetrofitInstance() {
        if (retrofit == null) {
            // Relative paths such as "content-list" resolve against this base URL, so it must end
            // with a slash.
            retrofit = new Retrofit.Builder()
                    // the content server's address, from the "content.base.url" setting
                    .baseUrl(System.getProperty("content.base.url", "http://api.example/content-backup/v1/"))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .create()))
                    .build();
        }
        return retrofit;
    }
}
