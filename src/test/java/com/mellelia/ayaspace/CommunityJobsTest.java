package com.mellelia.ayaspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import backend.Backend;
import backend.CommunityEndpoints;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;

/**
 * The community's jobs (J7–J14, J17), each from the screen the app opens for it, against the backend stand-in
 * (topics from seed.json: 1 "Handheld tips", a hot product topic of group 1; 2 "Screenshots", a game topic).
 */
public class CommunityJobsTest extends AppTest {


    // J7: pulling the community tab's feed shows the posts; a card opens its post, its comment button the reply screen
    @Test
    public void recommendFeedShowsPostsAndOpensThem() throws Exception {
        Backend.User me = login("13800000007");
        CommunityEndpoints.Post post = post(me, "First day with the handheld", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(main);
        main.findViewById(R.id.btnCheCommunity).performClick();
        idle(main);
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
        View card = feed.findViewHolderForAdapterPosition(1).itemView;
        card.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PostsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(post.cardId, next.getIntExtra("cardId", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.findViewById(R.id.comment).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(post.cardId), next.getStringExtra("cardId"));
    }

    // J8: the topic directory's product tab lists the product topics; one opens its topic page
    @Test
    public void topicDirectoryListsProductTopicsAndOpensOne() {
        AllTopicActivity topics = Robolectric.buildActivity(AllTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllTopicActivity.class)).setup().get();
        idle(topics);
        topics.findViewById(R.id.tab_product).performClick();
        idle(topics);
        View root = topics.getWindow().getDecorView();
        assertNotNull(shownText(root, "Handheld tips"));

        RecyclerView top = (RecyclerView) shown(root, R.id.recycler_view_community_top);
        top.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("topicId"));
        assertEquals("Handheld tips", next.getStringExtra("topicName"));
    }

    // J9: a topic's page shows its cards; following the topic reaches the server
    @Test
    public void topicPageShowsItsCardsAndFollowsTheTopic() {
        Backend.User me = login("13800000009");
        post(me, "Best settings for long sessions", "1");
        post(me, "A screenshot from yesterday", "2");
        CardDetailActivity topic = topic("1", "Handheld tips", "product");
        View root = topic.getWindow().getDecorView();
        assertNotNull(shownText(root, "Best settings for long sessions"));
        assertNull(shownText(root, "A screenshot from yesterday"));

        topic.findViewById(R.id.btn_card_detail_follow_icon).performClick();
        idle(topic);
        assertTrue(backend.community.topicFollowers.get("1").contains(me.user_id));
    }

    // J10: a post's page shows the post and its comments; liking it (after the first-use notice) reaches the server
    @Test
    public void postPageShowsPostAndCommentsAndLikesThePost() {
        Backend.User me = login("13800000010");
        CommunityEndpoints.Post post = post(me, "My handheld arrived today", "1");
        comment(me, post, null, "Congratulations!");
        PostsDetailActivity page = postPage(post);
        View root = page.getWindow().getDecorView();
        assertNotNull(shownText(root, "My handheld arrived today"));
        assertNotNull(shownText(root, "Congratulations!"));

        page.findViewById(R.id.like).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.OK).performClick();
        idle(page);
        assertTrue(post.likes.contains(me.user_id));
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
    }

    // J11: from a topic's page, writing a post publishes it in that topic; an empty text publishes nothing
    @Test
    public void writingAPostInATopicPublishesItThere() {
        Backend.User me = login("13800000011");
        CardDetailActivity topic = topic("1", "Handheld tips", "product");
        topic.findViewById(R.id.et_create_comment).performClick();
        Intent start = shadowOf(topic).getNextStartedActivity();
        CreateCommentActivity write = Robolectric.buildActivity(CreateCommentActivity.class, start).setup().get();
        idle(write);
        write.findViewById(R.id.tv_publish).performClick();
        idle(write);
        assertTrue(backend.community.posts.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((EditText) write.findViewById(R.id.et_content)).setText("Battery lasts five hours in Hades");
        write.findViewById(R.id.tv_publish).performClick();
        idle(write);
        assertEquals(1, backend.community.posts.size());
        CommunityEndpoints.Post post = backend.community.posts.get(0);
        assertEquals("Battery lasts five hours in Hades", post.content);
        assertEquals(me.user_id, post.userId);
        assertTrue(post.topicIds.contains("1"));
    }

    // J12: replying to a post from its page sends the comment to that post
    @Test
    public void replyingToAPostSendsTheComment() {
        Backend.User me = login("13800000012");
        CommunityEndpoints.Post post = post(me, "Which grip do you use?", "1");
        PostsDetailActivity page = postPage(post);
        page.findViewById(R.id.reply).performClick();
        Intent start = shadowOf(page).getNextStartedActivity();
        assertEquals(ReplyActivity.class.getName(), start.getComponent().getClassName());
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, start).setup().get();
        idle(reply);
        ((EditText) reply.findViewById(R.id.edit_content)).setText("The thin one");
        reply.findViewById(R.id.button_send).performClick();
        idle(reply);
        assertEquals(1, backend.community.comments.size());
        CommunityEndpoints.Comment comment = backend.community.comments.get(0);
        assertEquals("The thin one", comment.content);
        assertEquals(String.valueOf(post.cardId), comment.cardId);
        assertNull(comment.pid);
        assertTrue(reply.isFinishing());
    }

    // J13: a comment's thread, opened with the comment's id, shows the comment and its replies; liking it reaches the server
    @Test
    public void commentThreadShowsTheCommentAndItsReplies() {
        Backend.User me = login("13800000013");
        CommunityEndpoints.Post post = post(me, "Which game first?", "1");
        CommunityEndpoints.Comment first = comment(me, post, null, "Start with Hades");
        comment(me, post, first, "Agreed, it suits the screen");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyListActivity.class);
        intent.putExtra("cardId", String.valueOf(first.commentId));
        intent.putExtra("outCardId", String.valueOf(post.cardId));
        ReplyListActivity thread = Robolectric.buildActivity(ReplyListActivity.class, intent).setup().get();
        idle(thread);
        View root = thread.getWindow().getDecorView();
        assertNotNull(shownText(root, "Start with Hades"));
        assertNotNull(shownText(root, "Agreed, it suits the screen"));

        thread.findViewById(R.id.likeContainer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        idle(thread);
        assertTrue(first.likes.contains(me.user_id));
    }

    // J14: reporting a post from its page sends the reason the user types under the last option
    @Test
    public void reportingAPostSendsTheTypedReason() {
        Backend.User me = login("13800000014");
        CommunityEndpoints.Post post = post(me, "Something to report", "1");
        ComplainActivity report = complain(post);
        String reason = "Copied from another site";
        report.findViewById(R.id.tv_07).performClick();
        idle(report);
        EditText text = (EditText) shown(report.getWindow().getDecorView(), R.id.et_content);
        text.setText(reason);
        report.findViewById(R.id.tv_commit).performClick();
        idle(report);
        assertEquals(1, backend.complaints.size());
        Map<String, String> complaint = backend.complaints.get(0);
        assertEquals("posts", complaint.get("type"));
        assertEquals(String.valueOf(post.cardId), complaint.get("cardId"));
        assertEquals(reason, complaint.get("content"));
        assertEquals(me.user_id, complaint.get("userId"));
        assertEquals("Thanks, your report has been submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    // J14, failure answer: a report without a reason is refused, the user is told and stays on the screen
    @Test
    public void reportingWithoutAReasonShowsTheRefusal() {
        Backend.User me = login("13800000015");
        ComplainActivity report = complain(post(me, "Another post", "1"));
        report.findViewById(R.id.tv_commit).performClick();
        idle(report);
        assertTrue(backend.complaints.isEmpty());
        assertEquals("Please choose a reason", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    // J17: sharing a post to WeChat hands it to the share SDK and counts the share on the server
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
        page.findViewById(R.id.share).performClick();
        idle(page);
        View sheet = page.shareWindow.getContentView();
        assertTrue(page.shareWindow.isShowing());
        sheet.findViewById(R.id.wechat).performClick();
        idle(page);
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
     * every layout, which asks for the next layout: frames wait for the clock here, and idle() lays the screen out.
     */
    private CardDetailActivity topic(String id, String name, String type) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class);
        intent.putExtra("topicId", id);
        intent.putExtra("topicName", name);
        intent.putExtra("type", type);
        CardDetailActivity topic = Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
        idle(topic);
        return topic;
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
        page.findViewById(R.id.report).performClick();
        Intent start = shadowOf(page).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), start.getComponent().getClassName());
        ComplainActivity report = Robolectric.buildActivity(ComplainActivity.class, start).setup().get();
        idle(report);
        return report;
    }
}
