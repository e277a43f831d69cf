package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** org.json's JSONObject under the name the app uses; its errors come as JsonException. */
public class JsonWrapper {
    public final JSONObject json;

    public JsonWrapper(String source) throws JsonException {
        try {
            json = new JSONObject(source);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }

    public String getString(String name) throws JsonException {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new JsonException(e);
        }
    }
}
