/*
 * Holds one product's detail record as mutable fields with plain getters and setters, plus two
 * nested value types: MediaListDTO for a single pair of image and media URLs, and UserLableDTO for
 * the entries of the userLable list. No accessor validates, converts or copies anything, so
 * whatever a setter receives is exactly what the matching getter returns, null included. Each
 * counter and its matching flag are independent fields, and changing one never touches the other.
 * The class and both nested types implement Serializable.
 */
package com.mellelia.ayaspace.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailBean implements Serializable {

    /**
     * Counts default to 0 and flags to false until set, and nothing keeps collectionNum in step
     * with collectionState, so code that flips a flag must adjust the count itself; for example,
     * setting collectionState to true on a record with collectionNum 4 leaves the count at 4.
     */
    private int collectionNum;
    private boolean collectionState;
    private int commentNum;
    /**
     * Reference fields start as null, so getImageList and the other object getters return null on
     * a record that was never filled.
     */
    private List<String> imageList;
    private int likeNum;
    private boolean likeState;
    /**
     * Both prices are kept as text, not numbers, so any arithmetic or comparison needs the caller
     * to parse them and handle values that do not parse.
     */
    private String marketPrice;
    /**
     * Holds a single MediaListDTO, not a collection, despite the field name.
     */
    private MediaListDTO mediaList;
    private String pcid;
    private String productContent;
    private String productCover;
    private String productId;
    private String productLable;
    private String productName;
    private int shareNum;
    private String shareUrl;
    private String shopPrice;
    /**
     * Declared as ArrayList rather than List, so setUserLable only accepts an ArrayList.
     */
    private ArrayList<UserLableDTO> userLable;

    public int getCollectionNum() {
        return collectionNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public List<String> getImageList() {
        // Returns the stored list itself, so adding to or clearing the result changes this bean's
        // contents.
        return imageList;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public MediaListDTO getMediaList() {
        return mediaList;
    }

    public String getPcid() {
        return pcid;
    }

    public String getProductContent() {
        return productContent;
    }

    public String getProductCover() {
        return productCover;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductLable() {
        return productLable;
    }

    public String getProductName() {
        return productName;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public ArrayList<UserLableDTO> getUserLable() {
        return userLable;
    }

    public boolean isCollectionState() {
        return collectionState;
    }

    public boolean isLikeState() {
        return likeState;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setCollectionState(boolean collectionState) {
        this.collectionState = collectionState;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeState(boolean likeState) {
        this.likeState = likeState;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMediaList(MediaListDTO mediaList) {
        this.mediaList = mediaList;
    }

    public void setPcid(String pcid) {
        this.pcid = pcid;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public void setProductCover(String productCover) {
        this.productCover = productCover;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductLable(String productLable) {
        this.productLable = productLable;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setUserLable(ArrayList<UserLableDTO> userLable) {
        this.userLable = userLable;
    }

    /**
     * Carries two URL strings for the product media, and both start null.
     */
    public static class MediaListDTO implements Serializable {
        private String imgUrl;
        private String mediaUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }
    }

    /**
     * One entry of userLable; num and createTimes are strings, so counting or date logic must
     * parse them first, and likeState here is a per-entry flag separate from the product's own
     * likeState.
     */
    public static class UserLableDTO implements Serializable {
        private String content;
        private String createTimes;
        private String id;
        private String imageUrl;
        private String imgType;
        private boolean likeState;
        private String num;

        public String getContent() {
            return content;
        }

        public String getCreateTimes() {
            return createTimes;
        }

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImgType() {
            return imgType;
        }

        public String getNum() {
            return num;
        }

        public boolean isLikeState() {
            return likeState;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTimes(String createTimes) {
            this.createTimes = createTimes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImgType(String imgType) {
            this.imgType = imgType;
        }

        public void setLikeState(boolean likeState) {
            this.likeState = likeState;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
