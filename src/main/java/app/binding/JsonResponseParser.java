/*
 * Acts either as a Retrofit converter that reads a response body as JSON through a Gson
 * TypeAdapter, or as a holder of a map with a cached read-only copy. The two-argument constructor
 * sets up the converter, with the Gson in entries and the adapter in cachedEntries. The int
 * constructor with mode 2 starts an empty map; any other mode leaves both fields null.
 */
package app.binding;

import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.Reader;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class JsonResponseParser implements Converter {
    public Object entries;
    public Object cachedEntries;

    public JsonResponseParser(int mode) {
        if (mode != 2) {
            return;
        }
        this.entries = new HashMap<>();
    }

    public JsonResponseParser(Object entries, Object cachedEntries) {
        this.entries = entries;
        this.cachedEntries = cachedEntries;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody body = (ResponseBody) obj;
        // The Gson in entries is only checked for null; the TypeAdapter in cachedEntries does the
        // reading.
        Gson mapper = (Gson) this.entries;
        Reader reader = body.charStream();
        Objects.requireNonNull(mapper);
        JsonReader jsonReader = new JsonReader(reader);
        // Strict parsing: malformed JSON fails instead of being accepted.
        jsonReader.setLenient(false);
        Object result;
        try {
            result = ((TypeAdapter) this.cachedEntries).read(jsonReader);
            // Anything after the value is an error
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeded or threw.
            body.close();
        }
        return result;
    }

    public final void clear() {
        this.entries = null;
        this.cachedEntries = null;
    }

    public final synchronized Map getEntriesView() {
        // The copy is made once and then reused, so later changes to entries are not seen in it;
        // entries must hold a Map when the copy is made.
        if ((Map) this.cachedEntries == null) {
            this.cachedEntries = Collections.unmodifiableMap(new HashMap<>((Map) this.entries));
        }
        return (Map) this.cachedEntries;
    }
}
