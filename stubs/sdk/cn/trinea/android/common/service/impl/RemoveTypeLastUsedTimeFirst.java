// Stand-in for Trinea's Android common library: when full, the entry used longest ago goes.
package cn.trinea.android.common.service.impl;

import java.util.Map;

public class RemoveTypeLastUsedTimeFirst<V> {
    /** The key of the entry with the oldest last-used time (on a tie, the first one met). */
    <K> K pick(Map<K, ImageCache.CacheEntry<V>> entries) {
        K oldest = null;
        long oldestTime = Long.MAX_VALUE;
        for (Map.Entry<K, ImageCache.CacheEntry<V>> e : entries.entrySet()) {
            if (e.getValue().lastUsed < oldestTime) {
                oldest = e.getKey();
                oldestTime = e.getValue().lastUsed;
            }
        }
        return oldest;
    }
}
