package com.norvetra.worker.lib.coremodel.http.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null, "" or a string that is not a number as 0, and a number given as a string ("12") as that number.
 */
class IntegerNullAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        out.value(value)
    }

    override fun read(reader: JsonReader): Int {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return 0
        }
        val text = reader.nextString().trim()
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt() ?: 0
    }
}
