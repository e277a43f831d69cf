package unnamed;

import okhttp3.MediaType;

public class MediaTypes {
    public static MediaType parse(String type) {
        return MediaType.parse(type);
    }
}
