/*
 * Holds the extra values attached to a notification: a card id kept as a String, two comment ids
 * as ints and a skipType String. It has plain accessors and a toString that lists all four.
 */
package com.mellelia.ayaspace.api.bean;

public class NotificationExtrasBean {

    private String cardId;

    private int commentId;

    private int firstCommentId;

    private String skipType;

    public String getCardId() {
        return cardId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getFirstCommentId() {
        return firstCommentId;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setFirstCommentId(int firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    @Override
    public String toString() {
        // Only skipType is wrapped in single quotes, so a null skipType prints as 'null' while a
        // null cardId prints as null.
        return "NotificationExtrasBean{" +
                "cardId=" + cardId +
                ", commentId=" + commentId +
                ", firstCommentId=" + firstCommentId +
                ", skipType='" + skipType + '\'' +
                '}';
    }
}
