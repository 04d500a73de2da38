/*
 * Declares the Retrofit interface through which the app talks to its HTTP back end. Each suspend
 * method maps to one request, and its path, verb and encoding come from the annotations; Retrofit
 * builds the implementation at run time. Almost every call sends the session token as an
 * Authorization header, passed exactly as the caller gives it, but login, password reset and the
 * tile product calls send none. Requests use three encodings: query strings (@Query/@QueryMap),
 * url-encoded forms (@Field/@FieldMap) and multipart bodies (@Part). Every method returns a
 * Response wrapper, so an HTTP error status comes back as a value for the caller to check rather
 * than as an exception.
 */
package com.braveno.privorio.datasource.remote

import com.app.balajimart.data.model.influencer.InfluencerListResponse
import com.braveno.privorio.data.remote.AddLeadResponseDto
import com.braveno.privorio.data.remote.CallLogResponseDto
import com.braveno.privorio.data.remote.CommonResponse
import com.braveno.privorio.data.remote.FollowUpResponseDto
import com.braveno.privorio.data.remote.LeadsResponseDto
import com.braveno.privorio.data.remote.LoginResponseDto
import com.braveno.privorio.data.remote.OrdersResponseDto
import com.braveno.privorio.data.remote.PersonalDetailsResponseDto
import com.braveno.privorio.data.remote.ProductListResponse
import com.braveno.privorio.data.remote.PurchaserOrdersResponse
import com.braveno.privorio.data.remote.ReportsResponseDto
import com.braveno.privorio.data.remote.ResponseAppUpdate
import com.braveno.privorio.data.remote.ResponseBanner
import com.braveno.privorio.data.remote.ResponseDistrict
import com.braveno.privorio.data.remote.ResponseHouseMap
import com.braveno.privorio.data.remote.ResponseHouseMaps
import com.braveno.privorio.data.remote.ResponseNewLead
import com.braveno.privorio.data.remote.ResponseNormal
import com.braveno.privorio.data.remote.ResponseRemark
import com.braveno.privorio.data.remote.TileGalleryListResponse
import com.braveno.privorio.data.remote.TileProductListResponse
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path, and that
 * base URL must end with a slash. A call that cannot reach the server throws, usually an
 * IOException. A reply with an error status returns normally: isSuccessful is false, body() is
 * null and the payload sits in errorBody().
 */
interface ApiService {

    // ───────────────── Authentication ─────────────────
    @FormUrlEncoded
    @POST("salesman/login")
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): Response<LoginResponseDto>

    /**
     * Takes no token. Each map entry becomes one form field, so the caller chooses every field
     * name, and an empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST("salesman/password/reset")
    suspend fun resetPassword(
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * The token travels in the header, while the salesman id and the FCM token go as form fields
     * in the body.
     */
    @FormUrlEncoded
    @POST("salesman/fcm-token/update")
    suspend fun updateFcm(
        @Header("Authorization") token: String,
        @Field("salesman_id") salesmanId: String,
        @Field("fcm_token") fcmToken: String
    ): Response<ResponseNormal>

    /**
     * Name and e-mail as text parts; a null photo part is left out and the stored photo stays.
     */
    @Multipart
    @POST("salesman/profile/update")
    suspend fun updateProfile(
        @Header("Authorization") token: String,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part image: MultipartBody.Part?
    ): Response<ResponseNormal>

    // ───────────────── Customers ─────────────────
    @GET("salesman/customers")
    suspend fun getCustomers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    /**
     * The trailing slash in this path is kept, so the query string follows it. For example, a map
     * of page to 1 gives .../manage/customer/?page=1. Entries are URL-encoded, and an empty map
     * adds no query at all.
     */
    @GET("salesman/fetch/manage/customer/")
    suspend fun getManageCustomers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    /**
     * Sends one mobile query parameter, URL-encoded by Retrofit, and reads the reply with the same
     * LeadsResponseDto type as the list calls.
     */
    @GET("salesman/customer/find-by-mobile")
    suspend fun customerFindByMobile(
        @Header("Authorization") token: String,
        @Query("mobile") mobile: String
    ): Response<LeadsResponseDto>

    /**
     * The body is parsed into an untyped Gson JsonObject rather than a DTO. Callers therefore read
     * fields by key, and a missing or renamed key only shows up when it is read, not when the
     * reply is parsed.
     */
    @GET("salesman/customer-mobiles")
    suspend fun getCustomerMobiles(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<JsonObject>

    /**
     * Also returns a raw JsonObject, so the same read-by-key rule applies; the number goes as the
     * user_number query parameter.
     */
    @GET("salesman/get/salesman/number")
    suspend fun getSalesmanNumber(
        @Header("Authorization") token: String,
        @Query("user_number") userNumber: String
    ): Response<JsonObject>

    /**
     * The id is put into the path segment and URL-encoded by default. The reply uses
     * LeadsResponseDto, the same type as the list calls.
     */
    @GET("salesman/customer/detail/{id}")
    suspend fun customerDetail(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<LeadsResponseDto>

    /**
     * No id parameter is declared, so the record to change is named only by whatever fields the
     * caller puts in the map.
     */
    @FormUrlEncoded
    @POST("salesman/customers/update")
    suspend fun updateCustomer(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * This is the only customer write whose reply is parsed as AddLeadResponseDto; the update,
     * delete, store-via-api and transfer calls all read ResponseNormal.
     */
    @FormUrlEncoded
    @POST("salesman/customer/store")
    suspend fun addCustomer(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<AddLeadResponseDto>

    /**
     * A DELETE with no body: the id travels only in the path.
     */
    @DELETE("salesman/customer/delete/{id}")
    suspend fun deleteCustomer(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<ResponseNormal>

    /**
     * Posts the same kind of free-form field map as addCustomer, but to a different path and with
     * a ResponseNormal reply.
     */
    @FormUrlEncoded
    @POST("salesman/customer/store-via-api")
    suspend fun addCustomerViaApi(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * Every form field comes from the map, so the keys the transfer endpoint needs must be
     * supplied by the caller.
     */
    @FormUrlEncoded
    @POST("salesman/customer/transfer")
    suspend fun transferCustomer(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * This call and the automation, purchaser, by-filter and ring-rate calls below share one
     * shape: a token header, a free-form query map and a LeadsResponseDto reply. Paging and filter
     * keys are whatever the caller puts in the map. purchasers-by-api is the exception.
     */
    @GET("salesman/fetch/customers-by-api")
    suspend fun getCustomersByApi(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    @GET("salesman/customer/automations")
    suspend fun getAutomationCustomers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    @GET("salesman/customer/purchasers")
    suspend fun getPurchasers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    /**
     * Unlike the map-based purchaser query above, this one takes a single number query parameter.
     */
    @GET("salesman/customer/purchasers-by-api")
    suspend fun getPurchasersByApi(
        @Header("Authorization") token: String,
        @Query("number") number: String
    ): Response<LeadsResponseDto>

    @GET("salesman/customer/by-filter")
    suspend fun getCustomerByFilter(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    @GET("salesman/customer/ring-rate")
    suspend fun getRingRateCustomers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    // ───────────────── Follow-ups ─────────────────
    @GET("salesman/follow-ups/by-customer")
    suspend fun getFollowUps(
        @Header("Authorization") token: String,
        @Query("lead_id") leadId: String
    ): Response<FollowUpResponseDto>

    /**
     * Follow-up edits and creations post free-form field maps, so the follow-up to change is named
     * inside the map.
     */
    @FormUrlEncoded
    @POST("salesman/follow-ups/update")
    suspend fun updateFollowUp(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    @FormUrlEncoded
    @POST("salesman/follow-ups/store")
    suspend fun addFollowUp(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * Identifies the follow-up by an id in the path, whereas the list call selects by the lead_id
     * query parameter.
     */
    @DELETE("salesman/follow-ups/delete/{id}")
    suspend fun deleteFollowUp(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<ResponseNormal>

    // ───────────────── Main Orders ─────────────────
    @GET("salesman/main-orders")
    suspend fun getMainOrders(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<OrdersResponseDto>

    /**
     * No customer parameter is declared; the customer and any paging travel as query map entries
     * chosen by the caller.
     */
    @GET("salesman/main-orders/by-customer")
    suspend fun getMainOrdersByCustomer(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<OrdersResponseDto>

    @FormUrlEncoded
    @POST("salesman/main-orders/store")
    suspend fun addMainOrder(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * Store and update share the same FieldMap shape and differ only in path, so which order is
     * updated depends on a field in the map.
     */
    @FormUrlEncoded
    @POST("salesman/main-orders/update")
    suspend fun updateMainOrder(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * DELETE with the order id in the path and no body.
     */
    @DELETE("salesman/main-orders/delete/{id}")
    suspend fun deleteMainOrder(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<ResponseNormal>

    // ───────────────── Orders ─────────────────
    @FormUrlEncoded
    @POST("salesman/orders/store")
    suspend fun addOrder(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * Sends a single id query parameter, whereas getMainOrdersByCustomer takes a whole query map.
     */
    @GET("salesman/orders/by-customer")
    suspend fun getOrdersByCustomer(
        @Header("Authorization") token: String,
        @Query("id") id: String
    ): Response<OrdersResponseDto>

    // ───────────────── New Leads (NL) ─────────────────
    @GET("salesman/new-leads")
    suspend fun fetchNewLeads(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<ResponseNewLead>

    @POST("salesman/enquiry/users")
    suspend fun getEnquiryUsers(
        @Header("Authorization") token: String,
        @Query("dist") dist: String,
        @Query("pincodes") pincodes: String
    ): Response<LeadsResponseDto>

    /**
     * Returns a raw JsonObject like getSalesmanNumber, so its fields are read by key.
     */
    @GET("salesman/new-leads/find-salesman-by-number")
    suspend fun findSalesmanByNumber(
        @Header("Authorization") token: String,
        @Query("number") number: String
    ): Response<JsonObject>

    @FormUrlEncoded
    @POST("salesman/new-leads/update")
    suspend fun newLeadUpdate(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * Looks a lead up by number and reuses ResponseNewLead, the same reply type as the paged
     * fetchNewLeads list.
     */
    @GET("salesman/new-leads/find-by-number")
    suspend fun newLeadDetails(
        @Header("Authorization") token: String,
        @Query("number") number: String
    ): Response<ResponseNewLead>

    /**
     * The new lead's fields all come from the caller's map; the reply is read only as
     * ResponseNormal.
     */
    @FormUrlEncoded
    @POST("salesman/new-leads/store")
    suspend fun newLeadStore(
        @Header("Authorization") token: String,
        @FieldMap body: Map<String, String>
    ): Response<ResponseNormal>

    /**
     * Posts id and count as form fields to the nr-count path. count is a String, so the caller
     * converts the number to text.
     */
    @FormUrlEncoded
    @POST("salesman/new-leads/update/nr-count")
    suspend fun updateNewLeadNr(
        @Header("Authorization") token: String,
        @Field("id") id: String,
        @Field("count") count: String
    ): Response<ResponseNormal>

    /**
     * Deletes by path id, while the call below selects the lead by a number query parameter on a
     * bodyless DELETE.
     */
    @DELETE("salesman/new-leads/delete/{id}")
    suspend fun deleteNewLead(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<ResponseNormal>

    @DELETE("salesman/new-leads/delete-by-number")
    suspend fun deleteNewLeadByNumber(
        @Header("Authorization") token: String,
        @Query("number") number: String
    ): Response<ResponseNormal>

    /**
     * Same verb, path and fields as updateNewLeadNr above, so both methods build an identical
     * request.
     */
    @FormUrlEncoded
    @POST("salesman/new-leads/update/nr-count")
    suspend fun nrUpdate(
        @Header("Authorization") token: String,
        @Field("id") id: String,
        @Field("count") count: String
    ): Response<ResponseNormal>

    // ───────────────── Reports ─────────────────
    @GET("salesman/all/reports/")
    suspend fun getAllReports(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<ReportsResponseDto>

    /**
     * Same query-map shape and ReportsResponseDto reply as getAllReports, differing only in path.
     * Both paths end in a slash that is kept before the query string.
     */
    @GET("salesman/reports/")
    suspend fun getReports(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<ReportsResponseDto>

    /**
     * Returns customer records, as LeadsResponseDto, rather than a report type, even though it is
     * grouped under reports.
     */
    @GET("salesman/fetch/today-customers")
    suspend fun getTodayCustomers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    /**
     * Same reply type as the today-customers fetch; which customers are returned depends on the
     * keys in the map.
     */
    @GET("salesman/today-customers/by-id")
    suspend fun getTodayCustomersById(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    /**
     * Free-form query map again; any date or paging keys are chosen by the caller.
     */
    @GET("salesman/fetch/lost-customers")
    suspend fun getLostCustomers(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    // ───────────────── Banners ─────────────────
    @GET("salesman/banners/list")
    suspend fun getBanner(@Header("Authorization") token: String): Response<ResponseBanner>

    // ───────────────── Remarks ─────────────────
    @GET("salesman/fetch/remarks")
    suspend fun getRemark(@Header("Authorization") token: String): Response<ResponseRemark>

    // ───────────────── Call History ─────────────────
    @GET("salesman/get/call-details")
    suspend fun getCallDetails(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<CallLogResponseDto>

    // ───────────────── Settings ─────────────────
    @GET("salesman/settings")
    suspend fun getSettings(@Header("Authorization") token: String): Response<JsonObject>

    /**
     * Sits under lookups/ rather than salesman/, yet still sends the token; the state goes as a
     * query parameter.
     */
    @GET("lookups/districts")
    suspend fun getDistrict(
        @Header("Authorization") token: String,
        @Query("state") state: String
    ): Response<ResponseDistrict>

    /**
     * The reply is parsed as LeadsResponseDto, so the user is read from the same shape as the
     * customer lists.
     */
    @GET("salesman/get/user")
    suspend fun getUser(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    // ───────────────── Other ─────────────────
    @GET("salesman/self/detail")
    suspend fun getSelfDetail(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<PersonalDetailsResponseDto>

    /**
     * No parameters besides the token: the request is just the path plus the Authorization header.
     */
    @GET("lookups/app/setting")
    suspend fun appUpdate(@Header("Authorization") token: String): Response<ResponseAppUpdate>

    /**
     * No latitude or longitude parameters are declared, so the key names and formats for location
     * go in the caller's query map.
     */
    @GET("salesman/customer/by-location")
    suspend fun getCustomerByLocation(
        @Header("Authorization") token: String,
        @QueryMap query: Map<String, String>
    ): Response<LeadsResponseDto>

    // ───────────────── Purchaser sales ─────────────────
    @GET("salesman/purchaser/products")
    suspend fun getProductList(@Header("Authorization") token: String): Response<ProductListResponse>

    /**
     * The product lines travel as order_details[i][product_name] / order_details[i][amount]
     * fields in the map.
     */
    @FormUrlEncoded
    @POST("salesman/purchaser/sale/store")
    suspend fun addCustomerSale(
        @Header("Authorization") token: String,
        @Field("lead_id") leadId: String?,
        @Field("total_amount") totalAmount: String?,
        @Field("order_date") orderDate: String?,
        @FieldMap orderDetails: Map<String, String>?
    ): Response<CommonResponse>

    /**
     * page and limit are Ints written as decimal text in the query. For example, (2, 20) gives
     * page=2&limit=20. Nothing here checks their range.
     */
    @GET("salesman/purchaser/orders")
    suspend fun getPurchaserOrders(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<PurchaserOrdersResponse>

    // ───────────────── Influencers ─────────────────
    @GET("salesman/influencers")
    suspend fun getInfluencers(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<InfluencerListResponse>

    /**
     * A null image part is left out of the request.
     */
    @Multipart
    @POST("salesman/influencers/store")
    suspend fun addInfluencer(
        @Header("Authorization") token: String,
        @Part("name") name: RequestBody?,
        @Part("mobile") mobile: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part image: MultipartBody.Part?
    ): Response<CommonResponse>

    /**
     * Same parts as addInfluencer plus id. Retrofit skips any RequestBody part passed as null, so
     * a null field is not sent at all rather than sent empty. The image Part carries its own form
     * name.
     */
    @Multipart
    @POST("salesman/influencers/update")
    suspend fun updateInfluencer(
        @Header("Authorization") token: String,
        @Part("id") id: RequestBody?,
        @Part("name") name: RequestBody?,
        @Part("mobile") mobile: RequestBody?,
        @Part("type") type: RequestBody?,
        @Part image: MultipartBody.Part?
    ): Response<CommonResponse>

    // ───────────────── House maps ─────────────────
    @GET("salesman/house-maps")
    suspend fun getHouseMaps(
        @Header("Authorization") token: String,
        @Query("lead_id") leadId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<ResponseHouseMaps>

    /**
     * Both fields are required Strings, sent url-encoded in the body. Spaces and symbols in the
     * free-text user_input are escaped by the form encoding.
     */
    @FormUrlEncoded
    @POST("salesman/house-maps/generate")
    suspend fun generateHouseMap(
        @Header("Authorization") token: String,
        @Field("lead_id") leadId: String,
        @Field("user_input") userInput: String
    ): Response<ResponseHouseMap>

    // ───────────────── Tile products ─────────────────
    /**
     * A null search is left out of the query, which lists every product.
     */
    @GET("tile/product/list")
    suspend fun getTileProducts(@Query("search") search: String?): Response<TileProductListResponse>

    @Multipart
    @POST("tile/product/store")
    suspend fun storeTileProduct(
        @Part("company") company: RequestBody,
        @Part("code") code: RequestBody,
        @Part("type") type: RequestBody,
        @Part("size") size: RequestBody,
        @Part("layer") layer: RequestBody,
        @Part("details") details: RequestBody,
        @Part image: MultipartBody.Part?
    ): Response<CommonResponse>

    /**
     * A null image part is left out; on update the stored image then stays.
     */
    @Multipart
    @POST("tile/product/update")
    suspend fun updateTileProduct(
        @Part("id") id: RequestBody,
        @Part("company") company: RequestBody,
        @Part("code") code: RequestBody,
        @Part("type") type: RequestBody,
        @Part("size") size: RequestBody,
        @Part("layer") layer: RequestBody,
        @Part("details") details: RequestBody,
        @Part image: MultipartBody.Part?
    ): Response<CommonResponse>

    /**
     * The three calls below take the whole URL, since it is built from the content server's
     * address rather than from this interface's base URL.
     */
    @DELETE
    suspend fun deleteTileProduct(@Url url: String): Response<CommonResponse>

    @GET
    suspend fun getTileProductGallery(@Url url: String): Response<TileGalleryListResponse>

    @Multipart
    @POST("tile/product/gallery/store")
    suspend fun storeTileProductGallery(
        @Part("product_id") productId: RequestBody,
        @Part images: List<MultipartBody.Part>
    ): Response<CommonResponse>

    /**
     * Like deleteTileProduct, the whole target, including whatever identifies the image, is in the
     * URL the caller builds. The request has no body and no token.
     */
    @DELETE
    suspend fun deleteTileProductGalleryImage(@Url url: String): Response<CommonResponse>
}
