// Stand-in for the app's backend data store (users, SMS codes, tokens, pregnant files, babies,
// monitor/jaundice/fetal-movement records, orders, and the catalogues: hospitals, goods, articles):
// the real backend is not here. In memory only; the catalogues come from stubserver/seed.json on the
// class path. StubServer answers the app's HTTP API from it.
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** One API error: the envelope's code and message. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

class StubStore {
    class User(val id: String, val mobile: String) {
        var password: String? = null
        var hospitalId: String? = null
        var currentBabyId: String? = null
        /** The pregnant file and profile, as the app sends it (addPregnant / updatePregnant). */
        val profile = JsonObject()
    }

    class Order(val id: String, val orderNo: String, val userId: String, val goods: JsonObject, val hospitalId: String?) {
        var status = STATUS_WAIT_PAY
        var totalPrice: Double? = null
        var remark: String? = null
        var payChannel: Int? = null
        var paymentReported = false
        var createTime = System.currentTimeMillis()
        var payTime: Long? = null
        var enableTime: Long? = null
        var endTime: Long? = null
        var applyRefundTime: Long? = null
        var equipmentNo: String? = null
        var inHospital: Int = 0
        val payRefs = mutableSetOf<String>()
    }

    companion object {
        const val STATUS_CANCELLED = -1
        const val STATUS_WAIT_PAY = 0
        const val STATUS_WAIT_ENABLE = 1
        const val STATUS_ENABLED = 2
        const val STATUS_RENEWED = 3
        const val STATUS_EXPIRED = 4
        const val STATUS_REFUND_REVIEW = 5
        const val STATUS_REFUNDED = 6
        /** An unpaid order is cancelled this long after it was created. */
        const val PAY_WINDOW_MS = 30 * 60 * 1000L

        fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        fun fmt(ms: Long?): String? = ms?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(it)) }

        /** Parses "yyyy-MM-dd[ HH:mm[:ss]]" or epoch milliseconds; null when it is neither. */
        fun parseTime(s: String?): Long? {
            if (s.isNullOrBlank()) return null
            s.trim().toLongOrNull()?.let { return it }
            for (p in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd")) {
                try {
                    val f = SimpleDateFormat(p, Locale.US).apply { isLenient = false }
                    return f.parse(s.trim())?.time
                } catch (_: Exception) {
                }
            }
            return null
        }
    }

    private val ids = AtomicLong(100000)
    fun newId(): String = ids.incrementAndGet().toString()

    // catalogues (seed)
    val hospitals = mutableListOf<JsonObject>()
    val hospitalConfigs = mutableMapOf<String, JsonObject>()
    val goods = mutableListOf<JsonObject>()
    val articleCategories = mutableListOf<JsonObject>()
    val articles = mutableListOf<JsonObject>()
    val banners = mutableListOf<JsonObject>()
    val functions = mutableListOf<JsonObject>()
    val dicts = mutableListOf<JsonObject>()
    val equipmentCatalog = mutableListOf<JsonObject>()
    /** equipmentNo -> equipmentType of the devices the backend knows. */
    val registeredEquipment = mutableMapOf<String, String>()
    var appVersion: JsonObject? = null
    var bhutani: JsonObject = JsonObject()

    // user data
    val users = mutableMapOf<String, User>()            // by mobile
    val lastSmsCode = mutableMapOf<String, String>()    // by mobile
    val tokens = mutableMapOf<String, String>()         // token -> user id
    val babies = mutableListOf<JsonObject>()            // each with userId
    val feedbacks = mutableListOf<JsonObject>()
    val versionLogs = mutableListOf<JsonObject>()
    val loginLogs = mutableListOf<JsonObject>()
    val monitorRecords = mutableListOf<JsonObject>()    // each with userId
    val jaundiceRecords = mutableListOf<JsonObject>()   // each with userId
    val fetalMoves = mutableListOf<JsonObject>()
    /** userId + "/" + hospitalId -> the real-time data uploaded since the last clear. */
    val realTime = mutableMapOf<String, JsonObject>()
    val orders = mutableListOf<Order>()
    /** Stored objects (OSS stand-in and generated reports), by key. */
    val files = mutableMapOf<String, ByteArray>()

    init {
        val stream = StubStore::class.java.getResourceAsStream("/stubserver/seed.json")
            ?: throw IllegalStateException("stubserver/seed.json is not on the class path")
        val seed = stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
        fun list(name: String) = seed.getAsJsonArray(name)?.map { it.asJsonObject } ?: emptyList()
        hospitals += list("hospitals")
        seed.getAsJsonObject("hospitalConfigs")?.entrySet()?.forEach { hospitalConfigs[it.key] = it.value.asJsonObject }
        goods += list("goods")
        articleCategories += list("articleCategories")
        articles += list("articles")
        banners += list("banners")
        functions += list("functions")
        dicts += list("dicts")
        equipmentCatalog += list("equipmentCatalog")
        list("registeredEquipment").forEach { registeredEquipment[it.str("equipmentNo")!!] = it.str("equipmentType") ?: "" }
        appVersion = seed.getAsJsonObject("appVersion")
        seed.getAsJsonObject("bhutani")?.let { bhutani = it }
    }

    // ---- users, codes, tokens ----

    fun issueSmsCode(mobile: String): String {
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        lastSmsCode[mobile] = code
        return code
    }

    /** The code must be the last one sent to the phone; it is used up by a successful check. */
    fun checkSmsCode(mobile: String, code: String?) {
        val sent = lastSmsCode[mobile] ?: throw ApiError(0, "请先获取验证码")
        if (code == null || code != sent) throw ApiError(0, "验证码错误")
        lastSmsCode.remove(mobile)
    }

    fun userById(id: String?): User? = users.values.firstOrNull { it.id == id }

    fun userOrCreate(mobile: String): User = users.getOrPut(mobile) {
        User(newId(), mobile).also { it.profile.addProperty("nickName", "用户" + mobile.takeLast(4)) }
    }

    fun issueToken(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        loginLogs += JsonObject().apply { addProperty("userId", user.id); addProperty("loginTime", now()) }
        return token
    }

    fun userForToken(token: String?): User? = token?.let { tokens[it] }?.let { userById(it) }

    fun deleteUser(user: User) {
        users.remove(user.mobile)
        tokens.values.removeAll { it == user.id }
        babies.removeAll { it.str("userId") == user.id }
    }

    /** "12周3天" from the last menstrual date (or 280 days before the due date); null if neither. */
    fun pregnantWeekDay(user: User): String? {
        val p = user.profile
        val start = parseTime(p.str("lastMenstrual"))
            ?: parseTime(p.str("childbirthDate"))?.let { it - 280L * 86400000L }
            ?: return null
        val days = ((System.currentTimeMillis() - start) / 86400000L).coerceAtLeast(0)
        return "${days / 7}周${days % 7}天"
    }

    fun hospital(id: String?): JsonObject? = hospitals.firstOrNull { it.str("id") == id }

    fun hospitalConfig(id: String?): JsonObject =
        (hospitalConfigs[id ?: ""] ?: hospitalConfigs["default"] ?: JsonObject()).deepCopy()

    // ---- orders ----

    /** Moves orders along with time: unpaid ones past the pay window are cancelled, used-up ones expire. */
    fun tickOrders() {
        val t = System.currentTimeMillis()
        for (o in orders) {
            if (o.status == STATUS_WAIT_PAY && o.payChannel != 3 && t > o.createTime + PAY_WINDOW_MS) o.status = STATUS_CANCELLED
            if ((o.status == STATUS_ENABLED || o.status == STATUS_RENEWED) && o.endTime != null && t > o.endTime!!) o.status = STATUS_EXPIRED
        }
    }

    fun order(id: String?, orderNo: String? = null): Order? =
        orders.firstOrNull { (id != null && it.id == id) || (orderNo != null && it.orderNo == orderNo) }

    fun createOrder(user: User, goodsId: String?, hospitalId: String?, totalPrice: Double?, remark: String?, offline: Boolean): Order {
        val g = goods.firstOrNull { it.str("id") == goodsId } ?: throw ApiError(0, "商品不存在")
        if (g.int("status") != 1) throw ApiError(0, "商品已下架")
        val orderNo = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date()) + newId()
        val o = Order(newId(), orderNo, user.id, g, hospitalId ?: g.str("hospitalId"))
        o.totalPrice = totalPrice ?: g.dbl("totalPrice")
        o.remark = remark
        if (offline) o.payChannel = 3
        orders += o
        return o
    }

    /**
     * What the billing stand-in reports when a payment went through: ref is the order id, the
     * order number, the Alipay order string or the WeChat prepayId that prePay handed out.
     * Returns false when no order matches.
     */
    fun reportPaid(ref: String): Boolean {
        val o = orders.firstOrNull { it.id == ref || it.orderNo == ref || ref in it.payRefs || it.payRefs.any { r -> ref.contains(r) } }
            ?: return false
        o.paymentReported = true
        return true
    }

    /** Refund review done by the hospital staff: 5 -> 6. */
    fun approveRefund(orderId: String): Boolean {
        val o = order(orderId) ?: return false
        if (o.status != STATUS_REFUND_REVIEW) return false
        o.status = STATUS_REFUNDED
        return true
    }

    /** Offline payment taken at the hospital desk: the order counts as paid. */
    fun confirmOfflinePayment(orderId: String): Boolean {
        val o = order(orderId) ?: return false
        if (o.status != STATUS_WAIT_PAY) return false
        o.paymentReported = true
        o.status = STATUS_WAIT_ENABLE
        o.payTime = System.currentTimeMillis()
        return true
    }
}

// ---- small JsonObject helpers ----
fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.int(k: String): Int? = get(k)?.takeUnless { it.isJsonNull }?.let { try { it.asDouble.toInt() } catch (_: Exception) { it.asString.toDoubleOrNull()?.toInt() } }
fun JsonObject.dbl(k: String): Double? = get(k)?.takeUnless { it.isJsonNull }?.let { try { it.asDouble } catch (_: Exception) { null } }
fun JsonObject.put(k: String, v: Any?): JsonObject {
    when (v) {
        null -> add(k, com.google.gson.JsonNull.INSTANCE)
        is JsonElement -> add(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        else -> addProperty(k, v.toString())
    }
    return this
}
fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply { pairs.forEach { put(it.first, it.second) } }
fun JsonObject.copyFrom(src: JsonObject?, vararg keys: String): JsonObject {
    src ?: return this
    for (k in keys) if (src.has(k) && !src.get(k).isJsonNull) add(k, src.get(k).deepCopy())
    return this
}
fun jsonArray(items: Iterable<JsonElement>): JsonArray = JsonArray().apply { items.forEach { add(it) } }
