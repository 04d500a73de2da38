// Stand-in for the app's servers: the "mart" API behind ApiService, the content server (tile
// catalogue and marketing content) and the SMS gateway, in one small in-memory HTTP server on the
// JDK's com.sun.net.httpserver. It is seeded from stubs/data/seed.json, does the work the app asks
// for (logins, leads, follow-ups, sales, uploads ...) on that data, and serves uploaded files back.
// Tests and the start command run it in-process on a free port of 127.0.0.1 and point the app's
// settings (api.base.url, content.base.url, sms.base.url) at it.
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Each request is first logged in requests, then handle sends it by path: anything containing
 * "/files/" is served straight from the current Store's files by the name after the generation
 * segment, while the API, content and SMS prefixes go to a new Api built from the current Store
 * and a parsed Request, and run under the server object's lock. Each route returns a status code
 * paired with an object that Gson writes as the JSON body, and any exception becomes a 500 reply
 * carrying the exception text. Store keeps every table as a list of mutable string-keyed maps read
 * from seed.json, so routes change rows in place. reset swaps in a fresh Store with a new
 * generation number, which changes every file path handed out after it. start must run before base
 * is read, since base reads the bound server's port.
 */
typealias Row = MutableMap<String, Any?>

object StandInServer {
    const val API = "/mart/api/"
    const val CONTENT = "/content-backup/v1/"
    const val SMS = "/sms/"

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    var store = Store()
        private set

    /** Every request as "METHOD path?query", oldest first. */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val base: String get() = "http://127.0.0.1:${server!!.address.port}"

    /** Starts the server once per JVM and points the app's settings at it. */
    @Synchronized
    fun start(): StandInServer {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { ex -> handle(ex) }
                executor = java.util.concurrent.Executors.newFixedThreadPool(4)
                start()
            }
        }
        System.setProperty("api.base.url", base + API)
        System.setProperty("content.base.url", base + CONTENT)
        System.setProperty("sms.base.url", base + SMS)
        return this
    }

    /** Back to the seed data. */
    @Synchronized
    fun reset() {
        store = Store()
        requests.clear()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        requests += ex.requestMethod + " " + path + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        try {
            val req = Request(ex)
            val res: Pair<Int, Any?> = when {
                path.contains("/files/") -> return sendFile(ex, path.substringAfter("/files/").substringAfter('/'))
                path.startsWith(API) -> synchronized(this) { Api(store, req, base).route(path.removePrefix(API)) }
                path.startsWith(CONTENT) -> synchronized(this) { Api(store, req, base).content(path.removePrefix(CONTENT)) }
                path.startsWith(SMS) -> synchronized(this) { Api(store, req, base).sms(path.removePrefix(SMS)) }
                else -> 404 to mapOf("message" to "Not found")
            }
            send(ex, res.first, gson.toJson(res.second).toByteArray(), "application/json")
        } catch (e: Exception) {
            send(ex, 500, gson.toJson(mapOf("status" to false, "message" to e.toString())).toByteArray(), "application/json")
        }
    }

    private fun sendFile(ex: HttpExchange, name: String) {
        val file = store.files[name]
        if (file == null) send(ex, 404, ByteArray(0), "text/plain") else send(ex, 200, file.second, file.first)
    }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) } else ex.close()
    }

    // ------------------------------------------------------------------ data

    private var generations = 0

    class Store {
        private val seed: Map<String, Any?> = Gson().fromJson(
            StandInServer::class.java.getResourceAsStream("/seed.json")!!.reader(),
            object : TypeToken<Map<String, Any?>>() {}.type
        )

        @Suppress("UNCHECKED_CAST")
        private fun rows(key: String): MutableList<Row> =
            (seed[key] as List<Map<String, Any?>>).map { row -> row.mapValues { (_, v) -> num(v) }.toMutableMap() }.toMutableList()

        /** Gson reads every JSON number as a Double; whole ones are kept as Ints. */
        private fun num(v: Any?): Any? = if (v is Double && v % 1.0 == 0.0) v.toInt() else v

        val salesmen = rows("salesmen")
        @Suppress("UNCHECKED_CAST")
        val districts = seed["districts"] as Map<String, List<String>>
        @Suppress("UNCHECKED_CAST")
        val remarks = seed["remarks"] as List<String>
        val banners = rows("banners")
        @Suppress("UNCHECKED_CAST")
        val appSetting = (seed["app_setting"] as Map<String, Any?>).toMutableMap()
        val customers = rows("customers")
        val followUps = rows("follow_ups")
        val newLeads = rows("new_leads")
        val products = rows("products")
        val orders = rows("orders")
        val influencers = rows("influencers")
        val houseMaps = rows("house_maps")
        val tiles = rows("tile_products")
        val gallery = rows("tile_gallery")
        val content = rows("content")
        @Suppress("UNCHECKED_CAST")
        val contentFilters = seed["content_filters"] as Map<String, List<String>>
        @Suppress("UNCHECKED_CAST")
        val smsAccount = seed["sms_account"] as Map<String, String>
        val smsSent = mutableListOf<Row>()
        val files = ConcurrentHashMap<String, Pair<String, ByteArray>>()
        private var nextId = 5000

        /** Changes with every store, so that file URLs from earlier data are not served from an image cache. */
        val generation = ++generations

        init {
            // every seeded picture is served as the same small image
            val png = StandInServer::class.java.getResourceAsStream("/seed.png")!!.readBytes()
            @Suppress("UNCHECKED_CAST")
            (seed["files"] as List<String>).forEach { files[it] = "image/png" to png }
        }

        fun newId(): Int = ++nextId

        fun saveFile(part: Part, prefix: String): String {
            val name = "$prefix-${newId()}-${part.filename ?: "file"}"
            files[name] = (part.contentType ?: "application/octet-stream") to part.bytes
            return name
        }
    }
}

/** A multipart part: a form field (filename null) or an uploaded file. */
class Part(val name: String, val filename: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

class Request(ex: HttpExchange) {
    val method: String = ex.requestMethod
    val headers = ex.requestHeaders
    val query: Map<String, String> = decodeForm(ex.requestURI.rawQuery)
    val body: ByteArray = ex.requestBody.readBytes()
    private val type = headers.getFirst("Content-Type").orEmpty()
    val form: Map<String, String> = if (type.startsWith("application/x-www-form-urlencoded")) decodeForm(String(body)) else emptyMap()
    val parts: List<Part> = if (type.startsWith("multipart/")) multipart(type.substringAfter("boundary=").trim('"'), body) else emptyList()

    /** A field from the query, the form or a text part. */
    fun param(name: String): String? = query[name] ?: form[name] ?: parts.firstOrNull { it.name == name && it.filename == null }?.text
    fun file(name: String): Part? = parts.firstOrNull { it.name == name && it.filename != null }
    val bearer: String? get() = headers.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")

    private companion object {
        fun decodeForm(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('='); val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

        fun multipart(boundary: String, body: ByteArray): List<Part> {
            val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes are byte offsets
            return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
                val head = chunk.substringBefore("\r\n\r\n")
                val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val ctype = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                Part(name, filename, ctype, data.toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}

/** The routes; one instance per request, run under the server's lock. */
class Api(private val store: StandInServer.Store, private val req: Request, private val base: String) {
    private val ok = 200
    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    private fun today() = LocalDate.now().toString()
    private fun fail(message: String, code: Int = 200) = code to mapOf("status" to false, "message" to message)
    private fun done(message: String, data: Any? = null) = ok to mapOf("status" to true, "message" to message, "data" to data)
    /**
     * A stored file's path ("files/<name>") with the store's generation as a segment before the
     * name, so no image cache serves an earlier store's file and a download keeps the file's name.
     */
    private fun versioned(path: String) = "files/${store.generation}/" + path.removePrefix("files/")
    private fun url(file: String) = "$base/" + versioned(file)
    private fun p(name: String) = req.param(name)?.trim().orEmpty()

    /** The salesman the bearer token belongs to. */
    private fun salesman(): Row? = req.bearer?.let { t -> store.salesmen.firstOrNull { it["token"] == t } }

    private fun page(list: List<Row>): List<Row> {
        val page = p("page").toIntOrNull() ?: 1
        val limit = p("limit").toIntOrNull() ?: 50
        return list.drop((page - 1) * limit).take(limit)
    }

    private fun newestFirst(list: List<Row>) = list.sortedByDescending { it["id"].toString().toIntOrNull() ?: 0 }

    fun route(path: String): Pair<Int, Any?> {
        when {
            path == "salesman/login" -> return login()
            path == "salesman/password/reset" -> return resetPassword()
            // the tile catalogue calls carry no token
            path.startsWith("tile/") -> return content(path)
        }
        val me = salesman() ?: return fail("Unauthenticated", 401)
        val id = me["id"].toString()
        return when {
            path == "salesman/fcm-token/update" -> { me["fcm_token"] = p("fcm_token"); done("Token updated") }
            path == "salesman/banners/list" -> ok to mapOf("status" to true, "data" to store.banners.map { it + ("image" to url(it["image"].toString())) })
            path == "lookups/app/setting" -> ok to mapOf("status" to true, "data" to store.appSetting)
            path == "salesman/self/detail" -> ok to mapOf("status" to true, "data" to selfDetail(me))
            path == "salesman/profile/update" -> updateProfile(me)
            path == "lookups/districts" -> ok to mapOf("data" to store.districts[p("state")].orEmpty().mapIndexed { i, d -> mapOf("id" to i + 1, "district" to d, "state" to p("state")) })
            path == "salesman/fetch/remarks" -> ok to mapOf("data" to store.remarks.map { mapOf("name" to it) })
            path == "salesman/customers" -> ok to mapOf("status" to true, "data" to page(newestFirst(customers(id))))
            path == "salesman/fetch/lost-customers" -> ok to mapOf("status" to true, "data" to page(newestFirst(mine(id).filter { it["type"].toString().lowercase() in LOST_TYPES })))
            path == "salesman/customer/store" -> storeCustomer(id)
            path == "salesman/customers/update" -> updateCustomer(id)
            path.startsWith("salesman/customer/delete/") -> deleteCustomer(id, path.substringAfterLast('/'))
            path == "salesman/new-leads" -> ok to mapOf("status" to true, "data" to page(newestFirst(newLeads(id))))
            path == "salesman/new-leads/update/nr-count" -> nrCount(id)
            path == "salesman/follow-ups/by-customer" -> ok to mapOf("msg" to "success", "status" to "success",
                "data" to newestFirst(store.followUps.filter { it["user_id"].toString() == p("lead_id") }))
            path == "salesman/follow-ups/store" -> storeFollowUp(id)
            path == "salesman/follow-ups/update" -> updateFollowUp(id)
            path == "salesman/reports/" -> ok to mapOf("status" to true, "message" to "success", "data" to report(id))
            path == "salesman/purchaser/products" -> ok to mapOf("status" to true, "message" to "success", "data" to store.products)
            path == "salesman/purchaser/sale/store" -> storeSale(id)
            path == "salesman/purchaser/orders" -> ok to mapOf("status" to true, "message" to "success",
                "data" to page(newestFirst(store.orders.filter { it["salesman_id"].toString() == id })).map { it - "salesman_id" })
            path == "salesman/influencers" -> ok to mapOf("status" to true, "message" to "success",
                "data" to page(newestFirst(store.influencers.filter { it["salesman_id"].toString() == id }))
                .map { it + ("profile_image" to it["profile_image"]?.let { f -> url(f.toString()) }) })
            path == "salesman/influencers/store" || path == "salesman/influencers/update" -> saveInfluencer(id, path.endsWith("update"))
            path == "salesman/house-maps" -> ok to mapOf("status" to true, "message" to "success",
                "data" to page(newestFirst(store.houseMaps.filter { it["lead_id"].toString() == p("lead_id") })).map { it + ("ai_output" to url(it["ai_output"].toString())) })
            else -> fail("Not found", 404)
        }
    }

    // ---- salesman

    private fun login(): Pair<Int, Any?> {
        val me = store.salesmen.firstOrNull { it["mobile"] == p("mobile") && it["password"] == p("password") }
            ?: return fail("Invalid mobile number or password")
        return ok to mapOf("status" to true, "message" to "Login successful", "data" to user(me))
    }

    private fun resetPassword(): Pair<Int, Any?> {
        // The app sends either the mobile number or the user id, which is the same number.
        val me = store.salesmen.firstOrNull { it["mobile"] == p("mobile") || it["id"].toString() == p("mobile") }
            ?: return fail("Mobile number not registered")
        if (p("password").length < 6) return fail("Password must be at least 6 characters")
        me["password"] = p("password")
        return done("Password changed successfully")
    }

    private fun user(me: Row) = mapOf("id" to me["id"].toString(), "name" to me["name"], "mobile" to me["mobile"], "email" to me["email"],
        "token" to me["token"], "profile_image" to me["profile_image"]?.let { url(it.toString()) })

    private fun selfDetail(me: Row): Map<String, Any?> {
        val id = me["id"].toString()
        return user(me) + mapOf(
            "total_new_lead" to newLeads(id).size.toString(),
            "total_all_lead" to mine(id).size.toString(),
            "total_followup" to mine(id).count { !it["next_follow_up_date"]?.toString().isNullOrBlank() }.toString()
        )
    }

    private fun updateProfile(me: Row): Pair<Int, Any?> {
        if (p("name").length < 3) return fail("Name must contain at least 3 characters")
        me["name"] = p("name")
        me["email"] = p("email")
        req.file("profile_image")?.let { me["profile_image"] = store.saveFile(it, "profile") }
        return done("Profile updated successfully")
    }

    // ---- customers

    private fun mine(id: String) = store.customers.filter { it["salesman_id"].toString() == id }

    private fun customers(id: String): List<Row> {
        val number = p("numbertxt").ifEmpty { p("number") }
        return mine(id).filter { c ->
            (number.isEmpty() || listOf("mobile_no1", "mobile_no2", "whatsapp_no").any { c[it]?.toString().orEmpty().contains(number) }) &&
                (p("date").isEmpty() || c["next_follow_up_date"] == isoDate(p("date"))) &&
                listOf("source", "state", "district").all { p(it).isEmpty() || c[it] == p(it) } &&
                (p("type").isEmpty() || c["type"].toString().equals(p("type"), ignoreCase = true)) &&
                (p("nr_count").isEmpty() || c["reach_count"].toString() == p("nr_count")) &&
                (p("data_type") != "follow_up" || !c["next_follow_up_date"]?.toString().isNullOrBlank())
        }
    }

    /** The list filters send dates as "MMM dd,yyyy". */
    private fun isoDate(value: String) = LocalDate.parse(value, DateTimeFormatter.ofPattern("MMM dd,yyyy", Locale.US)).toString()

    private fun leadFields(c: Row) {
        listOf("name", "state", "district", "pincode", "distance", "mobile_no1", "mobile_no2", "whatsapp_no", "source", "source_remark")
            .forEach { c[it] = p(it) }
    }

    private fun storeCustomer(id: String): Pair<Int, Any?> {
        if (p("name").isEmpty() || p("mobile_no1").isEmpty()) return fail("Name and mobile are required")
        if (mine(id).any { it["mobile_no1"] == p("mobile_no1") }) return fail("A customer with this mobile already exists")
        val c: Row = mutableMapOf("id" to store.newId().toString(), "salesman_id" to id, "type" to "", "next_follow_up_date" to "",
            "created_at" to now(), "reach_count" to "0", "total_order_amount" to "0", "last_order_amount" to "0")
        leadFields(c)
        store.customers += c
        // a new lead taken into the customer list leaves the new-lead list
        store.newLeads.removeAll { it["salesman_id"].toString() == id && it["number"] == p("mobile_no1") }
        return done("Lead added successfully", c)
    }

    private fun updateCustomer(id: String): Pair<Int, Any?> {
        val c = mine(id).firstOrNull { it["id"].toString() == p("id") } ?: return fail("Customer not found")
        leadFields(c)
        return done("Lead updated successfully")
    }

    private fun deleteCustomer(id: String, leadId: String): Pair<Int, Any?> {
        if (!store.customers.removeAll { it["salesman_id"].toString() == id && it["id"].toString() == leadId }) return fail("Customer not found")
        store.followUps.removeAll { it["user_id"].toString() == leadId }
        return done("Customer deleted successfully")
    }

    // ---- new leads

    private fun newLeads(id: String): List<Row> {
        val number = p("numbertxt")
        return store.newLeads.filter { n ->
            n["salesman_id"].toString() == id &&
                (number.isEmpty() || n["number"].toString().contains(number)) &&
                (p("date").isEmpty() || n["created_at"].toString().startsWith(isoDate(p("date")))) &&
                listOf("source", "state", "district").all { p(it).isEmpty() || n[it] == p(it) } &&
                (p("nr_count").isEmpty() || n["counting"].toString() == p("nr_count"))
        }
    }

    private fun nrCount(id: String): Pair<Int, Any?> {
        val lead = store.newLeads.firstOrNull { it["salesman_id"].toString() == id && it["id"].toString() == p("id") } ?: return fail("Lead not found")
        val count = p("count").toIntOrNull() ?: return fail("Count must be a number")
        lead["counting"] = count
        lead["nr_updated_date"] = today()
        return done("NR count updated")
    }

    // ---- follow-ups

    private fun followUpFields(f: Row) {
        listOf("reachable", "is_visited", "type", "next_follow_up_date", "remark1", "remark2", "tag").forEach { f[it] = p(it) }
    }

    /** A follow-up moves its customer's next date and type, and counts the calls that got through. */
    private fun touchCustomer(leadId: String, f: Row) {
        val c = store.customers.firstOrNull { it["id"].toString() == leadId } ?: return
        c["next_follow_up_date"] = f["next_follow_up_date"]
        if (f["type"].toString().isNotBlank()) c["type"] = f["type"]
        if (f["reachable"] == "Yes") c["reach_count"] = ((c["reach_count"].toString().toIntOrNull() ?: 0) + 1).toString()
    }

    private fun storeFollowUp(id: String): Pair<Int, Any?> {
        val leadId = p("lead_id")
        if (mine(id).none { it["id"].toString() == leadId }) return fail("Customer not found")
        if (p("next_follow_up_date").isEmpty()) return fail("Next follow-up date is required")
        val f: Row = mutableMapOf("id" to store.newId().toString(), "user_id" to leadId, "created_at" to now(), "monthly_sale" to "", "reach_count" to "")
        followUpFields(f)
        store.followUps += f
        touchCustomer(leadId, f)
        return done("Follow-up saved successfully")
    }

    private fun updateFollowUp(id: String): Pair<Int, Any?> {
        val f = store.followUps.firstOrNull { it["id"].toString() == p("id") } ?: return fail("Follow-up not found")
        val leadId = f["user_id"].toString()
        if (mine(id).none { it["id"].toString() == leadId }) return fail("Follow-up not found")
        followUpFields(f)
        touchCustomer(leadId, f)
        return done("Follow-up updated successfully")
    }

    // ---- reports

    private fun report(id: String): Map<String, String> {
        val from = p("date1"); val to = p("date2")
        val list = mine(id).filter { c ->
            val day = c["created_at"].toString().take(10)
            (from.isEmpty() || day >= from) && (to.isEmpty() || day <= to)
        }
        return mapOf("total" to list.size.toString()) + REPORT_TYPES.associateWith { type ->
            list.count { it["type"].toString().equals(type, ignoreCase = true) }.toString()
        }
    }

    // ---- purchaser sales

    private fun storeSale(id: String): Pair<Int, Any?> {
        val c = mine(id).firstOrNull { it["id"].toString() == p("lead_id") } ?: return fail("Customer not found")
        val lines = generateSequence(0) { it + 1 }.map { i ->
            req.param("order_details[$i][product_name]")?.let { it to (req.param("order_details[$i][amount]")?.toDoubleOrNull() ?: 0.0) }
        }.takeWhile { it != null }.filterNotNull().toList()
        if (lines.isEmpty()) return fail("Add at least one product")
        val total = lines.sumOf { it.second }
        if (p("order_date").isEmpty()) return fail("Order date is required")
        val orderId = store.newId()
        store.orders += mutableMapOf("id" to orderId, "order_number" to "ORD-$orderId", "salesman_id" to id, "lead_id" to c["id"].toString().toInt(),
            "total_amount" to total, "order_date" to p("order_date"), "created_at" to now(), "lead" to c,
            "details" to lines.mapIndexed { i, (name, amount) -> mapOf("id" to i + 1, "order_id" to orderId, "product_name" to name, "amount" to amount, "order_date" to p("order_date")) })
        c["type"] = "Purchaser"
        c["total_order_amount"] = money((c["total_order_amount"].toString().toDoubleOrNull() ?: 0.0) + total)
        c["last_order_amount"] = money(total)
        return done("Purchaser order is created successfully")
    }

    private fun money(v: Double) = if (v % 1.0 == 0.0) v.toLong().toString() else String.format(Locale.US, "%.2f", v)

    // ---- influencers

    private fun saveInfluencer(id: String, update: Boolean): Pair<Int, Any?> {
        if (p("name").isEmpty() || p("mobile").length != 10) return fail("Name and a 10-digit mobile are required")
        val row: Row = if (update) {
            store.influencers.firstOrNull { it["id"].toString() == p("id") && it["salesman_id"].toString() == id } ?: return fail("Influencer not found")
        } else {
            if (req.file("profile_image") == null) return fail("Photo is required")
            mutableMapOf<String, Any?>("id" to store.newId(), "salesman_id" to id).also { store.influencers += it }
        }
        row["name"] = p("name"); row["mobile"] = p("mobile"); row["type"] = p("type")
        req.file("profile_image")?.let { row["profile_image"] = store.saveFile(it, "influencer") }
        return done(if (update) "Influencer updated successfully" else "Influencer added successfully")
    }

    // ---- content server: tile catalogue and marketing content

    fun content(path: String): Pair<Int, Any?> = when {
        path == "tile/product/list" -> {
            val q = p("search").lowercase()
            ok to mapOf("status" to true, "message" to "success", "data" to newestFirst(store.tiles.filter { t ->
                q.isEmpty() || listOf("company", "code", "type").any { t[it].toString().lowercase().contains(q) } })
                .map { it + ("image" to versioned(it["image"].toString())) })
        }
        path == "tile/product/store" || path == "tile/product/update" -> saveTile(path.endsWith("update"))
        path.startsWith("tile/product/delete/") ->
            if (store.tiles.removeAll { it["id"].toString() == path.substringAfterLast('/') }) done("Product deleted successfully") else fail("Product not found")
        path.startsWith("tile/product/gallery/list/") -> ok to mapOf("status" to true, "message" to "success",
            "data" to store.gallery.filter { it["product_id"].toString() == path.substringAfterLast('/') }
                .map { mapOf("id" to it["id"], "image" to versioned(it["image"].toString())) })
        path == "tile/product/gallery/store" -> storeGallery()
        path.startsWith("tile/product/gallery/delete/") ->
            if (store.gallery.removeAll { it["id"].toString() == path.substringAfterLast('/') }) done("Image deleted successfully") else fail("Image not found")
        path == "tags" || path == "departments" || path == "products" ->
            ok to mapOf("status" to true, "data" to store.contentFilters[path].orEmpty().map { mapOf("name" to it) })
        path == "content-list" -> contentList()
        else -> fail("Not found", 404)
    }

    private fun saveTile(update: Boolean): Pair<Int, Any?> {
        if (listOf("company", "code", "type", "size", "layer").any { p(it).isEmpty() }) return fail("Company, code, type, size and layer are required")
        val row: Row = if (update) {
            store.tiles.firstOrNull { it["id"].toString() == p("id") } ?: return fail("Product not found")
        } else {
            if (req.file("image") == null) return fail("Product image is required")
            mutableMapOf<String, Any?>("id" to store.newId(), "status" to "Active").also { store.tiles += it }
        }
        listOf("company", "code", "type", "size", "layer", "details").forEach { row[it] = p(it) }
        // the content server gives image paths relative to its address
        req.file("image")?.let { row["image"] = "files/" + store.saveFile(it, "tile") }
        return done(if (update) "Product updated successfully" else "Product added successfully")
    }

    private fun storeGallery(): Pair<Int, Any?> {
        val productId = p("product_id")
        if (store.tiles.none { it["id"].toString() == productId }) return fail("Product not found")
        val images = req.parts.filter { it.filename != null && it.name.startsWith("images[") }
        if (images.isEmpty()) return fail("No images")
        if (images.size > 10) return fail("At most 10 images at a time")
        images.forEach { store.gallery += mutableMapOf("id" to store.newId(), "product_id" to productId, "image" to "files/" + store.saveFile(it, "gallery")) }
        return done("${images.size} images uploaded")
    }

    private fun contentList(): Pair<Int, Any?> {
        val list = store.content.filter { c ->
            listOf("content_type", "department", "tag", "product").all { k -> p(k).isEmpty() || c[k].toString().equals(p(k), ignoreCase = true) }
        }.sortedByDescending { it["created_at"].toString() }
        val shown = page(list).map { c ->
            c + mapOf("file_path" to url(c["file_path"].toString()), "thumbnail" to c["thumbnail"]?.let { url(it.toString()) })
        }
        return ok to mapOf("status" to true, "total" to list.size, "data" to shown)
    }

    // ---- SMS gateway

    fun sms(path: String): Pair<Int, Any?> {
        if (path != "message" || req.method != "POST") return 404 to mapOf("message" to "Not found")
        val expected = "Basic " + Base64.getEncoder().encodeToString("${store.smsAccount["username"]}:${store.smsAccount["password"]}".toByteArray())
        if (req.headers.getFirst("Authorization") != expected) return 401 to mapOf("message" to "Unauthorized")
        @Suppress("UNCHECKED_CAST")
        val body = Gson().fromJson(String(req.body), Map::class.java) as Map<String, Any?>
        val text = (body["textMessage"] as? Map<*, *>)?.get("text")?.toString().orEmpty()
        val phones = (body["phoneNumbers"] as? List<*>).orEmpty().map { it.toString() }
        if (text.isBlank() || phones.isEmpty()) return 400 to mapOf("message" to "textMessage.text and phoneNumbers are required")
        val message: Row = mutableMapOf("id" to UUID.randomUUID().toString(), "state" to "Pending", "text" to text,
            "recipients" to phones.map { mapOf("phoneNumber" to it, "state" to "Pending") })
        store.smsSent += message
        return 202 to message - "text"
    }

    private companion object {
        val LOST_TYPES = setOf("fraud", "competitor", "out of trade")
        val REPORT_TYPES = listOf("Sub Dealer", "Wrong Number", "Out of Trade", "Out Of Delivery", "Competitor", "Fraud",
            "Future Customer", "Self Use", "Shop Keeper", "Other", "Contractor", "Builder", "Purchaser")
    }
}
