package app.binding;

import app.network.JsonParser;

import encoding.DefaultCharsets;
import http.ContentType;
import http.HttpResponseBody;
import io.BufferedInput;
import json.JsonMapper;
import json.JsonReadException;
import json.ValueAdapter;
import jsonstream.JsonTokenReader;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Two roles share the untyped fields: as a response parser, entries holds the mapper and
 * cachedEntries the value adapter; as a map holder, entries holds the source map and cachedEntries
 * its read-only copy.
 */
public final class JsonResponseParser implements JsonParser {
    public Object entries;
    public Object cachedEntries;

    /**
     * Only mode 2 starts with an empty map; any other mode leaves both fields null.
     */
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
    public final Object parse(Object obj) {
        HttpResponseBody body = (HttpResponseBody) obj;
        JsonMapper mapper = (JsonMapper) this.entries;
        HttpResponseBody.CharsetReader reader = body.reader;
        // The charset reader is created once and stored on the body, so later reads reuse it.
        if (reader == null) {
            BufferedInput source = body.source();
            ContentType contentType = body.contentType();
            Charset charset;
            // Falls back to UTF-8 when there is no content type or it names no charset.
            if (contentType == null || (charset = contentType.charset(DefaultCharsets.UTF_8)) == null) {
                charset = DefaultCharsets.UTF_8;
            }
            reader = new HttpResponseBody.CharsetReader(source, charset);
            body.reader = reader;
        }
        Objects.requireNonNull(mapper);
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        // Strict parsing, so malformed JSON fails instead of being tolerated.
        jsonReader.lenient = false;
        Object result;
        try {
            result = ((ValueAdapter) this.cachedEntries).read(jsonReader);
            // Token code 10 marks the end of the document
            if (jsonReader.peek() != 10) {
                throw new JsonReadException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
        return result;
    }

    /**
     * After this, parse and getEntriesView fail until the fields are set again.
     */
    public final void clear() {
        this.entries = null;
        this.cachedEntries = null;
    }

    /**
     * Synchronized so concurrent callers build the snapshot only once; later changes to the source
     * map are not reflected after the first call.
     */
    public final synchronized Map getEntriesView() {
        if ((Map) this.cachedEntries == null) {
            this.cachedEntries = Collections.unmodifiableMap(new HashMap<>((Map) this.entries));
        }
        return (Map) this.cachedEntries;
    }
}
