/*
 * Gson adapter for Float that reads null, empty or unparsable values as 0 and writes every value
 * as a JSON string.
 */
package app.json2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class FloatAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter out, Float value) {
        try {
            if (value == null) {
                // Float.toString(0) widens the int to a float and writes "0.0" as a quoted string,
                // just as 1.5f is written as "1.5".
                out.value(Float.toString(0));
            } else {
                out.value(Float.toString(value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return 0F;
            }

            // nextString reads both quoted and bare numbers, so the string form written by this
            // adapter reads back.
            String result = in.nextString();
            try {
                if (result != null && !result.isEmpty()) {
                    return Float.valueOf(result);
                } else {
                    return new Float(0f);
                }
            } catch (Exception e) {
                return 0f;
            }
        } catch (Exception e) {
            return 0f;
        }
    }
}
