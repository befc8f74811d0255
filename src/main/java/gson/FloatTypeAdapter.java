package gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Gson adapter for Float that returns 0.0f instead of failing. read gives 0.0f for null, for
 * booleans, for strings that do not parse and for any token that cannot be read as a string. write
 * turns null into 0.0 and emits the number as a JSON string, not a JSON number.
 */
public class FloatTypeAdapter extends TypeAdapter<Float> {

    @Override
    public void write(JsonWriter jsonWriter, Float value) {

        try {
            if (value == null) {
                value = 0.0f;
            }
            jsonWriter.value(value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Float read(JsonReader jsonReader) {

        try {
            // Null has to be consumed with nextNull so the reader advances past it before
            // returning.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return 0.0f;
            }

            if (jsonReader.peek() == JsonToken.BOOLEAN) {
                boolean b = jsonReader.nextBoolean();
                String errorMsg = b + " is not a number";
                return 0.0f;
            }

            if (jsonReader.peek() == JsonToken.STRING) {
                String string = jsonReader.nextString();
                try {
                    return Float.parseFloat(string);
                } catch (NumberFormatException e) {
                    return 0.0f;
                }
            }
            // For a NUMBER token, nextString returns the literal text, so 2.5 becomes 2.5f. An
            // object or array token makes nextString throw, and the outer catch returns 0.0f.
            return Float.valueOf(jsonReader.nextString());
        } catch (Exception e) {
            return 0.0f;
        }
    }
}
