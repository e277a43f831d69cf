package cn.jiguang.share.weibo;

/** Stand-in for JShare's SinaWeibo platform (share SDK, not served): its name. */
public class SinaWeibo {
    public static final String Name = "SinaWeibo";
}
