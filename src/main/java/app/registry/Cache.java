/*
 * Declares cache clearing; EmptyCache is a serializable class whose constructor only reads
 * Collections.EMPTY_MAP.
 */
package app.registry;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public interface Cache {

    void clear();

    public final class EmptyCache implements Serializable {
        public EmptyCache() {
            Map map = Collections.EMPTY_MAP;
        }
    }
}
