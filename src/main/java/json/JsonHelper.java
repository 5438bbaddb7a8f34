package json;

import com.google.gson.Gson;

/** The app's one Gson. */
public final class JsonHelper {

    public static final Gson GSON = new Gson();
}
