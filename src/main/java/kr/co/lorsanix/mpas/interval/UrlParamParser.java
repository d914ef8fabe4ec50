/*
 * Turns a URL or bare query string into a parameter map and derives a fixed set of five
 * attribution fields from it. parseParams and extractAttribution both go through parseQuery, which
 * decodes keys and values with urlDecode on its manual path. Parsing errors never escape, so
 * callers get an empty or partly filled map.
 */
package kr.co.lorsanix.mpas.interval;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParamParser {

    /** 안전한 URL 디코딩 */
    public static String urlDecode(String value) {
        if (value == null) return "";
        try { return URLDecoder.decode(value, "UTF-8"); }
        catch (UnsupportedEncodingException ignore) { return value; }
    }

    /** 쿼리스트링/전체 URL 모두 대응 */
    public static Map<String, String> parseParams(String url) {
        return parseQuery(url);
    }
    public static Map<String, String> parseQuery(String urlOrQuery) {
        Map<String, String> out = new HashMap<>();
        if (urlOrQuery == null || urlOrQuery.isEmpty()) return out;

        try {
            // url이면 '?' 이후만, query면 그대로
            String q;
            int idx = urlOrQuery.indexOf('?');
            // Everything after the first '?' is treated as the query, so "x?a=1" and "a=1" both
            // yield {a=1}.
            if (idx >= 0) {
                q = urlOrQuery.substring(idx + 1);
            } else {
                q = urlOrQuery;
            }

            // 전체 URL이 들어온 경우: android.net.Uri 활용(스킴/포워드슬래시 등 견고)
            if (q.contains("://")) {
                // When the query still contains "://", the whole input is handed to Uri instead;
                // for a repeated name this path keeps the first value, while the manual loop below
                // keeps the last.
                Uri uri = Uri.parse(urlOrQuery);
                for (String name : uri.getQueryParameterNames()) {
                    String val = uri.getQueryParameter(name);
                    if (val != null) out.put(name, val);
                }
                return out;
            }

            // 순수 쿼리스트링: 수동 파싱(+ 공백 처리 포함)
            for (String pair : q.split("&")) {
                if (pair == null || pair.isEmpty()) continue;
                // Split limit 2 keeps any further '=' inside the value; a pair without '=' maps to
                // "", and "b=x+y" decodes to "x y".
                String[] kv = pair.split("=", 2);
                String k = urlDecode(kv[0]);
                String v = kv.length > 1 ? urlDecode(kv[1]) : "";
                out.put(k, v);
            }
        } catch (Exception ignore) {
            // 파싱 실패 시 그때까지 채운 맵
        }
        return out;
    }

    /**
     * - utm_source 없으면 source → 없으면 "organic"
     * - medium, campaign, term, content (없으면 빈 문자열)
     */
    public static Map<String, String> extractAttribution(String urlOrQuery) {
        Map<String, String> p = parseQuery(urlOrQuery);

        // An empty utm_source falls back to source, then to "organic"; for example
        // "?source=ad&utm_medium=cpc" gives traffic_source "ad", medium "cpc" and empty campaign,
        // term and content.
        String traffic = "organic";
        if (p.containsKey("utm_source") && !p.get("utm_source").isEmpty()) {
            traffic = p.get("utm_source");
        } else if (p.containsKey("source") && !p.get("source").isEmpty()) {
            traffic = p.get("source");
        }

        String medium   = p.containsKey("utm_medium")   ? p.get("utm_medium")   : "";
        String campaign = p.containsKey("utm_campaign") ? p.get("utm_campaign") : "";
        String term     = p.containsKey("utm_term")     ? p.get("utm_term")     : "";
        String content  = p.containsKey("utm_content")  ? p.get("utm_content")  : "";

        Map<String, String> attr = new HashMap<>();
        attr.put("traffic_source", traffic);
        attr.put("medium", medium);
        attr.put("campaign", campaign);
        attr.put("term", term);
        attr.put("content", content);
        return attr;
    }
}
