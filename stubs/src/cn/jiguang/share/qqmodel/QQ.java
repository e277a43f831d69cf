package cn.jiguang.share.qqmodel;

/** Stand-in for JShare's QQ platform (share SDK, not served): its name. */
public class QQ {
    public static final String Name = "QQ";
}
