package cn.jiguang.share.qqmodel;

/** Stand-in for JShare's QZone platform (share SDK, not served): its name. */
public class QZone {
    public static final String Name = "QZone";
}
