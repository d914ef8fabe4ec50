package com.zalmera.kolonbase

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

/**
 * Test fixture: the few common-API answers the tests below need, on a free local port.
 * (The program's replacement server lives in stubs/com/zalmera/stubserver/.)
 */
class CommonApiFixture(
    private val users: Map<String, String>,
    var accessApp: Boolean = true,
    var notices: String = "[]",
    var noticeOrder: String = "[]",
    var update: String = """{"result":"NO_UPDATE","cmpsYn":"N","updateKind":null,"appUpdUrlAddr":null,"appVerDscr":null}""",
) {
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { ex -> handle(ex) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun userJson(id: String) =
        """{"userAccount":"$id","birthDt":"1990. 01. 02","commType":"","twoFactorAuth":"NONE|Y|Y","companyCd":"C01","deptCode":"D01","fullPath":"C01/D01"}"""

    private fun ok(data: String) = """{"code":"200","message":"OK","data":$data,"child":null}"""

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/common/v2/api/")
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        requests.add("$path $body")
        val reply = when {
            path == "basiclogin/auth" -> {
                val json = JsonParser.parseString(body).asJsonObject
                val id = json["userAccount"].asString
                if (users[id] == json["passwd"].asString) ok(userJson(id))
                else """{"code":"E401","message":"1|3|5","data":null,"child":null}"""
            }
            path == "basiclogin/tokenResponse" -> {
                val form = body.split("&").associate {
                    val (k, v) = it.split("=", limit = 2); k to URLDecoder.decode(v, "UTF-8")
                }
                val id = form["username"] ?: ""
                if (users[id] == form["password"])
                    ok("""{"access_token":"tok-$id","token_type":"bearer","refresh_token":"ref-$id","expires_in":3600,"scope":"read","user":${userJson(id)},"jti":"j1"}""")
                else """{"code":"E401","message":"1|3|5","data":null,"child":null}"""
            }
            ex.requestURI.path == "/azure/notice/restApi/getNoticesByCondition" ->
                """[{"id":"n1","type":"notice","sdate":"2026-12-01","edate":"2026-12-31","subject":"Azure 점검","noticeUri":"/notice/view/n1","isAppCanUse":true}]"""
            path.startsWith("participant/accessibleApp/") ->
                ok("""{"accessMsg":"","accessApp":$accessApp,"scrnshtPrevnt":true,"wtmkUse":false,"hckMng":false}""")
            path == "rest" -> {
                val method = JsonParser.parseString(body).asJsonObject["methodName"].asString
                when (method) {
                    "splash" -> ok("null")
                    "noticeAll" -> ok("""{"noticeFullScreen":[],"noticeWorking":$notices,"noticePopup":[],"noticeUrl":[],"noticeSurvey":[],"noticeError":[],"noticeOrder":$noticeOrder,"noticeAzure":null}""")
                    "updateCheck" -> ok(update)
                    "saveDeviceInfo", "saveDeviceInfoByAnonymous", "saveOfFCMDeviceToken", "saveNoticeTodayHide" -> ok("true")
                    else -> """{"code":"E404","message":"unknown method $method","data":null,"child":null}"""
                }
            }
            else -> null
        }
        val bytes = (reply ?: "").toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(if (reply == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }
}
