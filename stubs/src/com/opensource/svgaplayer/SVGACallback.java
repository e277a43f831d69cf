package com.opensource.svgaplayer;

/**
 * Stand-in for SVGAPlayer's SVGACallback (not served): onFinished, onStep(frame, percentage), onRepeat.
 */
public interface SVGACallback {
    void onFinished();

    void onStep(int frame, double percentage);

    void onRepeat();
}
