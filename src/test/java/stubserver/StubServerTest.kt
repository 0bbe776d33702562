package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test

/** The backend stand-in: SMS-code login issues a token; user info needs it (code 6 without). */
class StubServerTest {
    private lateinit var server: StubServer
    private val client = OkHttpClient()

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun call(method: String, path: String, token: String? = null, body: String? = null): JsonObject {
        val b = Request.Builder().url(server.baseUrl + path)
        if (token != null) b.header("Authorization", token)
        if (method == "POST") b.post((body ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaType()))
        client.newCall(b.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    @Test
    fun smsLoginThenUserInfo() {
        val phone = "13800138000"
        assertEquals(1, call("GET", "oauth/common/getSmsCode?phone=$phone")["code"].asInt)
        val code = StubServer.lastSmsCode(phone)
        assertNotNull(code)

        val wrong = call("POST", "oauth/common/loginUser", body = """{"loginType":"sms-login","smsParams":{"mobile":"$phone","smsCode":"000000x"}}""")
        assertEquals(0, wrong["code"].asInt)

        val login = call("POST", "oauth/common/loginUser", body = """{"loginType":"sms-login","smsParams":{"mobile":"$phone","smsCode":"$code"}}""")
        assertEquals(1, login["code"].asInt)
        val token = login["data"].asString

        val info = call("GET", "system/user/getUserBasicInfo", token)
        assertEquals(1, info["code"].asInt)
        val id = info["data"].asJsonObject["id"].asString
        assertEquals(id, StubServer.inStore { it.users[phone]!!.id })

        assertEquals(6, call("GET", "system/user/getUserBasicInfo")["code"].asInt)
        assertEquals(6, call("GET", "system/user/getUserBasicInfo", "not-a-token")["code"].asInt)

        // what the user saves comes back
        call("POST", "system/user/addPregnant", token, """{"pregnantStatus":1,"realName":"测试","lastMenstrual":"2026-10-01","childbirthDate":null}""")
        val pregnant = call("GET", "system/user/getPregnantInfo", token)["data"].asJsonObject
        assertEquals("1", pregnant["pregnantStatus"].asString)
        assertEquals("测试", pregnant["realName"].asString)
    }
}
