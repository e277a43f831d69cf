/*
 * Draws the camera scan overlay: a mask outside the framing rectangle taken from the CameraManager
 * singleton, corner brackets, a moving scan line and the candidate points reported during
 * decoding. While no result bitmap is set, each onDraw advances the scan line and schedules a
 * redraw of the frame area after 10 ms, so drawing runs as a continuous loop. Setting resultBitmap
 * stops that loop and clearResultBitmap starts it again. Points passed to addPossibleResultPoint
 * are drawn as large dots on the next draw and as small dots on the one after.
 */
package com.mellelia.ayaspace.view.zxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.mellelia.ayaspace.R;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import unnamed.CameraManager;
import com.google.zxing.ResultPoint;

public final class ViewfinderView extends View {
    /**
     * Static, so each new instance overwrites it in its constructor with the display density; it
     * converts dp sizes to pixels.
     */
    public static float density;
    public Paint paint;
    public boolean frameInitialized;
    public int scanLineY;
    public int frameBottom;
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;

    public final int pointColor;
    public Collection<ResultPoint> possibleResultPoints;
    public Collection<ResultPoint> lastPossibleResults;

    /**
     * Length of each corner bracket arm: 20 dp, for example 60 px at density 3.
     */
    public int cornerLength;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int)(density * 20F);
        this.paint = new Paint();
        Resources resources = this.getResources();
        this.maskColor = resources.getColor(R.color.colorAlpha70);
        this.resultColor = resources.getColor(R.color.transparent);

        this.pointColor = resources.getColor(R.color.white);

        // Collects the points from addPossibleResultPoint until the next draw swaps in a new set.
        this.possibleResultPoints = new HashSet(5);
    }

    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        Rect frame = CameraManager.getInstance().getFramingRect();
        // Without a framing rectangle nothing is drawn and no redraw is scheduled, so the overlay
        // stays empty until something else invalidates it.
        if(frame == null) {
            return;
        } else {
            // scanLineY starts at the frame top only on the first draw that has a frame; later
            // draws keep its position.
            if(!this.frameInitialized) {
                this.frameInitialized = true;
                this.scanLineY= frame.top;
                this.frameBottom = frame.bottom;
            }

            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // With a result bitmap the mask uses resultColor instead of maskColor. The four
            // rectangles cover the areas above, left of, right of and below the frame, and the +1
            // makes the right and bottom bands start just outside the frame edge.
            this.paint.setColor(resultBitmap != null ? this.resultColor : this.maskColor);
            canvas.drawRect(0F, 0F, (float)width, (float)frame.top, this.paint);
            canvas.drawRect(0F, (float)frame.top, (float)frame.left, (float)(frame.bottom + 1), this.paint);
            canvas.drawRect((float)(frame.right + 1), (float)frame.top, (float)width, (float)(frame.bottom + 1), this.paint);
            canvas.drawRect(0F, (float)(frame.bottom + 1), (float)width, (float)height, this.paint);

            if(this.resultBitmap != null) {
                // Alpha is forced to full after the mask color, so the bitmap is drawn opaque.
                this.paint.setAlpha(255);
                canvas.drawBitmap(this.resultBitmap, (float)frame.left, (float)frame.top, this.paint);
            } else {
                this.paint.setColor(this.getResources().getColor(R.color.colorPrimary));
                canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + 10, paint);//左上角横
                canvas.drawRect(frame.left, frame.top, frame.left + 10, frame.top + cornerLength, paint);//左上角竖
                canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + 10, paint);//右上角横
                canvas.drawRect(frame.right - 10, frame.top, frame.right, frame.top + cornerLength, paint);//右上角竖

                canvas.drawRect(frame.left, frame.bottom - 10, frame.left + cornerLength, frame.bottom, paint);//左下角
                canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + 10, frame.bottom, paint);

                canvas.drawRect(frame.right - cornerLength, frame.bottom - 10, frame.right, frame.bottom, paint);//右下角
                canvas.drawRect(frame.right - 10, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

                // The line moves down 5 px per draw and jumps back to the frame top once it
                // reaches the bottom; a frame from 100 to 400 wraps after 60 draws.
                this.scanLineY += 5;
                if(this.scanLineY >= frame.bottom) {
                    this.scanLineY = frame.top;
                }

                // An 18 px tall band across the frame width; because the source rect is null, the
                // whole scan_light image is stretched into it.
                Rect rect = new Rect();
                rect.left = frame.left;
                rect.right = frame.right;
                rect.top = this.scanLineY;
                rect.bottom = this.scanLineY + 18;
                canvas.drawBitmap(((BitmapDrawable)this.getResources().getDrawable(R.drawable.scan_light)).getBitmap(), (Rect)null, rect, this.paint);
                this.paint.setColor(Color.WHITE);
                this.paint.setTextSize(14.0F * density);
                this.paint.setAlpha(64);
                this.paint.setTypeface(Typeface.create("System", 1));

                // The locals keep this draw's sets before the fields change. A non-empty current
                // set moves into lastPossibleResults and a new empty set replaces it, so points
                // added from now on show up on the next draw.
                Collection possibleResultPoint = this.possibleResultPoints;
                Collection lastPossibleResult = this.lastPossibleResults;
                if(possibleResultPoint.isEmpty()) {
                    // With no new points, the previous batch is still drawn below from the local
                    // copy and is then forgotten.
                    this.lastPossibleResults = null;
                } else {
                    this.possibleResultPoints = new HashSet(5);
                    this.lastPossibleResults = possibleResultPoint;
                    this.paint.setAlpha(255);
                    this.paint.setColor(this.pointColor);
                    Iterator iterator = possibleResultPoint.iterator();

                    while(iterator.hasNext()) {
                        ResultPoint point = (ResultPoint)iterator.next();
                        // Point coordinates are offset by the frame's top-left corner, so they are
                        // treated as relative to the framing rectangle.
                        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0F, this.paint);
                    }
                }

                if(lastPossibleResult != null) {
                    this.paint.setAlpha(127);
                    this.paint.setColor(this.pointColor);
                    Iterator iterator = lastPossibleResult.iterator();

                    while(iterator.hasNext()) {
                        ResultPoint point = (ResultPoint)iterator.next();
                        canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0F, this.paint);
                    }
                }

                // Only the frame area is redrawn, and this call is what keeps the animation loop
                // going while no result bitmap is shown.
                this.postInvalidateDelayed(10L, frame.left, frame.top, frame.right, frame.bottom);
            }

        }
    }

    public void clearResultBitmap() {
        this.resultBitmap = null;
        // invalidate triggers onDraw again, which restarts the redraw loop that stops while a
        // result bitmap is shown.
        this.invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        this.possibleResultPoints.add(point);
    }
}
