package unnamed;

/** ImageLoader under the name ConfigCompleteActivity uses. */
public class ImageLoadUtils extends ImageLoader {
}
