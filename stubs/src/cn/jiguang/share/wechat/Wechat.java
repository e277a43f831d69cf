package cn.jiguang.share.wechat;

/** Stand-in for JShare's Wechat platform (share SDK, not served): its name. */
public class Wechat {
    public static final String Name = "Wechat";
}
