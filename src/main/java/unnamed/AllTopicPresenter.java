/*
 * A presenter for AllTopicView screens that adds no requests of its own.
 */
package unnamed;

public class AllTopicPresenter extends BasePresenter<AllTopicView, Object> {
}
