/*
 * Process-wide event bus keyed by string tag: one static map from tag to MutableLiveData holds
 * every channel, the post methods push values into an existing channel, and the event getters wrap
 * the same map with a tag for observing. Integer ids become tags through String.valueOf, so id 7
 * and tag "7" name the same channel. Posting never creates a channel, so a value posted to a tag
 * absent from the map is dropped without notice.
 */
package app.livebus;

import androidx.lifecycle.MutableLiveData;

import app.livebus.event.LiveEvent;

import com.norvetra.worker.lib.livedatabus.event.DefaultEvent;
import com.norvetra.worker.lib.livedatabus.event.StickinessEvent;

import java.util.HashMap;

public final class LiveBus {
    public static final LiveBus INSTANCE = new LiveBus();
    public static final HashMap<String, MutableLiveData<Object>> channels = new HashMap<>();

    // Bit 2 of the mask set means the value argument was omitted and defaults to null.
    public static void postValueById$default(LiveBus liveBus, int i, Object obj, int i2, Object obj2) {
        if ((i2 & 2) != 0) {
            obj = null;
        }
        postValueById(i, obj);
    }

    // Bit 2 of the mask set means the value argument was omitted and defaults to null.
    public static void postValue$default(LiveBus liveBus, String str, Object obj, int i, Object obj2) {
        if ((i & 2) != 0) {
            obj = null;
        }
        postValue(str, obj);
    }

    public static void postValueById(int i, Object obj) {
        postValue(String.valueOf(i), obj);
    }

    public static void postValue(String str) {
        postValue(str, null);
    }

    /**
     * MutableLiveData.postValue hands the value over to the main thread, so this can be called
     * from any thread; if several posts land before the main thread runs, observers see only the
     * last one.
     */
    public static void postValue(String str, Object obj) {
        if (channels.containsKey(str)) {
            MutableLiveData<Object> mutableLiveData = channels.get(str);
            if (mutableLiveData != null) {
                mutableLiveData.postValue(obj);
            }
        }
    }

    public static LiveEvent getEventById(int i) {
        return getEventByTag(String.valueOf(i));
    }

    /**
     * Default and sticky events get the same shared map, so both kinds of event read and write the
     * same channels for a given tag.
     */
    public static LiveEvent getEventByTag(String str) {
        return new DefaultEvent(channels, str);
    }

    public static LiveEvent getStickyEventById(int i) {
        return getStickyEventByTag(String.valueOf(i));
    }

    public static LiveEvent getStickyEventByTag(String str) {
        return new StickinessEvent(channels, str);
    }
}
