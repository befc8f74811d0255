/*
 * Gson adapter for Double that does not throw: null, empty, unparsable, object or array input
 * reads as 0, and null writes as 0.
 */
package app.json2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class DoubleAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) {
        try {
            if (value == null) {
                // Writing 0 instead of JSON null means a null field comes back as 0.0 after a
                // round trip.
                out.value(0d);
            } else {
                out.value(value);
            }
        } catch (Exception e) {
            // Writer errors are printed and swallowed, since this override declares no checked
            // exception.
            e.printStackTrace();
        }

    }

    @Override
    public Double read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return 0d;
            }

            // nextString also accepts NUMBER tokens. Objects and arrays are skipped and read as 0.
            // Any other token throws, and the outer catch returns 0.
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                in.skipValue();
                return 0d;
            }
            String result = in.nextString();
            try {
                if (result != null && !result.isEmpty()) {
                    // Double.valueOf accepts forms like "1e3" (1000.0) or "NaN"; text such as
                    // "abc" falls to the catch and gives 0.
                    return Double.valueOf(result);
                } else {
                    return new Double(0d);
                }
            } catch (Exception e) {
                return 0d;
            }
        } catch (Exception e) {
            return 0D;
        }
    }
}
