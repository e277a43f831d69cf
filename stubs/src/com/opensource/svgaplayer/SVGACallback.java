package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGACallback (not served), under the names the app's code calls:
 * a() = onFinished, c() = onRepeat (the app's build renamed them), onStep(frame, percentage).
 */
public interface SVGACallback {
    void a();

    void onStep(int frame, double percentage);

    void c();
}
