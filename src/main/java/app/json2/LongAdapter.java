/*
 * Gson adapter for Long that reads null, empty or unparsable text as 0 and writes null as 0.
 */
package app.json2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LongAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader in) throws IOException {
        // Unlike the other numeric adapters, errors from peek or nextString, such as on an object
        // or array, are not caught here and reach the caller.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0L;
        }

        String result = in.nextString();
        try {
            if (result != null && !result.isEmpty()) {
                // Decimal text like "12.5" is rejected by Long.valueOf and gives 0.
                return Long.valueOf(result);
            } else {
                return new Long(0L);
            }
        } catch (Exception e) {
            return 0L;
        }
    }

    @Override
    public void write(JsonWriter out, Long value) {
        try {
            if (value == null) {
                out.value(0L);
            } else {
                out.value(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
