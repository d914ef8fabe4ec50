/*
 * Converts PushCommonData to and from JSON objects with Moshi. fromJson reads keys by their
 * position in options and clears one bit of a mask for each optional field it sees. If all five
 * optional fields were present, it calls the normal constructor. Otherwise it calls, through
 * reflection, a constructor that also takes the mask, so absent fields keep their declared
 * defaults. toJson writes all six keys in a fixed order, and the looked-up constructor is cached
 * across calls.
 */
package com.zalmera.kolonbase.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushCommonDataJsonAdapter(moshi: Moshi): JsonAdapter<PushCommonData>() {

    // Synthetic constructor taking the default-value bit mask, resolved lazily
    @Volatile
    private var constructorRef: Constructor<PushCommonData>? = null

    /**
     * Index positions 0 to 5 here must match the branches in fromJson, so reordering these names
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "title",
            "message",
            "imageUrl",
            "link",
            "badge")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "badge")

    override fun fromJson(reader: JsonReader): PushCommonData? {
        var type: String? = null
        var title: String? = null
        var message: String? = null
        var imageUrl: String? = null
        var link: String? = null
        var badge = 0
        // The mask starts with every bit set; title clears bit 1, message bit 2, imageUrl bit 3,
        // link bit 4 and badge bit 5, and type has no bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type fails here, while a missing type key only fails when the
                // object is built.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    // Badge is a non-null Int, so a JSON null fails here; when the key is missing,
                    // the local default 0 is passed but the set mask bit leaves the real default
                    // to the constructor.
                    badge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 1 to 5 cleared is -63, meaning every optional key appeared; if title is
        // missing, bit 1 stays set, the mask is -61, and the reflective path runs.
        return if (mask0 == -63) {
            PushCommonData(type = type ?: throw Util.missingProperty("type", "type", reader), title = title, message = message,
                    imageUrl = imageUrl, link = link, badge = badge)
        } else {
            // The signature is six field values, the mask, then the marker type; a race between
            // threads only resolves the constructor twice and stores the same result.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PushCommonData> = this.constructorRef ?: PushCommonData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // marker slot takes null.
            localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader), title, message, imageUrl, link, badge, mask0, null)
        }
    }

    /**
     * Null values are rejected rather than written, and nullable strings go through the nullable
     * adapter so a null field is handed to the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: PushCommonData?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("badge")
        intAdapter.toJson(writer, value_.badge)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter").append("(").append("PushCommonData").append(")").toString()
    }
}
