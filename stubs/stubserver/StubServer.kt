// Stand-in for the app's backend HTTP API (the Retrofit interfaces under modules/*/data/*Api.kt and
// data/net/OssApi.kt): the real server is not here. A small server on loopback (JDK HttpServer + Gson)
// answering every endpoint the app calls from the in-memory StubStore, in the app's envelope
// ApiResponse{data, code, message} (code 1 = success, 6 = invalid login) and PageResponse{pageNum,
// list, pages, pageSize, totalCount}. Also serves the few web pages and files the app opens from its
// base URL (wikipedia, appBannerDe, jaundiceRecord, reports, OSS objects).
// The app reaches it only through its own base-URL setting (PhoneFormatter.baseUrl, then
// RetrofitManager.changeBaseUrl()). The request `sign` header is not checked.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

class StubServer private constructor(val store: StubStore, private val http: HttpServer) {
    val port: Int get() = http.address.port
    /** What the app's PhoneFormatter.baseUrl is set to, e.g. "http://127.0.0.1:40123/". */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        http.stop(0)
        if (current === this) current = null
    }

    companion object {
        /** The last server started (the static accessors below read it). */
        @Volatile
        @JvmStatic
        var current: StubServer? = null
            private set

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = StubServer(StubStore(), http)
            http.createContext("/") { ex -> server.handle(ex) }
            http.start()
            current = server
            return server
        }

        /** The last SMS code sent to this phone (there is no SMS here), or null. */
        @JvmStatic
        fun lastSmsCode(phone: String): String? = current?.store?.let { synchronized(it) { it.lastSmsCode[phone] } }

        /**
         * For the billing stand-in (or a test): the payment for this order went through. ref is the
         * order id or number, the Alipay order string or the WeChat prepayId from prePay. Only after
         * this does syncPayResultInfo move the order to paid.
         */
        @JvmStatic
        fun reportPaid(ref: String): Boolean = current?.store?.let { synchronized(it) { it.reportPaid(ref) } } ?: false

        /** For tests: hospital staff approve the refund (5 -> 6). */
        @JvmStatic
        fun approveRefund(orderId: String): Boolean = current?.store?.let { synchronized(it) { it.approveRefund(orderId) } } ?: false

        /** For tests: the hospital desk took the payment of an offline order (0 -> 1). */
        @JvmStatic
        fun confirmOfflinePayment(orderId: String): Boolean = current?.store?.let { synchronized(it) { it.confirmOfflinePayment(orderId) } } ?: false

        /** For tests: a device number the backend knows (findEquipment answers success for it). */
        @JvmStatic
        fun registerEquipment(equipmentNo: String, equipmentType: String) {
            current?.store?.let { synchronized(it) { it.registeredEquipment[equipmentNo] = equipmentType } }
        }

        /** For tests: runs block on the store under its lock (read what the app saved). */
        @JvmStatic
        fun <T> inStore(block: (StubStore) -> T): T {
            val s = current?.store ?: throw IllegalStateException("no StubServer running")
            return synchronized(s) { block(s) }
        }

        /** Starts the server on the port given as first argument (0 or none = any free port). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println(server.baseUrl)
        }

        private val OPEN = setOf(
            "GET oauth/common/getSmsCode", "POST oauth/common/loginUser", "GET oauth/authUser/exist",
            "POST oauth/authUser/resetPwd", "POST app/versionUpdate/getNewApk", "GET monitor/monitorRecord/getNowTime"
        )
        /** The app an order was placed from: orders of this app (10) are the ones it may pay and cancel. */
        private const val APP_ID = 10
        private val STATUS_NAMES = mapOf(
            -1 to "已取消", 0 to "待支付", 1 to "待启用", 2 to "已启用", 3 to "已续购", 4 to "已过期", 5 to "退款审核中", 6 to "已退款"
        )
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** One request: query, JSON body and the logged-in user. */
    private class Call(val q: Map<String, String>, val body: JsonObject, val user: StubStore.User?, val token: String?) {
        fun s(k: String): String? = q[k]?.takeIf { it.isNotEmpty() }
        fun i(k: String): Int? = q[k]?.toIntOrNull()
        fun d(k: String): Double? = q[k]?.toDoubleOrNull()
        val u: StubStore.User get() = user ?: throw ApiError(6, "登录已失效，请重新登录")
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath.trimStart('/').trimEnd('/')
            val q = parseQuery(ex.requestURI.rawQuery)
            val bytes = ex.requestBody.readBytes()
            synchronized(store) {
                if (raw(ex, ex.requestMethod, path, q, bytes)) return
                val key = "${ex.requestMethod} $path"
                val route = routes[key]
                val token = ex.requestHeaders.getFirst("Authorization")?.trim()?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() }
                val user = store.userForToken(token)
                val envelope: JsonObject = try {
                    if (route == null) throw ApiError(404, "接口不存在: $key")
                    if (key !in OPEN && user == null) throw ApiError(6, "登录已失效，请重新登录")
                    val body = bytes.takeIf { it.isNotEmpty() }?.let { runCatching { JsonParser.parseString(String(it, Charsets.UTF_8)) }.getOrNull() }
                        ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                    store.tickOrders()
                    val data = route(Call(q, body, user, token))
                    jsonOf("data" to toJson(data), "code" to 1, "message" to "操作成功")
                } catch (e: ApiError) {
                    jsonOf("data" to null, "code" to e.code, "message" to (e.message ?: ""))
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray(Charsets.UTF_8))
            }
        } catch (e: Exception) {
            val msg = gson.toJson(jsonOf("data" to null, "code" to 500, "message" to (e.toString()))).toByteArray()
            runCatching { send(ex, 500, "application/json; charset=utf-8", msg) }
        } finally {
            ex.close()
        }
    }

    private fun toJson(v: Any?): JsonElement? = when (v) {
        null -> null
        is JsonElement -> v
        else -> gson.toJsonTree(v)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val k = it.substringBefore('=')
            val v = if ('=' in it) it.substringAfter('=') else ""
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()

    private fun page(list: List<JsonElement>, c: Call): JsonObject {
        val size = (c.i("pageSize") ?: 10).coerceAtLeast(1)
        // startPage is the 1-based page number; 0 (what the app sends first) means the first page.
        val num = (c.i("startPage") ?: 1).coerceAtLeast(1)
        val from = (num - 1) * size
        val sub = if (from >= list.size) emptyList() else list.subList(from, minOf(list.size, from + size))
        return jsonOf(
            "pageNum" to num, "list" to jsonArray(sub), "pages" to ceil(list.size / size.toDouble()).toInt(),
            "pageSize" to size, "totalCount" to list.size
        )
    }

    // ---------------------------------------------------------------- views

    private fun userInfo(u: StubStore.User) = jsonOf(
        "id" to u.id, "mobile" to u.mobile, "hospitalId" to u.hospitalId,
        "pregnantStatus" to u.profile.str("pregnantStatus"), "pregnantWeekDay" to store.pregnantWeekDay(u)
    ).copyFrom(u.profile, "imgUrl", "nickName", "realName")

    private fun hospitalView(h: JsonObject?, lat: Double? = null, lng: Double? = null): JsonObject? {
        h ?: return null
        val v = h.deepCopy()
        val hl = h.dbl("latitude")
        val hg = h.dbl("longitude")
        if (lat != null && lng != null && hl != null && hg != null) {
            val r = Math.toRadians(1.0)
            val a = sin((hl - lat) * r / 2).let { it * it } + cos(lat * r) * cos(hl * r) * sin((hg - lng) * r / 2).let { it * it }
            v.put("distance", round(2 * 6371.0 * asin(sqrt(a)) * 10) / 10)
        }
        return v
    }

    private fun articleView(a: JsonObject) = jsonOf(
        "categoryName" to store.articleCategories.firstOrNull { it.str("id") == a.str("categoryId") }?.str("categoryName")
    ).copyFrom(a, "categoryId", "id", "imgUrl", "introduction", "name")

    private fun categorySubtree(id: String): Set<String> {
        val out = mutableSetOf(id)
        var grew = true
        while (grew) {
            grew = false
            for (c in store.articleCategories) if (c.str("parentId") in out && out.add(c.str("id")!!)) grew = true
        }
        return out
    }

    private fun babyAge(birth: String?, at: Long = System.currentTimeMillis()): String? {
        val b = StubStore.parseTime(birth) ?: return null
        val days = ((at - b) / 86400000L).coerceAtLeast(0)
        return when {
            days < 30 -> "${days}天"
            days < 365 -> "${days / 30}个月"
            else -> "${days / 365}岁${(days % 365) / 30}个月"
        }
    }

    private fun babyView(b: JsonObject, u: StubStore.User) = b.deepCopy().apply {
        remove("userId")
        put("age", babyAge(b.str("birthTime")))
        put("current", if (u.currentBabyId == b.str("id")) 1 else 0)
    }

    private fun userBaby(u: StubStore.User, id: String?) =
        store.babies.firstOrNull { it.str("id") == id && it.str("userId") == u.id } ?: throw ApiError(0, "宝宝不存在")

    private fun userOrder(u: StubStore.User, id: String?, orderNo: String? = null) =
        store.order(id, orderNo)?.takeIf { it.userId == u.id } ?: throw ApiError(0, "订单不存在")

    private fun orderItem(o: StubStore.Order): JsonObject = jsonOf(
        "id" to o.id, "orderNo" to o.orderNo, "status" to o.status, "statusDic" to STATUS_NAMES[o.status],
        "goodsId" to o.goods.str("id"), "goodsName" to o.goods.str("name"), "iconUrl" to o.goods.str("iconUrl"),
        "hospitalId" to o.hospitalId, "hospitalName" to store.hospital(o.hospitalId)?.str("hospitalName"),
        "createTime" to StubStore.fmt(o.createTime), "endTime" to StubStore.fmt(o.endTime),
        "leaseDays" to o.goods.int("leaseDays"), "totalPrice" to o.totalPrice?.let { String.format("%.2f", it) }, "appId" to APP_ID
    )

    private fun orderDetail(o: StubStore.Order): JsonObject = orderItem(o).apply {
        put("totalPrice", o.totalPrice)
        put("deposit", o.goods.dbl("deposit"))
        put("servicePrice", o.goods.dbl("servicePrice"))
        put("inHospital", o.inHospital)
        put("payChannel", o.payChannel)
        put("remark", o.remark)
        put("equipmentNo", o.equipmentNo)
        put("payTime", StubStore.fmt(o.payTime))
        put("applyRefundTime", StubStore.fmt(o.applyRefundTime))
        if (o.status == StubStore.STATUS_REFUND_REVIEW || o.status == StubStore.STATUS_REFUNDED) put("refundAmount", String.format("%.2f", o.totalPrice ?: 0.0))
        if (o.status == StubStore.STATUS_WAIT_PAY && o.payChannel != 3) put("countdownTime", (o.createTime + StubStore.PAY_WINDOW_MS).toString())
    }

    private fun growthFetus(): JsonArray {
        // length (cm) and weight (g) at weeks 8..40, linear in between
        val wk = intArrayOf(8, 12, 16, 20, 24, 28, 32, 36, 40)
        val len = doubleArrayOf(1.6, 5.4, 11.6, 25.6, 30.0, 37.6, 42.4, 47.4, 51.2)
        val wt = doubleArrayOf(1.0, 14.0, 100.0, 300.0, 600.0, 1000.0, 1700.0, 2600.0, 3400.0)
        fun at(a: DoubleArray, w: Int): Double {
            if (w <= wk[0]) return a[0] * w / wk[0]
            val i = wk.indexOfLast { it <= w }.coerceAtMost(wk.size - 2)
            return a[i] + (a[i + 1] - a[i]) * (w - wk[i]) / (wk[i + 1] - wk[i])
        }
        // one card per week 0..40: the app pages to the card whose index is the current week number;
        // days is the pregnancy day the week starts on (the card counts down 280 - days)
        return jsonArray((0..40).map { w ->
            jsonOf(
                "id" to "gf$w", "weeks" to w, "days" to w * 7, "status" to 1,
                "height" to String.format("%.1f", at(len, w)), "weight" to String.format("%.0f", at(wt, w)),
                "head" to null, "abdominal" to null, "biparietalDiameter" to null, "femoral" to null,
                "babyChange" to "孕${w}周，胎儿约${String.format("%.1f", at(len, w))}厘米。",
                "motherChange" to when { w <= 12 -> "孕早期，注意休息与补充叶酸。"; w <= 27 -> "孕中期，子宫逐渐增大。"; else -> "孕晚期，注意数胎动。" },
                "description" to "第${w}周"
            )
        })
    }

    private fun growthBaby(u: StubStore.User): JsonArray {
        val sex = store.babies.firstOrNull { it.str("id") == u.currentBabyId }?.int("babySex") ?: 1
        return jsonArray((1..12).map { m ->
            jsonOf(
                "id" to "gb$m", "months" to m, "gender" to sex, "status" to 1,
                "height" to String.format("%.1f", 50.0 + m * 2.2), "weight" to String.format("%.1f", 3.3 + m * 0.6),
                "description" to "${m}个月"
            )
        })
    }

    // ---------------------------------------------------------------- routes

    private infix fun String.by(h: (Call) -> Any?): Pair<String, (Call) -> Any?> = this to h

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        // ---- login (LoginApi, MyApi)
        "GET oauth/common/getSmsCode" by { c ->
            val phone = c.s("phone")?.filter { it.isDigit() }
            if (phone.isNullOrEmpty() || phone.length != 11) throw ApiError(0, "手机号格式不正确")
            store.issueSmsCode(phone)
            "验证码已发送"
        },
        "POST oauth/common/loginUser" by { c ->
            when (c.body.str("loginType")) {
                "sms-login" -> {
                    val p = c.body.getAsJsonObject("smsParams") ?: throw ApiError(0, "参数错误")
                    val mobile = p.str("mobile")?.filter { it.isDigit() } ?: throw ApiError(0, "参数错误")
                    store.checkSmsCode(mobile, p.str("smsCode"))
                    store.issueToken(store.userOrCreate(mobile))
                }
                "pwd-login" -> {
                    val p = c.body.getAsJsonObject("pwdParams") ?: throw ApiError(0, "参数错误")
                    val mobile = (p.str("mobile") ?: p.str("account"))?.filter { it.isDigit() }
                    val user = store.users[mobile] ?: throw ApiError(0, "用户不存在")
                    if (user.password == null) throw ApiError(80001, "未设置密码")
                    if (user.password != p.str("password")) throw ApiError(0, "账号或密码错误")
                    store.issueToken(user)
                }
                else -> throw ApiError(0, "不支持的登录方式")
            }
        },
        "GET oauth/authUser/exist" by { c -> store.users.containsKey(c.s("mobile")?.filter { it.isDigit() }) },
        "POST oauth/authUser/resetPwd" by { c ->
            val mobile = c.body.str("mobile")?.filter { it.isDigit() } ?: throw ApiError(0, "参数错误")
            val pwd = c.body.str("password")?.takeIf { it.isNotEmpty() } ?: throw ApiError(0, "密码不能为空")
            val user = store.users[mobile] ?: throw ApiError(0, "用户不存在")
            store.checkSmsCode(mobile, c.body.str("smsCode"))
            user.password = pwd
            "密码设置成功"
        },
        "GET oauth/common/refresh" by { c ->
            store.tokens.remove(c.token)
            store.issueToken(c.u)
        },
        "POST oauth/common/logout" by { c -> store.tokens.remove(c.token); "退出成功" },
        "POST oauth/authUser/delete" by { c ->
            store.checkSmsCode(c.u.mobile, c.body.str("smsCode"))
            store.deleteUser(c.u)
            "注销成功"
        },
        "GET oauth/authUserLog/page" by { c ->
            page(store.loginLogs.filter { it.str("userId") == c.u.id }.reversed().map { com.google.gson.JsonPrimitive(it.str("loginTime")) }, c)
        },
        // ---- user and pregnant file (LoginApi, HomeApi, MyApi, FileApi)
        "GET system/user/getUserBasicInfo" by { c ->
            userInfo(c.u).apply { remove("mobile"); remove("realName") }
        },
        "POST system/user/getIndexInfo" by { c ->
            val u = c.u
            jsonOf(
                "userInfoVo" to userInfo(u), "hospitalVo" to hospitalView(store.hospital(u.hospitalId)),
                "growthFetusVoList" to growthFetus(), "growthBabyVoList" to growthBaby(u)
            )
        },
        "POST system/user/addPregnant" by { c ->
            for ((k, v) in c.body.entrySet()) if (!v.isJsonNull) c.u.profile.add(k, v.deepCopy())
            "保存成功"
        },
        "POST system/user/updatePregnant" by { c ->
            for ((k, v) in c.body.entrySet()) if (!v.isJsonNull) c.u.profile.add(k, v.deepCopy())
            jsonOf("pregnantWeekDay" to store.pregnantWeekDay(c.u))
        },
        "GET system/user/getPregnantInfo" by { c ->
            val u = c.u
            u.profile.deepCopy().apply {
                put("userId", u.id)
                put("pregnantId", if (u.profile.has("pregnantStatus")) "p${u.id}" else null)
                put("pregnantStatus", u.profile.str("pregnantStatus"))
                put("age", StubStore.parseTime(u.profile.str("birthday"))?.let { ((System.currentTimeMillis() - it) / (365.25 * 86400000L)).toInt() } ?: 0)
            }
        },
        "POST system/user/bindHospital" by { c ->
            val h = store.hospital(c.s("hospitalId")) ?: throw ApiError(0, "医院不存在")
            c.u.hospitalId = h.str("id")
            "绑定成功"
        },
        // ---- hospitals (HospitalApi)
        "GET system/hospital/getHospitalPageListForApp" by { c ->
            val lat = c.d("latitude")
            val lng = c.d("longitude")
            val name = c.s("hospitalName")
            val status = c.i("status") ?: 1
            fun match(field: String, want: String?, h: JsonObject) = want == null || h.str(field)?.let { it.contains(want) || want.contains(it) } == true
            val list = store.hospitals.filter {
                it.int("status") == status && match("province", c.s("province"), it) && match("city", c.s("city"), it) &&
                    match("area", c.s("area"), it) && (name == null || it.str("hospitalName")!!.contains(name))
            }.map { hospitalView(it, lat, lng)!! }
            page(if (lat != null && lng != null) list.sortedBy { it.dbl("distance") ?: Double.MAX_VALUE } else list, c)
        },
        "GET system/hospital/getHospitalByIdForApp" by { c -> hospitalView(store.hospital(c.s("id"))) ?: throw ApiError(0, "医院不存在") },
        "GET app/function/getFunctionsForApp" by { c ->
            val h = store.hospital(c.s("hospitalId")) ?: throw ApiError(0, "医院不存在")
            // isShow 0: the hospital offers the function (its seed entry lists it); 1: hidden there
            val offered = h.getAsJsonArray("functions")?.map { it.asString }.orEmpty()
            val show = c.i("isShow")
            jsonArray(store.functions.map { it.deepCopy().put("isShow", if (it.str("id") in offered) 0 else 1) }
                .filter { show == null || it.int("isShow") == show }.sortedBy { it.int("sortId") })
        },
        "GET monitor/hospitalConfig/getByHospitalIdForApp" by { c -> store.hospitalConfig(c.s("hospitalId")).put("hospitalId", c.s("hospitalId")) },
        "GET chronic/getChronicManageInfo" by { c ->
            // the user's hospital: its seed entry's chronicTeamId says it runs chronic management, and with which IM team
            val team = store.hospital(c.u.hospitalId)?.dbl("chronicTeamId")?.toLong()
            // imAppKey is a fixed string and imToken is a name-based UUID of the user id, the same
            // on every call, so no IM service issued either of them.
            if (team == null) jsonOf("status" to 0) else jsonOf(
                "status" to 1, "surveyUrl" to "${baseUrl}survey?userId=${c.u.id}", "imAppKey" to "stub-im-app-key",
                "imAccount" to "u${c.u.id}", "imToken" to UUID.nameUUIDFromBytes(c.u.id.toByteArray()).toString(), "imTeamId" to team
            )
        },
        // ---- fetal movements (HospitalApi)
        "GET monitor/monitorFetalMove/getFetalMovePageListForApp" by { c ->
            val from = c.s("startDate")?.take(10)
            val to = c.s("endDate")?.take(10)
            page(store.fetalMoves.filter {
                val day = it.str("startTime")?.take(10) ?: ""
                it.str("userId") == c.u.id && (from == null || day >= from) && (to == null || day <= to)
            }.sortedByDescending { it.str("startTime") }, c)
        },
        "POST monitor/monitorFetalMove/addFetalMove" by { c ->
            if (c.body.str("startTime") == null) throw ApiError(0, "开始时间不能为空")
            store.fetalMoves += c.body.deepCopy().put("userId", c.u.id).put("id", store.newId())
            "保存成功"
        },
        // ---- home (HomeApi)
        "GET app/appBanner/findApp" by { _ -> jsonArray(store.banners.filter { it.int("status") == 1 }.sortedBy { it.int("sortNumber") }) },
        "GET app/article/getArticleHomeList" by { _ ->
            jsonArray(store.articleCategories.filter { it.str("parentId") == "0" }.sortedBy { it.int("sort") }.mapNotNull { cat ->
                val ids = categorySubtree(cat.str("id")!!)
                val arts = store.articles.filter { it.str("categoryId") in ids }.sortedByDescending { it.int("isRecommend") }.take(3)
                if (arts.isEmpty()) null else jsonOf("categoryName" to cat.str("categoryName"), "articleList" to jsonArray(arts.map { articleView(it) }))
            })
        },
        "GET app/articleCategory/getArticleCategoryTreeForApp" by { _ ->
            jsonArray(store.articleCategories.filter { it.str("parentId") == "0" }.sortedBy { it.int("sort") }.map { cat ->
                jsonOf("id" to cat.str("id"), "categoryName" to cat.str("categoryName"), "parentId" to "0", "children" to jsonArray(
                    store.articleCategories.filter { it.str("parentId") == cat.str("id") }.sortedBy { it.int("sort") }
                        .map { jsonOf("id" to it.str("id"), "categoryName" to it.str("categoryName"), "parentId" to cat.str("id")) }
                ))
            })
        },
        "GET app/article/getArticlePageListForApp" by { c ->
            val ids = c.s("categoryId")?.let { categorySubtree(it) }
            val rec = c.i("isRecommend")
            val name = c.s("name")
            page(store.articles.filter {
                (ids == null || it.str("categoryId") in ids) && (rec == null || it.int("isRecommend") == rec) &&
                    (name == null || it.str("name")!!.contains(name))
            }.map { articleView(it) }, c)
        },
        "POST app/versionUpdateLog/saveLog" by { c -> store.versionLogs += c.body.deepCopy().put("userId", c.u.id).put("time", StubStore.now()); "保存成功" },
        "POST app/versionUpdate/getNewApk" by { c ->
            store.appVersion?.deepCopy()?.apply { put("apkUrl", baseUrl + (str("apkUrl") ?: "")) }
        },
        // ---- my (MyApi)
        "POST app/feedback/addFeedback" by { c ->
            if (c.body.str("information").isNullOrBlank()) throw ApiError(0, "反馈内容不能为空")
            store.feedbacks += c.body.deepCopy().put("userId", c.u.id).put("id", store.newId()).put("createTime", StubStore.now())
            "提交成功"
        },
        "GET system/dic/getDicList" by { c ->
            val keys = c.s("dicKeys")?.split(',')?.map { it.trim() }?.toSet() ?: emptySet()
            jsonArray(store.dicts.filter { it.str("dicKey") in keys }.map { d ->
                jsonOf("id" to d.str("id"), "dicKey" to d.str("dicKey"), "name" to d.str("name"), "dicValue" to d.get("dicValue").toString())
            })
        },
        "GET system/equipmentInfo/getUserEquipmentList" by { c ->
            val types = store.orders.filter { it.userId == c.u.id && it.status in 1..3 }.mapNotNull { it.goods.int("serviceType") }.toSet()
            jsonArray(store.equipmentCatalog.filter { it.int("serviceType") in types }.map { it.deepCopy().apply { remove("serviceType") } })
        },
        "POST system/baby/list" by { c -> jsonArray(store.babies.filter { it.str("userId") == c.u.id }.map { babyView(it, c.u) }) },
        "POST system/baby/getById" by { c -> babyView(userBaby(c.u, c.s("id")), c.u).apply { remove("current") } },
        "POST system/baby/add" by { c ->
            if (c.body.str("babyName").isNullOrBlank()) throw ApiError(0, "宝宝姓名不能为空")
            val id = store.newId()
            store.babies += c.body.deepCopy().put("id", id).put("userId", c.u.id).put("createTime", StubStore.now())
            if (c.u.currentBabyId == null) c.u.currentBabyId = id
            id
        },
        "POST system/baby/update" by { c ->
            val b = userBaby(c.u, c.body.str("id"))
            for ((k, v) in c.body.entrySet()) if (!v.isJsonNull && k != "userId") b.add(k, v.deepCopy())
            "保存成功"
        },
        "POST system/baby/choose" by { c -> c.u.currentBabyId = userBaby(c.u, c.body.str("babyId")).str("id"); "切换成功" },
        "GET system/oss/getOssTokenV2" by { _ ->
            jsonOf(
                "accessKeyId" to UUID.randomUUID().toString().replace("-", ""), "accessKeySecret" to UUID.randomUUID().toString().replace("-", ""),
                "securityToken" to UUID.randomUUID().toString(), "bucketName" to "oss", "hostPrefix" to "${baseUrl}oss/",
                "expiration" to StubStore.fmt(System.currentTimeMillis() + 3600_000L)
            )
        },
        // ---- fetal heart / sound monitoring (FetalApi, MyApi)
        "GET monitor/monitorRecord/getNowTime" by { _ -> System.currentTimeMillis().toString() },
        "POST monitor/monitorRecord/uploadRecordData" by { c ->
            val id = store.newId()
            val hid = c.body.str("hospitalId") ?: c.u.hospitalId
            store.monitorRecords += c.body.deepCopy().apply {
                put("id", id); put("userId", c.u.id); put("hospitalId", hid)
                put("hospitalName", store.hospital(hid)?.str("hospitalName"))
                put("startTime", StubStore.parseTime(c.body.str("startTime"))); put("endTime", StubStore.parseTime(c.body.str("endTime")))
                put("status", 0); put("doctorAdvice", null)
            }
            id
        },
        "GET monitor/monitorRecord/getUserRecord" by { c ->
            val sound = if (c.i("monitorType") == 2) 1 else 0
            page(store.monitorRecords.filter { it.str("userId") == c.u.id && (it.int("fetalSound") ?: 0) == sound }
                .sortedByDescending { it.dbl("startTime") ?: 0.0 }
                .map { jsonOf().copyFrom(it, "doctorAdvice", "endTime", "hospitalName", "id", "startTime", "status", "testTime") }, c)
        },
        "GET monitor/monitorRecord/getRecordByIdForApp" by { c ->
            store.monitorRecords.firstOrNull { it.str("id") == c.s("id") && it.str("userId") == c.u.id }?.deepCopy()?.apply {
                remove("userId")
                // the mother the report is about
                put("realName", c.u.profile.str("realName") ?: c.u.profile.str("nickName")); put("pregnantWeekDay", store.pregnantWeekDay(c.u))
                put("age", StubStore.parseTime(c.u.profile.str("birthday"))?.let { ((System.currentTimeMillis() - it) / (365.25 * 86400000L)).toInt() })
            } ?: throw ApiError(0, "记录不存在")
        },
        "POST monitor/monitorResult/getReportDetailForApp" by { c ->
            val r = store.monitorRecords.firstOrNull { it.str("id") == c.s("recordId") && it.str("userId") == c.u.id } ?: throw ApiError(0, "记录不存在")
            val key = "report/${r.str("id")}.pdf"
            store.files[key] = reportPdf(r)
            "${baseUrl}files/$key"
        },
        "POST realTime/realTime/uploadData" by { c ->
            val key = "${c.u.id}/${c.body.str("hospitalId")}"
            val cur = store.realTime[key]
            if (cur == null || c.body.int("isFirst") == 1) {
                store.realTime[key] = c.body.deepCopy().put("userId", c.u.id)
            } else {
                for (k in listOf("contractionsList", "fetalHeartFirstList", "fetalHeartSecondList", "fetalMoveList", "fetalMoveAutoList")) {
                    val add = c.body.get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: continue
                    val arr = cur.get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { cur.add(k, it) }
                    arr.addAll(add)
                }
                cur.copyFrom(c.body, "duration", "beginTime")
            }
            "上传成功"
        },
        "GET realTime/realTime/clearByUserId" by { c -> store.realTime.remove("${c.u.id}/${c.s("hospitalId")}"); "清除成功" },
        // ---- jaundice (JaundiceApi, MyApi)
        "GET system/equipmentManage/findEquipment" by { c ->
            val no = c.s("equipmentNo") ?: throw ApiError(0, "设备编号不能为空")
            val type = store.registeredEquipment[no]
            if (type == null || (c.s("equipmentType") != null && type != c.s("equipmentType"))) throw ApiError(0, "设备不存在")
            jsonOf("equipmentNo" to no, "equipmentType" to type, "status" to 1)
        },
        "POST jaundice/jaundice/uploadData" by { c ->
            val baby = userBaby(c.u, c.body.str("babyId"))
            val id = store.newId()
            store.jaundiceRecords += c.body.deepCopy().apply {
                put("id", id); put("userId", c.u.id); put("babyName", baby.str("babyName"))
                put("monitorTime", StubStore.now()); put("status", 0); put("doctorAdvice", null)
                if (str("hospitalId") == null) put("hospitalId", c.u.hospitalId)
            }
            id
        },
        "GET jaundice/jaundice/findPageApp" by { c ->
            page(store.jaundiceRecords.filter { it.str("userId") == c.u.id }.sortedByDescending { it.str("monitorTime") }.map { r ->
                val baby = store.babies.firstOrNull { it.str("id") == r.str("babyId") }
                jsonOf("accountName" to (c.u.profile.str("realName") ?: c.u.profile.str("nickName")),
                    "babyAge" to babyAge(baby?.str("birthTime"), StubStore.parseTime(r.str("monitorTime")) ?: System.currentTimeMillis()))
                    .copyFrom(r, "babyId", "babyName", "doctorAdvice", "id", "monitorTime", "status")
            }, c)
        },
        "GET jaundice/jaundice/getRecordByBabyId" by { c -> jaundiceDetail(c) },
        // ---- mall (MallApi, MyApi)
        "GET mall/mallGoods/findPageApp" by { c ->
            val renewal = c.i("renewal")
            val status = c.i("status") ?: 1
            page(store.goods.filter {
                (c.s("hospitalId") == null || it.str("hospitalId") == c.s("hospitalId")) &&
                    (renewal == null || (it.get("isRenewal")?.asBoolean == true) == (renewal == 1)) &&
                    (c.i("serviceType") == null || it.int("serviceType") == c.i("serviceType")) && it.int("status") == status
            }, c)
        },
        "GET mall/mallGoods/getApp" by { c -> store.goods.firstOrNull { it.str("id") == c.s("id") } ?: throw ApiError(0, "商品不存在") },
        "GET mall/mallGoods/getRenewalGoods" by { c ->
            jsonArray(store.goods.filter {
                it.get("isRenewal")?.asBoolean == true && it.int("status") == 1 &&
                    (c.i("serviceType") == null || it.int("serviceType") == c.i("serviceType")) &&
                    (c.s("hospitalId") == null || it.str("hospitalId") == c.s("hospitalId"))
            }.map { jsonOf().copyFrom(it, "deposit", "id", "leaseDays", "servicePrice", "totalPrice", "name") })
        },
        "POST mall/order/createOrder" by { c ->
            store.createOrder(c.u, c.body.str("goodsId"), c.body.str("hospitalId"), c.body.dbl("totalPrice"), c.body.str("remark"), false).id
        },
        "POST mall/order/createOfflineOrder" by { c ->
            store.createOrder(c.u, c.body.str("goodsId"), c.body.str("hospitalId"), c.body.dbl("totalPrice"), c.body.str("remark"), true).id
        },
        "POST mall/order/updateOrder" by { c -> userOrder(c.u, c.s("orderId")).remark = c.s("remark"); "保存成功" },
        "GET mall/order/detail" by { c -> orderDetail(userOrder(c.u, c.s("orderId"), c.s("orderNo"))) },
        "GET mall/order/listForApp" by { c ->
            val want: Set<Int>? = when (val t = c.i("statusType")) {
                null, -10 -> null
                2 -> setOf(2, 3)
                3 -> setOf(5, 6)
                else -> setOf(t)
            }
            jsonArray(store.orders.filter { it.userId == c.u.id && (want == null || it.status in want) }
                .sortedByDescending { it.createTime }.map { orderItem(it) })
        },
        "GET mall/order/prePay" by { c -> prePay(c) },
        "GET mall/order/syncPayResultInfo" by { c ->
            val o = userOrder(c.u, c.s("orderId"))
            if (o.status == StubStore.STATUS_WAIT_PAY) {
                if (!o.paymentReported) throw ApiError(0, "订单未支付")
                o.status = StubStore.STATUS_WAIT_ENABLE
                o.payTime = System.currentTimeMillis()
                c.i("payChannel")?.let { o.payChannel = it }
                if (o.goods.get("isRenewal")?.asBoolean == true) renew(o)
            } else if (o.status == StubStore.STATUS_CANCELLED) throw ApiError(0, "订单已取消")
            "支付成功"
        },
        "POST mall/order/cancel" by { c ->
            val o = userOrder(c.u, c.body.str("orderId"))
            if (o.status != StubStore.STATUS_WAIT_PAY) throw ApiError(0, "当前订单状态不可取消")
            o.status = StubStore.STATUS_CANCELLED
            "取消成功"
        },
        "POST mall/order/applyRefund" by { c ->
            val o = userOrder(c.u, c.body.str("orderId"), c.body.str("orderNo"))
            if (o.status != StubStore.STATUS_WAIT_ENABLE && o.status != StubStore.STATUS_ENABLED) throw ApiError(0, "当前订单状态不可退款")
            o.status = StubStore.STATUS_REFUND_REVIEW
            o.applyRefundTime = System.currentTimeMillis()
            "退款申请已提交"
        },
        "GET mall/order/getOrderStatusNumber" by { c ->
            val mine = store.orders.filter { it.userId == c.u.id }
            jsonOf(
                "Enabled" to mine.count { it.status == 2 || it.status == 3 }, "WaitPay" to mine.count { it.status == 0 },
                "WaitEnable" to mine.count { it.status == 1 }, "Refunded" to mine.count { it.status == 5 || it.status == 6 }
            )
        },
        "GET monitor/common/validateQualifications" by { c -> validate(c) },
    )

    private fun prePay(c: Call): Any {
        val o = userOrder(c.u, c.s("orderId"))
        if (o.status != StubStore.STATUS_WAIT_PAY) throw ApiError(0, "订单状态不可支付")
        val amount = String.format("%.2f", o.totalPrice ?: 0.0)
        return when (val ch = c.i("payChannel")) {
            2 -> {
                o.payChannel = ch
                // A real Alipay app-pay order string carries sign and sign_type made with the
                // merchant key and has biz_content URL-encoded; this one has neither, and its
                // random nonce only keeps each string kept in payRefs distinct.
                val s = "app_id=stub-alipay&method=alipay.trade.app.pay&charset=utf-8&biz_content=" +
                    "{\"out_trade_no\":\"${o.orderNo}\",\"total_amount\":\"$amount\",\"subject\":\"${o.goods.str("name")}\"}" +
                    "&nonce=${UUID.randomUUID().toString().take(8)}"
                o.payRefs += s
                s
            }
            1 -> {
                o.payChannel = ch
                val prepayId = "wx" + UUID.randomUUID().toString().replace("-", "")
                o.payRefs += prepayId
                // WeChat Pay's app sign is computed over appid, partnerid, prepayid, package,
                // noncestr and timestamp; here appid and partnerId are fixed strings and sign is a
                // random UUID.
                jsonOf(
                    "appid" to "wxstubappid", "partnerId" to "stubpartner", "prepayId" to prepayId, "packageValue" to "Sign=WXPay",
                    "noncestr" to UUID.randomUUID().toString().replace("-", "").take(16),
                    "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to UUID.randomUUID().toString().replace("-", "")
                )
            }
            else -> throw ApiError(0, "不支持的支付方式")
        }
    }

    /** A paid renewal extends the user's enabled order of the same service and hospital. */
    private fun renew(o: StubStore.Order) {
        val base = store.orders.filter {
            it.userId == o.userId && it.id != o.id && it.hospitalId == o.hospitalId &&
                it.goods.int("serviceType") == o.goods.int("serviceType") && it.status == StubStore.STATUS_ENABLED
        }.maxByOrNull { it.endTime ?: 0L } ?: return
        base.endTime = (base.endTime ?: System.currentTimeMillis()) + (o.goods.int("leaseDays") ?: 0) * 86400000L
        o.status = StubStore.STATUS_RENEWED
        o.enableTime = System.currentTimeMillis()
        o.endTime = base.endTime
    }

    private fun validate(c: Call): JsonObject {
        val u = c.u
        if (!u.profile.has("pregnantStatus")) throw ApiError(40004, "请先完善个人信息")
        val type = c.i("serviceType")
        val hid = c.s("hospitalId")
        val candidates = store.orders.filter {
            it.userId == u.id && (type == null || it.goods.int("serviceType") == type) && (hid == null || it.hospitalId == hid) &&
                (it.status == StubStore.STATUS_ENABLED || it.status == StubStore.STATUS_WAIT_ENABLE)
        }
        val o = candidates.firstOrNull { it.status == StubStore.STATUS_ENABLED } ?: candidates.firstOrNull()
            ?: throw ApiError(90404, "没有有效的订单")
        val first = o.status == StubStore.STATUS_WAIT_ENABLE
        if (first) {
            o.status = StubStore.STATUS_ENABLED
            o.enableTime = System.currentTimeMillis()
            o.endTime = o.enableTime!! + (o.goods.int("leaseDays") ?: 0) * 86400000L
            o.inHospital = c.i("inHospital") ?: 0
        }
        return jsonOf(
            "id" to o.id, "orderNo" to o.orderNo, "hospitalId" to o.hospitalId, "hospitalName" to store.hospital(o.hospitalId)?.str("hospitalName"),
            "inHospital" to o.inHospital, "equipmentNo" to o.equipmentNo, "firstOrder" to if (first) 1 else 0,
            "agentId" to null, "agentRoute" to null, "appId" to "1", "parentOrderId" to null, "source" to "app"
        )
    }

    private fun jaundiceDetail(c: Call): JsonObject {
        val baby = userBaby(c.u, c.s("babyId"))
        val birth = StubStore.parseTime(baby.str("birthTime"))
        val window = if (c.i("type") == 2) 30L * 86400000L else 86400000L
        val since = System.currentTimeMillis() - window
        val recs = store.jaundiceRecords.filter { it.str("babyId") == baby.str("id") }
            .filter { (StubStore.parseTime(it.str("monitorTime")) ?: 0L) >= since }.sortedBy { it.str("monitorTime") }
        fun series(field: String) = jsonArray(recs.map { r ->
            val t = StubStore.parseTime(r.str("monitorTime")) ?: 0L
            jsonOf("hour" to (birth?.let { (t - it) / 3600000L }), "time" to r.str("monitorTime"), "value" to r.dbl(field))
        })
        // the nomogram hour by hour (linear between the seed's points), as the app pads it to 0..168 by index
        fun curve(name: String): JsonArray {
            val hours = store.bhutani.getAsJsonArray("hours")?.map { it.asLong } ?: return JsonArray()
            val vals = store.bhutani.getAsJsonArray(name)?.map { it.asDouble } ?: return JsonArray()
            return jsonArray((hours.first()..hours.last()).map { h ->
                val i = hours.indexOfLast { it <= h }
                val v = if (i == hours.lastIndex) vals[i] else vals[i] + (vals[i + 1] - vals[i]) * (h - hours[i]) / (hours[i + 1] - hours[i])
                jsonOf("hour" to h, "time" to birth?.let { StubStore.fmt(it + h * 3600000L) }, "value" to Math.round(v * 10) / 10.0)
            })
        }
        val last = recs.lastOrNull()
        return jsonOf(
            "age" to birth?.let { ((System.currentTimeMillis() - it) / 86400000L).toInt() }, "babyId" to baby.str("id"),
            "babyName" to baby.str("babyName"), "birthTime" to baby.str("birthTime"), "hospitalId" to (last?.str("hospitalId") ?: c.u.hospitalId),
            "id" to last?.str("id"), "monitorTime" to last?.str("monitorTime"),
            "avgValue" to series("avgVal"), "chestValue" to series("chestVal"), "faceValue" to series("faceVal"), "foreheadValue" to series("foreheadVal"),
            "diagram40" to curve("p40"), "diagram75" to curve("p75"), "diagram95" to curve("p95")
        )
    }

    // ---------------------------------------------------------------- pages and files

    /** Serves what is not the JSON API; true when it answered. */
    private fun raw(ex: HttpExchange, method: String, path: String, q: Map<String, String>, body: ByteArray): Boolean {
        val html = "text/html; charset=utf-8"
        fun htmlPage(title: String, text: String) = "<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3>$text</body></html>".toByteArray()
        when {
            // Unlike Alibaba Cloud OSS, no signature or security token is checked, the body is
            // stored verbatim under the path after oss/ (a multipart POST is kept whole, form
            // fields included), and the 200 carries no ETag.
            path.startsWith("oss/") && (method == "PUT" || method == "POST") -> {
                store.files[path.removePrefix("oss/")] = body
                send(ex, 200, "text/plain", ByteArray(0))
            }
            path.startsWith("oss/") || path.startsWith("files/") -> {
                val key = path.removePrefix("oss/").removePrefix("files/")
                val data = store.files[key]
                if (data == null) send(ex, 404, "text/plain", "not found".toByteArray())
                else send(ex, 200, if (key.endsWith(".pdf")) "application/pdf" else "application/octet-stream", data)
            }
            path == "wikipedia" -> {
                val a = store.articles.firstOrNull { it.str("id") == q["id"] }
                if (a == null) send(ex, 404, html, htmlPage("文章不存在", ""))
                else send(ex, 200, html, htmlPage(a.str("name")!!, "<p>${a.str("introduction")}</p><p>${a.str("content")}</p>"))
            }
            path == "appBannerDe" -> {
                val b = store.banners.firstOrNull { it.str("id") == q["id"] }
                if (b == null) send(ex, 404, html, htmlPage("内容不存在", ""))
                else send(ex, 200, html, htmlPage(b.str("title")!!, "<p>${b.str("content")}</p>"))
            }
            path == "jaundiceRecord" -> {
                val u = store.userForToken(q["token"])
                val r = store.jaundiceRecords.firstOrNull { it.str("id") == q["id"] && it.str("userId") == u?.id }
                when {
                    u == null -> send(ex, 401, html, htmlPage("登录已失效", ""))
                    r == null -> send(ex, 404, html, htmlPage("记录不存在", ""))
                    else -> send(ex, 200, html, htmlPage("黄疸检测报告", "<p>宝宝：${r.str("babyName")}</p><p>检测时间：${r.str("monitorTime")}</p>" +
                        "<p>平均值：${r.str("avgVal")} mg/dL</p><p>额头：${r.str("foreheadVal")}　面颊：${r.str("faceVal")}　胸部：${r.str("chestVal")}</p>" +
                        "<p>医生建议：${r.str("doctorAdvice") ?: "待医生解读"}</p>"))
                }
            }
            path == "survey" -> send(ex, 200, html, htmlPage("慢病自我管理问卷", "<form><p>今日血压：<input name=\"bp\"/></p><p>今日体重：<input name=\"weight\"/></p></form>"))
            else -> return false
        }
        return true
    }

    /** A one-page PDF (Helvetica, ASCII) summing up a monitor record. */
    private fun reportPdf(r: JsonObject): ByteArray {
        val md = r.getAsJsonObject("monitorData")
        val fhr = md?.getAsJsonArray("fetalHeartFirstList")?.mapNotNull { runCatching { it.asInt }.getOrNull() }?.filter { it > 0 } ?: emptyList()
        val lines = listOf(
            "Fetal monitoring report", "Record: ${r.str("id")}", "Hospital id: ${r.str("hospitalId")}",
            "Start: ${StubStore.fmt(r.dbl("startTime")?.toLong())}", "End: ${StubStore.fmt(r.dbl("endTime")?.toLong())}",
            "Samples: ${fhr.size}", "FHR mean: ${if (fhr.isEmpty()) "-" else fhr.average().toInt()} bpm",
            "FHR min/max: ${fhr.minOrNull() ?: "-"} / ${fhr.maxOrNull() ?: "-"} bpm",
            "Fetal movements: ${md?.getAsJsonArray("fetalMoveList")?.size() ?: 0}", "Status: ${if (r.int("status") == 1) "read by doctor" else "awaiting doctor"}"
        )
        val content = buildString {
            append("BT /F1 14 Tf 60 780 Td 18 TL\n")
            lines.forEach { append("(").append(it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n") }
            append("ET\n")
        }
        val objs = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${content.length} >>\nstream\n${content}endstream"
        )
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
