/*
 * Holds the post screen's data as LiveData, so it survives configuration changes: the post, its
 * author, topics, last played games, mentions, the comment list and its rows, a comment count and
 * the liked-comments list. Each holder is created on the first call to its accessor, and the same
 * holder is returned after that. Observers and setters must therefore go through the accessors to
 * share one holder.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelia.ayaspace.api.bean.CommentLikeListBean;
import com.mellelia.ayaspace.api.bean.CommentListBean;
import com.mellelia.ayaspace.api.bean.TopicDetailBean;

import java.util.ArrayList;

public class PostsDetailViewModel extends ViewModel {
    /**
     * Each public field is null until its accessor has run, so reading the field directly first
     * gives null.
     */
    public MutableLiveData<TopicDetailBean> topicDetail;
    public MutableLiveData<TopicDetailBean.UserInfoDTO> userInfo;
    public MutableLiveData<ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO>> topics;
    public MutableLiveData<ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO>> lastPlayGames;
    public MutableLiveData<ArrayList<TopicDetailBean.ArticleInfoDTO.Mention>> mentions;
    public MutableLiveData<CommentListBean> commentList;
    /**
     * Kept apart from commentList; setting one does not update the other.
     */
    public MutableLiveData<ArrayList<CommentListBean.ListDTO>> comments;
    /**
     * A new MutableLiveData has no value, so getValue() returns null until a count is set.
     */
    public MutableLiveData<Integer> commentCount;
    public MutableLiveData<CommentLikeListBean> commentLikes;

    public MutableLiveData<TopicDetailBean> topicDetail() {
        // The first call creates an empty holder, so observers get nothing until a value is set.
        if (topicDetail == null) {
            topicDetail = new MutableLiveData<>();
        }
        return topicDetail;
    }

    public MutableLiveData<TopicDetailBean.UserInfoDTO> userInfo() {
        if (userInfo == null) {
            userInfo = new MutableLiveData<>();
        }
        return userInfo;
    }

    public MutableLiveData<ArrayList<TopicDetailBean.ArticleInfoDTO.TopicDTO>> topics() {
        if (topics == null) {
            topics = new MutableLiveData<>();
        }
        return topics;
    }

    public MutableLiveData<ArrayList<TopicDetailBean.ArticleInfoDTO.LastPlayGameDTO>> lastPlayGames() {
        if (lastPlayGames == null) {
            lastPlayGames = new MutableLiveData<>();
        }
        return lastPlayGames;
    }

    public MutableLiveData<ArrayList<TopicDetailBean.ArticleInfoDTO.Mention>> mentions() {
        if (mentions == null) {
            mentions = new MutableLiveData<>();
        }
        return mentions;
    }

    public MutableLiveData<CommentListBean> commentList() {
        if (commentList == null) {
            commentList = new MutableLiveData<>();
        }
        return commentList;
    }

    public MutableLiveData<ArrayList<CommentListBean.ListDTO>> comments() {
        if (comments == null) {
            comments = new MutableLiveData<>();
        }
        return comments;
    }

    public MutableLiveData<Integer> commentCount() {
        if (commentCount == null) {
            commentCount = new MutableLiveData<>();
        }
        return commentCount;
    }

    public MutableLiveData<CommentLikeListBean> commentLikes() {
        if (commentLikes == null) {
            commentLikes = new MutableLiveData<>();
        }
        return commentLikes;
    }
}
