package unnamed;

/** NumberParser under the name TopicRelatedPostsActivity uses. */
public class StringUtil extends NumberParser {
}
