/*
 * Gson adapter for Integer that substitutes 0 instead of failing. read returns 0 for null, for
 * booleans, for strings that parseInt rejects and for numbers that nextInt rejects. write emits
 * null as 0 and writes values as JSON numbers.
 */
package gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader jsonReader) {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return 0;
            }

            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                boolean b = jsonReader.nextBoolean();
                String errorMsg = b + " is not a number";
                return 0;
            }

            if (jsonReader.peek() == JsonToken.STRING) {
                String string = jsonReader.nextString();
                try {
                    // Only whole decimal text parses: "12" gives 12, while "12.5" or "abc" gives
                    // 0.
                    return Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }

            // A number that is fractional or outside int range, such as 3.5, makes nextInt throw,
            // and the outer catch returns 0.
            return jsonReader.nextInt();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Integer value) {
        try {
            if (value == null) {
                value = 0;
            }
            jsonWriter.value(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
