/*
 * Turns JSON text into a Map through one shared Gson instance and reports any failure as
 * IOException, so callers handle a single checked exception.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Parses JSON text into a map with Gson; nested objects become maps, arrays lists, numbers doubles.
 */
public final class JsonParser {

    private static final Gson GSON = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the Map<String, Object> type at runtime, which a
     * plain Map.class cannot.
     */
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

    private JsonParser() {
    }

    /**
     * Parses a JSON object; throws IOException when the text is not one.
     */
    public static Map<String, Object> parse(String json) throws IOException {
        Map<String, Object> map;
        try {
            map = GSON.fromJson(json, MAP_TYPE);
        } catch (JsonParseException e) {
            throw new IOException("Malformed JSON", e);
        }
        // Gson returns null for empty or whitespace-only input and for a bare JSON null, and those
        // cases land here.
        if (map == null)
            throw new IOException("No JSON object in the input");
        return map;
    }
}
