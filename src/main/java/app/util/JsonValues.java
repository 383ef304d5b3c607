/*
 * valueFromObject peeks before it reads, so a wrong token type fails with IllegalArgumentException
 * before anything is consumed; an array is read whole, which leaves the reader after its closing
 * bracket.
 */
package app.util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * Numeric reads from a JSON stream that accept either a number or an array starting with one.
 */
public final class JsonValues {

    private JsonValues() {
    }

    public static float valueFromObject(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            // For [2.5, 7, 9] this reads 2.5, and an empty array fails here.
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
