// Stand-in for the shrunk remote config service: values are put locally, none are fetched.
package b.f.d.b0;

import java.util.HashMap;
import java.util.Map;

public final class g {
    private static final g instance = new g();
    public final Map<String, Long> values = new HashMap<>();

    public static g d() {
        return instance;
    }

    /** The long held for the key, 0 for a key it lacks, as the service answers. */
    public long e(String key) {
        Long value = values.get(key);
        return value == null ? 0L : value;
    }
}
