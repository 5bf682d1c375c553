/*
 * Converts between JSON text and objects with one shared Gson that has custom adapters registered
 * for primitive int, long and double. Every method catches exceptions and returns null, or "" for
 * toJson, so callers see failures only as those values.
 */
package app.cache.tools;

import android.text.TextUtils;

import com.norvetra.worker.lib.coremodel.http.adapter.DoubleNullAdapter;
import com.norvetra.worker.lib.coremodel.http.adapter.IntegerNullAdapter;
import com.norvetra.worker.lib.coremodel.http.adapter.LongNullAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * JSON 工具类
 *
 */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    /**
     * Built once, when the class loads.
     */
    public static final Gson gson = createGson();

    /**
     * Returns a list of clazz, or null for empty text, a null clazz or any failure. Because T is
     * erased at runtime, the text is first read as a list of JsonObject and each element is then
     * converted to clazz.
     */
    public static <T> List<T> fromJsonList(String text, Class<T> clazz) {
        if (TextUtils.isEmpty(text)) {
            return null;
        } else if (clazz == null) {
            return null;
        } else {
            try {
                Type type = new JsonListType().getType();
                // A top-level JSON null makes parsed null, so the iteration below throws and the
                // catch returns null; an element that is not an object fails its cast in the same
                // way.
                Object parsed = gson.fromJson(text, type);
                ArrayList jsonObjectList = (ArrayList)parsed;
                ArrayList lists = new ArrayList();
                Iterator iterator = jsonObjectList.iterator();

                while(iterator.hasNext()) {
                    JsonObject jsonObject = (JsonObject)iterator.next();
                    T item = gson.fromJson(jsonObject, clazz);
                    lists.add(item);
                }

                return lists;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Null for empty text, a null clazz, or text Gson cannot read as clazz.
     */
    public static <T> T fromJson(String text, Class<T> clazz) {
        T val;
        if (TextUtils.isEmpty(text)) {
            val = null;
        } else if (clazz == null) {
            val = null;
        } else {
            try {
                val = gson.fromJson(text, clazz);
            } catch (Exception e) {
                e.printStackTrace();
                val = null;
            }
        }

        return val;
    }

    /**
     * "" both for null input and for a serialisation failure, so callers cannot tell these cases
     * apart.
     */
    public static String toJson(Object obj) {
        String result = "";
        if (obj == null) {
            result = "";
        } else {
            try {
                result = gson.toJson(obj);
            } catch (Exception e) {
                e.printStackTrace();
                result = "";
            }
        }

        return result;
    }

    public static Gson createGson() {
        // Adapters are registered for primitive types only, so boxed Integer, Long and Double
        // fields use Gson's own handling.
        Gson builtGson = (new GsonBuilder()).registerTypeAdapter(Integer.TYPE, new IntegerNullAdapter()).registerTypeAdapter(Double.TYPE, new DoubleNullAdapter()).registerTypeAdapter(Long.TYPE, new LongNullAdapter()).registerTypeAdapter(int.class, new IntegerNullAdapter()).registerTypeAdapter(Double.TYPE, new DoubleNullAdapter()).registerTypeAdapter(Long.TYPE, new LongNullAdapter()).create();
        return builtGson;
    }
}
