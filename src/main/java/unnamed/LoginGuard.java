package unnamed;

/** LoginChecker under the name TopicRelatedPostsActivity uses. */
public class LoginGuard extends LoginChecker {
}
