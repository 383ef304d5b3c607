/*
 * A contract for reading one value from a JSON stream, given a scale factor.
 */
package app.util;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads one scaled value from a JSON stream.
 */
public interface ValueParser {
    Object computeRounded(JsonReader reader, float scale) throws IOException;
}
