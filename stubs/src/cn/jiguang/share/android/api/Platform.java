package cn.jiguang.share.android.api;

/** Stand-in for JShare's Platform (share SDK, not served): the platform a share went to. */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 3;
    public static final int ACTION_SHARE = 9;

    public final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
