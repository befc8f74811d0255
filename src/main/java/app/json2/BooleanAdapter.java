/*
 * Gson adapter that reads Boolean leniently from JSON booleans, numbers or strings, and writes
 * Boolean values with JSON null kept as null.
 */
package app.json2;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> implements StringParser<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }

    /**
     * Any other non-empty text, e.g. "yes", "2" or " 0", gives true.
     */
    @Override
    public Boolean parse(String src) {
        // Null or empty text gives false, and the exact string "0" or "false" (any case) also gives false.
        return !TextUtils.isEmpty(src) && (src.equalsIgnoreCase("true") || (!src.equals("0") && !src.equalsIgnoreCase("false")));
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                // JSON null stays null, unlike the numeric adapters, which read it as 0.
                return null;
            case NUMBER:
                // Nonzero numbers give true; a fractional value like 0.5 makes nextInt throw
                // NumberFormatException.
                return in.nextInt() != 0;
            case STRING:
                return parse(in.nextString());
            default:
                // Arrays, objects and other tokens fail here with JsonParseException.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + jsonToken);
        }
    }

}
