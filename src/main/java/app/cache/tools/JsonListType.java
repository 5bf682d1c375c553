/*
 * TypeToken subclass that keeps ArrayList<JsonObject> as a runtime Type for Gson, since plain
 * generics lose it through erasure.
 */
package app.cache.tools;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class JsonListType extends TypeToken<ArrayList<JsonObject>> {
}
