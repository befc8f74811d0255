/*
 * Gson adapter for Integer that turns null, empty or unparsable input into 0 and writes null as 0.
 */
package app.json2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class IntegerAdapter extends TypeAdapter<Integer> {


    @Override
    public Integer read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return 0;
            }

            String result = in.nextString();
            try {
                if (result != null && !result.isEmpty()) {
                    // parseInt accepts only whole decimal text, so "3.0", "1e2" or an out-of-range
                    // "3000000000" all fall to the catch and read as 0.
                    return Integer.parseInt(result);
                } else {
                    return new Integer(0);
                }
            } catch (Exception e) {
                return 0;
            }
        } catch (Exception e) {
            // Token errors from peek or nextString, such as on an object or array, also give 0.
            return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) {
        try {
            if (value == null) {
                out.value(0);
            } else {
                out.value(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
