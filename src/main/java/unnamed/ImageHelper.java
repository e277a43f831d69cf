package unnamed;

/** ImageLoader under the name the config screens use. */
public class ImageHelper extends ImageLoader {
}
