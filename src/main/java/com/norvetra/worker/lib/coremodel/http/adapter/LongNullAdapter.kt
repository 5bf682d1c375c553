package com.norvetra.worker.lib.coremodel.http.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null, "" or a string that is not a number as 0L, and a number given as a string ("12") as that number.
 */
class LongNullAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter, value: Long?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Long {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0L
        }
        val text = reader.nextString().trim()
        return text.toLongOrNull() ?: text.toDoubleOrNull()?.toLong() ?: 0L
    }
}
