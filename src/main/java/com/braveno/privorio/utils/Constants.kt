/*
 * Holds the app's fixed configuration in one singleton object: two backend base URLs, the option
 * lists for lead source and the product form's tile fields, and relative endpoint paths. The paths
 * carry no leading slash, so when resolved against a base URL that ends in '/', they keep that
 * base's path. Everything here is a read-only value, so no setup or call order is involved.
 */
package com.braveno.privorio.utils

object Constants {

    /**
     * The trailing slash matters. Resolving the relative path salesman/login against it yields
     * .../mart/api/salesman/login. Without the slash, URL resolution would replace the api segment
     * instead of appending to it.
     */
    const val BASE_URL = "https://backend.example/mart/api/"

    /**
     * A second base that follows the same trailing-slash rule as BASE_URL.
     */
    const val CONTENT_BASE_URL = "https://backend.example/content-backup/v1/"

    /**
     * These are the fixed choices for a lead's source, kept in display order. listOf gives a
     * read-only list, so adding a source means editing this line.
     */
    val LEAD_SOURCES = listOf("Facebook", "Customer", "Indiamart", "Site Visitor", "Influencer", "Old Customer", "Justdial", "Google Map", "Bulk Data", "Other Department", "Other")

    /**
     * Tile sizes and layer counts for the product form; index 0 is the "not selected" placeholder.
     */
    val TILE_SIZES = listOf("-- Select Size --", "300x300", "300x450", "300x600", "600x600", "600x1200", "800x800", "800x1600")
    /**
     * Layer values are strings, so a caller must parse them to get a number, and must skip the
     * placeholder at index 0 first.
     */
    val TILE_LAYERS = listOf("-- Select Layer --", "1", "2", "3")

    /**
     * internal limits these paths to this module. const val makes them compile-time constants, so
     * they can be used as annotation arguments.
     */
    internal const val API_APP_UPDATE = "lookups/app/setting"

    internal const val API_LOGIN = "salesman/login"
    internal const val API_GET_SALESMAN_NUMBER = "salesman/get/salesman/number"
    internal const val API_GET_USER = "salesman/get/user"
    internal const val API_RESET_PASSWORD = "salesman/password/reset"
    internal const val API_FCM_UPDATE = "salesman/fcm-token/update"

    internal const val API_NEW_LEAD_DETAILS = "salesman/new-leads/find-by-number"

    internal const val API_FIND_SALESMAN_BY_NUMBER = "salesman/new-leads/find-salesman-by-number"

    internal const val API_CUSTOMER_FIND_BY_MOBILE = "salesman/customer/find-by-mobile"

    internal const val API_CUSTOMER_MOBILES = "salesman/customer-mobiles"

    internal const val API_NEW_LEAD_STORE = "salesman/new-leads/store"
    internal const val API_NEW_LEAD_UPDATE = "salesman/new-leads/update"
    internal const val API_NEW_LEADS = "salesman/new-leads"
    internal const val API_TODAY_CUSTOMERS = "salesman/fetch/today-customers"
    internal const val API_TODAY_CUSTOMERS_BY_ID = "salesman/today-customers/by-id"

    /**
     * This path and the two report paths end with '/', so text appended directly after them forms
     * a new path segment.
     */
    internal const val API_MANAGE_CUSTOMERS = "salesman/fetch/manage/customer/"

    internal const val API_REPORTS = "salesman/reports/"

    internal const val API_CUSTOMERS = "salesman/customers"
    internal const val API_CUSTOMERS_AUTOMATION = "salesman/customer/automations"
    internal const val API_CUSTOMERS_PURCHASERS = "salesman/customer/purchasers"
    internal const val API_CUSTOMERS_RING_RATE = "salesman/customer/ring-rate"
    internal const val API_CUSTOMER_STORE = "salesman/customer/store"
    internal const val API_SETTINGS = "salesman/settings"
    /**
     * This holds the same path as API_NR_UPDATE, so both names reach one endpoint.
     */
    internal const val API_NEW_LEAD_NR_UPDATE = "salesman/new-leads/update/nr-count"
    internal const val API_FOLLOWUPS_BY_CUSTOMER = "salesman/follow-ups/by-customer"
    internal const val API_FOLLOWUP_STORE = "salesman/follow-ups/store"
    internal const val API_FOLLOWUP_UPDATE = "salesman/follow-ups/update"
    internal const val API_ORDERS_BY_CUSTOMER = "salesman/orders/by-customer"
    internal const val API_ORDER_STORE = "salesman/orders/store"
    internal const val API_REMARK = "salesman/fetch/remarks"
    internal const val API_DISTRICT = "lookups/districts"
    internal const val API_CALL_DETAILS = "salesman/get/call-details"
    internal const val API_MAIN_ORDERS = "salesman/main-orders"
    internal const val API_MAIN_ORDERS_BY_CUSTOMER = "salesman/main-orders/by-customer"
    internal const val API_MAIN_ORDER_STORE = "salesman/main-orders/store"
    internal const val API_MAIN_ORDER_UPDATE = "salesman/main-orders/update"
    /**
     * The literal {id} placeholder in this path and the other delete and detail paths must be
     * replaced with the record id before the request is sent.
     */
    internal const val API_MAIN_ORDER_DELETE = "salesman/main-orders/delete/{id}"
    internal const val API_FOLLOWUP_DELETE = "salesman/follow-ups/delete/{id}"
    internal const val API_CUSTOMER_DETAIL = "salesman/customer/detail/{id}"
    internal const val API_CUSTOMER_UPDATE = "salesman/customers/update"
    internal const val API_NR_UPDATE = "salesman/new-leads/update/nr-count"
    internal const val API_CUSTOMER_BY_FILTER = "salesman/customer/by-filter"
    internal const val API_CUSTOMER_TRANSFER = "salesman/customer/transfer"
    internal const val API_BANNER = "salesman/banners/list"
    internal const val API_ALL_REPORTS = "salesman/all/reports/"
    internal const val API_CUSTOMER_BY_LOCATION = "salesman/customer/by-location"

    internal const val API_NEW_LEAD_DELETE = "salesman/new-leads/delete/{id}"
    internal const val API_NEW_LEAD_DELETE_BY_NUMBER = "salesman/new-leads/delete-by-number"

    internal const val API_LOST_CUSTOMERS = "salesman/fetch/lost-customers"
    internal const val API_PURCHASERS_BY_API = "salesman/customer/purchasers-by-api"

    internal const val API_CUSTOMERS_BY_API = "salesman/fetch/customers-by-api"
    internal const val API_CUSTOMER_STORE_VIA_API = "salesman/customer/store-via-api"

    internal const val API_SELF_DETAIL = "salesman/self/detail"

    internal const val API_ENQUIRY_USERS = "salesman/enquiry/users"

}
