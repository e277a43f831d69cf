package unnamed;

import org.json.JSONException;

/** org.json's JSONException under the name the app catches. */
public class JsonException extends JSONException {

    public JsonException(JSONException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
