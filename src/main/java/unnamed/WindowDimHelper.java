package unnamed;

/** WindowAlphaHelper under the name TopicRelatedPostsActivity uses. */
public class WindowDimHelper extends WindowAlphaHelper {
}
