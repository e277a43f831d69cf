package cn.jiguang.share.wechat;

/** Stand-in for JShare's WechatMoments platform (share SDK, not served): its name. */
public class WechatMoments {
    public static final String Name = "WechatMoments";
}
