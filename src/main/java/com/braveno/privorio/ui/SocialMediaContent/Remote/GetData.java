/*
 * Declares the Retrofit calls to the content server: a paged, filtered content listing and three
 * lookups that return filter data for tags, products and departments. Each method returns a Call
 * that the caller must still execute or enqueue.
 */
package com.braveno.privorio.ui.SocialMediaContent.Remote;

import com.braveno.privorio.ui.SocialMediaContent.ResponseContent;
import com.braveno.privorio.ui.SocialMediaContent.ResponseFilterData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetData {

    /**
     * Each argument becomes a query parameter, for example page=2&limit=20. Retrofit omits a query
     * parameter whose String argument is null, so a null filter drops it from the request.
     */
    @GET("content-list")
    Call<ResponseContent> getContentList(@Query(value = "page") int page,
                                         @Query(value = "limit") int limit,
                                         @Query(value = "content_type") String content_type,
                                         @Query(value = "department") String department,
                                         @Query(value = "tag") String tag,
                                         @Query(value = "product") String product);

    @GET("tags")
    Call<ResponseFilterData> getContentTags();

    @GET("products")
    Call<ResponseFilterData> getContentProducts();

    @GET("departments")
    Call<ResponseFilterData> getDepartments();

}
