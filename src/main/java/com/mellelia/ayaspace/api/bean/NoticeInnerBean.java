/*
 * Holds one notice row and implements Parcelable. writeToParcel and readFromParcel handle the same
 * fifteen fields in the same order. CREATOR rebuilds an instance through the Parcel constructor,
 * which delegates to readFromParcel. equals and hashCode cover those same fifteen fields, so two
 * rows with equal contents count as one element in hash-based collections.
 */
package com.mellelia.ayaspace.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NoticeInnerBean implements Parcelable {
    private boolean isLoadMore;
    private String title;
    private String action;

    private String fromUserName;

    private String content;

    private String createTimes;

    private String storeUrl;

    private int cardId;

    private int commentId;

    private int firstCommentId;

    private int fromUserId;

    private String fromUserImages;

    private String images;

    private int state;

    private boolean isNewTip;

    public NoticeInnerBean() {
    }

    /**
     * Sets only isLoadMore; every other field keeps its default: null for Strings, 0 for ints and
     * false for isNewTip.
     */
    public NoticeInnerBean(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    /**
     * Used by CREATOR. The parcel must have been written by writeToParcel, since fields are read
     * back purely by position.
     */
    public NoticeInnerBean(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeInnerBean)) {
            return false;
        }
        NoticeInnerBean p = (NoticeInnerBean) obj;
        // Checks the primitive fields first, then the Strings with Objects.equals so that two
        // nulls count as equal. Any field added to the class must go here and into hashCode
        // together, or equal objects could hash differently.
        return this.isLoadMore == p.isLoadMore
                && this.cardId == p.cardId
                && this.commentId == p.commentId
                && this.firstCommentId == p.firstCommentId
                && this.fromUserId == p.fromUserId
                && this.state == p.state
                && this.isNewTip == p.isNewTip
                && Objects.equals(this.title, p.title)
                && Objects.equals(this.action, p.action)
                && Objects.equals(this.fromUserName, p.fromUserName)
                && Objects.equals(this.content, p.content)
                && Objects.equals(this.createTimes, p.createTimes)
                && Objects.equals(this.storeUrl, p.storeUrl)
                && Objects.equals(this.fromUserImages, p.fromUserImages)
                && Objects.equals(this.images, p.images);
    }

    public String getAction() {
        return action;
    }

    public int getCardId() {
        return cardId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimes() {
        return createTimes;
    }

    public int getFirstCommentId() {
        return firstCommentId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public String getFromUserImages() {
        return fromUserImages;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getImages() {
        return images;
    }

    public int getState() {
        return state;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, boxing the primitives. The fields are
        // mutable, so changing one after the object goes into a HashSet or becomes a HashMap key
        // leaves it in the wrong bucket, and lookups miss it.
        return Objects.hash(isLoadMore, title, action, fromUserName, content, createTimes, storeUrl, cardId,
                commentId, firstCommentId, fromUserId, fromUserImages, images, state, isNewTip);
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public boolean isNewTip() {
        return isNewTip;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading an int where a String was written
     * would misalign every later field. It is public, so it can also refill an existing instance,
     * overwriting every field.
     */
    public void readFromParcel(Parcel in) {
        // A boolean travels as one byte and any non-zero byte reads as true, so the 1 written for
        // true comes back true and 0 comes back false.
        this.isLoadMore = in.readByte() != 0;
        this.title = in.readString();
        this.action = in.readString();
        this.fromUserName = in.readString();
        this.content = in.readString();
        this.createTimes = in.readString();
        this.storeUrl = in.readString();
        this.cardId = in.readInt();
        this.commentId = in.readInt();
        this.firstCommentId = in.readInt();
        this.fromUserId = in.readInt();
        this.fromUserImages = in.readString();
        this.images = in.readString();
        this.state = in.readInt();
        this.isNewTip = in.readByte() != 0;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTimes(String createTimes) {
        this.createTimes = createTimes;
    }

    public void setFirstCommentId(int firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setFromUserImages(String fromUserImages) {
        this.fromUserImages = fromUserImages;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public void setNewTip(boolean newTip) {
        isNewTip = newTip;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int f) {
        // The order here defines the layout readFromParcel expects, so swapping two lines needs
        // the same swap there.
        dest.writeByte((byte) (this.isLoadMore ? 1 : 0));
        // writeString accepts null and readString returns null for it, so null text fields survive
        // the round trip.
        dest.writeString(this.title);
        dest.writeString(this.action);
        dest.writeString(this.fromUserName);
        dest.writeString(this.content);
        dest.writeString(this.createTimes);
        dest.writeString(this.storeUrl);
        dest.writeInt(this.cardId);
        dest.writeInt(this.commentId);
        dest.writeInt(this.firstCommentId);
        dest.writeInt(this.fromUserId);
        dest.writeString(this.fromUserImages);
        dest.writeString(this.images);
        dest.writeInt(this.state);
        dest.writeByte((byte) (this.isNewTip ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named exactly this.
     */
    public static final Creator<NoticeInnerBean> CREATOR = new Creator<NoticeInnerBean>() {
        @Override
        public NoticeInnerBean createFromParcel(Parcel in) {
            return new NoticeInnerBean(in);
        }

        @Override
        public NoticeInnerBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new NoticeInnerBean[size];
        }
    };
}
