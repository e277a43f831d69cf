package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mellelia.ayaspace.activity.AllTopicActivity;
import com.mellelia.ayaspace.activity.CardDetailActivity;
import com.mellelia.ayaspace.activity.ComplainActivity;
import com.mellelia.ayaspace.activity.CreateCommentActivity;
import com.mellelia.ayaspace.activity.PostsDetailActivity;
import com.mellelia.ayaspace.activity.ReplyActivity;
import com.mellelia.ayaspace.activity.ReplyListActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;

import backend.Backend;
import backend.CommunityEndpoints;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

/**
 * The community's jobs, each from the screen the app opens for it, against the backend stand-in
 * (topics from seed.json: 1 "Handheld tips", a hot product topic of group 1; 2 "Screenshots", a game topic).
 */
public class CommunityJobsTest extends AppTest {

    /** Lists' diffs (ListAdapter) are worked out before the main looper is idled, as the requests are. */
    @Before
    public void diffsOnTheCallingThread() {
        ReflectionHelpers.setStaticField(AsyncDifferConfig.Builder.class, "sDiffExecutor", (Executor) Runnable::run);
    }

    @After
    public void diffsInTheBackground() {
        ReflectionHelpers.setStaticField(AsyncDifferConfig.Builder.class, "sDiffExecutor", null);
    }

    // Pulling the community tab's feed shows the posts; a card opens its post, its comment button the reply screen,
    // and the comment sent there counts on the card
    @Test
    public void recommendFeedShowsPostsAndOpensThem() throws Exception {
        Backend.User me = login("13800000007");
        CommunityEndpoints.Post post = post(me, "First day with the handheld", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        tap(main.findViewById(R.id.btnCheCommunity));
        View root = main.getWindow().getDecorView();
        assertNull(shown(root, R.id.ayaspace_cardRecycler));

        Thread.sleep(1100); // a pull within a second of the screen's resume is taken for a double pull and ignored
        // the layout calls its refresh listener once the pulled spinner's animation ends, which Robolectric does not draw:
        // the app's own code-triggered pull stands in for the finger
        ((AutoSwipeRefreshLayout) shown(root, R.id.refreshLayout)).autoRefresh();
        idle(main);
        RecyclerView feed = (RecyclerView) shown(root, R.id.ayaspace_cardRecycler);
        assertNotNull(feed);
        assertNotNull(shownText(feed, "First day with the handheld"));
        feed.scrollToPosition(1);
        idle(main);
        View card = item(shownText(feed, "First day with the handheld"));
        tap(card);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(post.cardId, next.getIntExtra("cardId", -1));
        reply(main, card.findViewById(R.id.comment), "Welcome!");
        assertEquals(String.valueOf(post.cardId), backend.community.comments.get(0).cardId);
        assertEquals("1", ((TextView) card.findViewById(R.id.comment_count)).getText().toString());
    }

    // A feed page the server refuses is asked for once more, not again and again
    @Test
    public void aRefusedFeedPageIsAskedForOnceMore() throws Exception {
        int[] asked = {0};
        backend.handlers.put("/backend/ios/community/get-community-recommend", call -> {
            asked[0]++;
            throw new Backend.Fail(500, "busy");
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        tap(main.findViewById(R.id.btnCheCommunity));
        Thread.sleep(1100); // as above: a pull within a second of the screen's resume is ignored
        ((AutoSwipeRefreshLayout) shown(main.getWindow().getDecorView(), R.id.refreshLayout)).autoRefresh();
        for (int i = 0; i < 50 && asked[0] < 10; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();   // one answer at a time: an endless loop would never let idle() end
        }
        assertEquals(2, asked[0]);
    }

    // The topic directory's product tab lists the product topics; one opens its topic page
    @Test
    public void topicDirectoryListsProductTopicsAndOpensOne() {
        AllTopicActivity topics = Robolectric.buildActivity(AllTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllTopicActivity.class)).setup().get();
        idle(topics);
        tap(topics.findViewById(R.id.tab_product));
        settle(topics.findViewById(R.id.pager));
        View root = topics.getWindow().getDecorView();
        assertNotNull(shownText(root, "Handheld tips"));

        tap(item(shownText(shown(root, R.id.recycler_view_community_top), "Handheld tips")));
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("topicId"));
        assertEquals("Handheld tips", next.getStringExtra("topicName"));
    }

    // A topic's page shows its cards; following the topic, liking and collecting a card reach the server and its counters
    @Test
    public void topicPageShowsItsCardsAndFollowsTheTopic() {
        Backend.User me = login("13800000009");
        CommunityEndpoints.Post post = post(me, "Best settings for long sessions", "1");
        post(me, "A screenshot from yesterday", "2");
        CardDetailActivity topic = topic("1", "Handheld tips", "product");
        View root = topic.getWindow().getDecorView();
        assertNotNull(shownText(root, "Best settings for long sessions"));
        assertNull(shownText(root, "A screenshot from yesterday"));

        touch(topic.findViewById(R.id.btn_card_detail_follow_icon));
        assertTrue(backend.community.topicFollowers.get("1").contains(me.user_id));

        View card = item(shownText(root, "Best settings for long sessions"));
        touch(card.findViewById(R.id.tv_like));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvIng));
        touch(card.findViewById(R.id.tv_collection));
        assertTrue(post.likes.contains(me.user_id));
        assertTrue(post.collections.contains(me.user_id));
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_like)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_collection)).getText().toString());
    }

    // A post's page shows the post and its comments; liking it (after the first-use notice) and liking a comment reach
    // the server and the comment's counter
    @Test
    public void postPageShowsPostAndCommentsAndLikesThePost() {
        Backend.User me = login("13800000010");
        CommunityEndpoints.Post post = post(me, "My handheld arrived today", "1");
        CommunityEndpoints.Comment comment = comment(me, post, null, "Congratulations!");
        PostsDetailActivity page = postPage(post);
        View root = page.getWindow().getDecorView();
        assertNotNull(shownText(root, "My handheld arrived today"));
        assertNotNull(shownText(root, "Congratulations!"));

        tap(page.findViewById(R.id.like));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.OK));
        assertTrue(post.likes.contains(me.user_id));
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());

        View row = item(shownText(root, "Congratulations!"));
        tap(row.findViewById(R.id.iv_like_state));
        assertTrue(comment.likes.contains(me.user_id));
        assertEquals("1", ((TextView) row.findViewById(R.id.likeState)).getText().toString());
    }

    // From a topic's page, writing a post publishes it in that topic and one the user picks; an empty text publishes nothing
    @Test
    public void writingAPostInATopicPublishesItThere() {
        Backend.User me = login("13800000011");
        CardDetailActivity topic = topic("1", "Handheld tips", "product");
        touch(topic.findViewById(R.id.et_create_comment));
        Intent start = shadowOf(topic).getNextStartedActivity();
        CreateCommentActivity write = Robolectric.buildActivity(CreateCommentActivity.class, start).setup().get();
        idle(write);
        touch(write.findViewById(R.id.tv_publish));
        assertTrue(backend.community.posts.isEmpty());

        touch(write.findViewById(R.id.btn_topic));
        View topics = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        touch(shownText(shown(topics, R.id.vp_topics), "Screenshots"));
        touch(write.findViewById(R.id.et_content));
        ((EditText) write.findViewById(R.id.et_content)).setText("Battery lasts five hours in Hades");
        touch(write.findViewById(R.id.tv_publish));
        assertEquals(1, backend.community.posts.size());
        CommunityEndpoints.Post post = backend.community.posts.get(0);
        assertEquals("Battery lasts five hours in Hades", post.content);
        assertEquals(me.user_id, post.userId);
        assertEquals(Arrays.asList("1", "2"), post.topicIds);
    }

    // From the community tab: pictures taken out again before publishing stay out, and the post goes with the rest
    @Test
    public void aPictureTakenOutBeforePublishingStaysOut() throws Exception {
        login("13800000111");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        tap(main.findViewById(R.id.btnCheCommunity));
        tap(shown(main.getWindow().getDecorView(), R.id.tv_placeholder));
        CreateCommentActivity write = Robolectric.buildActivity(CreateCommentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(write);
        tap(write.findViewById(R.id.et_content));
        ((EditText) write.findViewById(R.id.et_content)).setText("Two screenshots, one kept");
        picture(write, "kept.png");
        picture(write, "dropped.png");
        tap(write.findViewById(R.id.iv_photo));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo));
        pickTwoPictures(write);
        RecyclerView photos = write.findViewById(R.id.image_list);
        waitFor(() -> photos.getChildCount() == 3);                       // compressed on a thread of its own
        tap(photos.getChildAt(0).findViewById(R.id.deletephoto));
        tap(write.findViewById(R.id.tv_publish));
        waitFor(() -> backend.community.posts.size() == 1);               // after the upload
        assertEquals(1, backend.community.posts.get(0).imageList.size());
    }

    // Replying to a post from its page sends the comment to that post; replying to a reply shown under a comment
    // sends it to that reply and its writer
    @Test
    public void replyingToAPostSendsTheComment() {
        Backend.User me = login("13800000012");
        Backend.User ann = login("13800000112");
        CommunityEndpoints.Post post = post(me, "Which grip do you use?", "1");
        CommunityEndpoints.Comment annsComment = comment(ann, post, null, "The big one");
        CommunityEndpoints.Comment annsReply = comment(ann, post, annsComment, "It suits long sessions");
        login("13800000012");
        PostsDetailActivity page = postPage(post);
        ReplyActivity reply = reply(page, page.findViewById(R.id.reply), "The thin one");
        CommunityEndpoints.Comment comment = backend.community.comments.get(2);
        assertEquals("The thin one", comment.content);
        assertEquals(String.valueOf(post.cardId), comment.cardId);
        assertNull(comment.pid);
        assertTrue(reply.isFinishing());

        reply(page, item(shownText(page.getWindow().getDecorView(), "It suits long sessions")).findViewById(R.id.more_view), "Agreed");
        comment = backend.community.comments.get(3);
        assertEquals(String.valueOf(annsComment.commentId), comment.pid);
        assertEquals(String.valueOf(annsReply.commentId), comment.toId);
        assertEquals(ann.user_id, comment.toUserId);
    }

    // A comment's thread shows the comment and its replies; liking it reaches the server; a reply to another user's
    // reply goes to that user; my reply can be deleted; each reload shows what the server holds
    @Test
    public void commentThreadShowsTheCommentAndItsReplies() {
        Backend.User me = login("13800000013");
        Backend.User ann = login("13800000113");
        CommunityEndpoints.Post post = post(me, "Which game first?", "1");
        CommunityEndpoints.Comment first = comment(me, post, null, "Start with Hades");
        CommunityEndpoints.Comment annsReply = comment(ann, post, first, "Agreed, it suits the screen");
        comment(me, post, first, "Thanks!");
        login("13800000013");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyListActivity.class);
        intent.putExtra("cardId", String.valueOf(first.commentId));
        intent.putExtra("outCardId", String.valueOf(post.cardId));
        ReplyListActivity thread = Robolectric.buildActivity(ReplyListActivity.class, intent).setup().get();
        idle(thread);
        View root = thread.getWindow().getDecorView();
        assertNotNull(shownText(root, "Start with Hades"));
        assertNotNull(shownText(root, "Agreed, it suits the screen"));

        tap(thread.findViewById(R.id.likeContainer));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertTrue(first.likes.contains(me.user_id));
        assertEquals(2, thread.adapter.getItemCount());

        reply(thread, item(shownText(root, "Agreed, it suits the screen")).findViewById(R.id.replyBtn), "Same here");
        CommunityEndpoints.Comment mine = backend.community.comments.get(3);
        assertEquals(String.valueOf(annsReply.commentId), mine.toId);
        assertEquals(ann.user_id, mine.toUserId);
        assertEquals(3, thread.adapter.getItemCount());

        tap(item(shownText(root, "Same here")).findViewById(R.id.more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.deleteConfirm));
        assertFalse(backend.community.comments.contains(mine));
        assertNull(shownText(root, "Same here"));
        assertEquals(2, thread.adapter.getItemCount());
    }

    // Reporting a post from its page sends the reason the user types under the last option
    @Test
    public void reportingAPostSendsTheTypedReason() {
        Backend.User me = login("13800000014");
        CommunityEndpoints.Post post = post(me, "Something to report", "1");
        ComplainActivity report = complain(post);
        String reason = "Copied from another site";
        tap(report.findViewById(R.id.tv_07));
        EditText text = (EditText) shown(report.getWindow().getDecorView(), R.id.et_content);
        tap(text);
        text.setText(reason);
        tap(report.findViewById(R.id.tv_commit));
        assertEquals(1, backend.complaints.size());
        Map<String, String> complaint = backend.complaints.get(0);
        assertEquals("posts", complaint.get("type"));
        assertEquals(String.valueOf(post.cardId), complaint.get("cardId"));
        assertEquals(reason, complaint.get("content"));
        assertEquals(me.user_id, complaint.get("userId"));
        assertEquals("Thanks, your report has been submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    // Failure answer: a report without a reason is refused, the user is told and stays on the screen
    @Test
    public void reportingWithoutAReasonShowsTheRefusal() {
        Backend.User me = login("13800000015");
        ComplainActivity report = complain(post(me, "Another post", "1"));
        tap(report.findViewById(R.id.tv_commit));
        assertTrue(backend.complaints.isEmpty());
        assertEquals("Please choose a reason", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    // Sharing a post to WeChat hands it to the share SDK and counts the share on the server
    @Test
    public void sharingAPostToWechatCountsTheShare() {
        Backend.User me = login("13800000017");
        CommunityEndpoints.Post post = post(me, "Share me", "1");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        JShareInterface.platforms.clear();
        PostsDetailActivity page = postPage(post);
        tap(page.findViewById(R.id.share));
        assertTrue(page.shareWindow.isShowing());
        tap(page.shareWindow.getContentView().findViewById(R.id.wechat));
        assertEquals(Wechat.Name, JShareInterface.platforms.get(0));
        assertEquals(1, post.shareNum);
        assertEquals(page.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    // ---- the stand-in's community store and the screens a job starts from ----

    private CommunityEndpoints.Post post(Backend.User user, String content, String topicId) {
        CommunityEndpoints.Post post = new CommunityEndpoints.Post();
        post.cardId = backend.community.nextId++;
        post.userId = user.user_id;
        post.content = content;
        post.releaseTime = CommunityEndpoints.now();
        post.topicIds.add(topicId);
        backend.community.posts.add(post);
        return post;
    }

    private CommunityEndpoints.Comment comment(Backend.User user, CommunityEndpoints.Post post, CommunityEndpoints.Comment to, String content) {
        CommunityEndpoints.Comment comment = new CommunityEndpoints.Comment();
        comment.commentId = backend.community.nextId++;
        comment.cardId = String.valueOf(post.cardId);
        comment.pid = to == null ? null : String.valueOf(to.commentId);
        comment.userId = user.user_id;
        comment.content = content;
        comment.releaseTime = CommunityEndpoints.now();
        backend.community.comments.add(comment);
        return comment;
    }

    /**
     * The topic page as CardDetailActivity.start opens it. Its toolbar's layout listener sets the toolbar's layout params on
     * every layout, which asks for the next layout: frames wait for the clock here.
     */
    private CardDetailActivity topic(String id, String name, String type) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class);
        intent.putExtra("topicId", id);
        intent.putExtra("topicName", name);
        intent.putExtra("type", type);
        CardDetailActivity topic = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return topic;
    }

    /** A tap while the topic page is open (frames wait for the clock): a few frames pass, each letting posted work run. */
    private static void touch(View view) {
        tap(view);
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The post page as PostsDetailActivity.start opens it. */
    private PostsDetailActivity postPage(CommunityEndpoints.Post post) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostsDetailActivity.class);
        intent.putExtra("commentType", "hot");
        intent.putExtra("cardId", post.cardId);
        PostsDetailActivity page = Robolectric.buildActivity(PostsDetailActivity.class, intent).setup().get();
        idle(page);
        return page;
    }

    /** The report screen, opened from the post page's report button. */
    private ComplainActivity complain(CommunityEndpoints.Post post) {
        PostsDetailActivity page = postPage(post);
        tap(page.findViewById(R.id.toggle));
        tap(page.findViewById(R.id.report));
        Intent start = shadowOf(page).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), start.getComponent().getClassName());
        ComplainActivity report = Robolectric.buildActivity(ComplainActivity.class, start).setup().get();
        idle(report);
        return report;
    }

    /** The reply screen that the tapped control opens, the text the user types there, sent. */
    private ReplyActivity reply(Activity from, View control, String text) {
        tap(control);
        Intent start = shadowOf(from).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), start.getComponent().getClassName());
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, start).setup().get();
        idle(reply);
        EditText content = reply.findViewById(R.id.edit_content);
        tap(content);
        content.setText(text);
        tap(reply.findViewById(R.id.button_send));
        idle(from);
        return reply;
    }
}
