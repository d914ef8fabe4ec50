/*
 * Round-trips a push payload for each PushType except the unknown one through the Moshi adapter.
 * It then checks a partial payload, an unrecognised type and a payload that lacks type. The
 * adapter comes from a plain Moshi builder, so the test first confirms, by the adapter's toString,
 * that Moshi picked the generated adapter.
 */
package com.zalmera.kolonbase.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** Push payloads of every type read and written through the generated adapter that Moshi picks for PushCommonData. */
public class PushCommonDataJsonTest {

    private final JsonAdapter<PushCommonData> adapter = new Moshi.Builder().build().adapter(PushCommonData.class);

    @Test
    public void pushOfEachTypeParsesAndWritesBack() throws Exception {
        assertTrue(adapter.toString().startsWith("GeneratedJsonAdapter(PushCommonData)"));
        for (PushType pushType : PushType.values()) {
            // PUSH_UNKNOWN is what toEnum gives for an unrecognised string, as checked further
            // down, so it gets no round trip.
            if (pushType == PushType.PUSH_UNKNOWN) {
                continue;
            }
            String json = "{\"type\":\"" + pushType.getType() + "\",\"title\":\"결재 요청\",\"message\":\"문서가 도착했습니다\","
                    + "\"imageUrl\":\"http://localhost:18765/img/1.png\",\"link\":\"sign://detail?docId=7\",\"badge\":3}";
            PushCommonData data = adapter.fromJson(json);
            assertEquals(pushType, PushType.Companion.toEnum(data.getType()));
            assertEquals("결재 요청", data.getTitle());
            assertEquals(3, data.getBadge());
            // Comparing the written JSON with the input string also pins down the key names and
            // the field order the adapter writes.
            assertEquals(json, adapter.toJson(data));
        }

        // 일부 항목만 온 경우: 나머지는 기본값
        PushCommonData weather = adapter.fromJson("{\"type\":\"WEATHER\",\"message\":\"비\",\"extra\":1}");
        assertEquals(PushType.PUSH_WEATHER, PushType.Companion.toEnum(weather.getType()));
        assertNull(weather.getTitle());
        assertEquals(0, weather.getBadge());
        // Equality with a directly built instance shows that the unknown "extra" key is ignored,
        // that the absent fields read as null and that the absent badge reads as 0.
        assertEquals(new PushCommonData("WEATHER", null, "비", null, null, 0), weather);
        // A type string that no PushType matches, "etc" here, maps to PUSH_UNKNOWN instead of
        // failing the parse.
        assertEquals(PushType.PUSH_UNKNOWN, PushType.Companion.toEnum(adapter.fromJson("{\"type\":\"etc\"}").getType()));

        try {
            // type is required, so fromJson throws JsonDataException with a message that names the
            // field. Reaching fail means no exception was thrown.
            adapter.fromJson("{\"title\":\"no type\"}");
            fail("type is required");
        } catch (JsonDataException expected) {
            assertTrue(expected.getMessage().contains("type"));
        }
    }
}
