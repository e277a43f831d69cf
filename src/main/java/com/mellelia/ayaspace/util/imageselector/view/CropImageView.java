/*
 * Draws a picture through its own matrix, behind a dim mask that leaves a centred frame clear.
 * Drags and pinches edit that matrix, and fitFocus then pushes the picture back so it always
 * covers the frame. initImage resets the matrix whenever the view size, the frame size or the
 * picture changes, and getCropBitmap inverts the matrix to find the bitmap pixels under the frame.
 */
package com.mellelia.ayaspace.util.imageselector.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪图片：中间是 focusWidth x focusHeight 的裁剪框，图片可拖动、双指缩放，且始终铺满裁剪框；
 * saveBitmapToFile 把框内的图片按期望宽高保存到文件并回调 OnBitmapSaveCompleteListener
 */
public class CropImageView extends AppCompatImageView {

    public enum FocusStyle {RECTANGLE}

    public FocusStyle focusStyle = FocusStyle.RECTANGLE;
    public int focusWidth;
    public int focusHeight;
    public RectF focusRect = new RectF();
    public Matrix imageMatrix = new Matrix();
    public Paint maskPaint = new Paint();
    public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float lastX, lastY;
    public ScaleGestureDetector scaleDetector;
    public OnBitmapSaveCompleteListener onBitmapSaveCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The frame starts as a 250dp square until setFocusWidth and setFocusHeight change it.
        focusWidth = focusHeight = (int) (250 * getResources().getDisplayMetrics().density);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales around the fingers' midpoint so the spot under them stays put; fitFocus
                // then undoes any zoom-out that would stop the picture covering the frame.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                fitFocus();
                return true;
            }
        });
    }

    public void setFocusStyle(FocusStyle focusStyle) {
        this.focusStyle = focusStyle;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        // Each change recentres the frame and resets zoom and pan.
        initImage();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        initImage();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        onBitmapSaveCompleteListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can call this before the field initializers run, while imageMatrix
        // is still null; onSizeChanged sets the picture up later anyway.
        if (imageMatrix != null) {
            initImage();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /** 裁剪框居中，图片以刚好铺满裁剪框的大小居中显示 */
    public void initImage() {
        // The frame is centred even when the method returns early below, so onDraw always has a
        // rect to mask around.
        focusRect.set((getWidth() - focusWidth) / 2f, (getHeight() - focusHeight) / 2f,
                (getWidth() + focusWidth) / 2f, (getHeight() + focusHeight) / 2f);
        Drawable d = getDrawable();
        // Before layout the width is 0; onSizeChanged calls this again once the view has a size.
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        // The larger ratio makes the picture cover the frame on both axes. E.g. an 864x576 frame
        // and a 4000x3000 picture give max(0.216, 0.192) = 0.216, shown at 864x648, centred and
        // 36px past the frame above and below.
        float scale = Math.max(focusRect.width() / d.getIntrinsicWidth(), focusRect.height() / d.getIntrinsicHeight());
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(focusRect.centerX() - d.getIntrinsicWidth() * scale / 2, focusRect.centerY() - d.getIntrinsicHeight() * scale / 2);
        setImageMatrix(imageMatrix);
    }

    /**
     * The picture's bounds on screen under the current matrix; the drawable must not be null.
     */
    public RectF imageRect() {
        RectF rect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    /** 缩放、拖动后让图片仍然铺满裁剪框 */
    public void fitFocus() {
        RectF rect = imageRect();
        float scale = Math.max(focusRect.width() / rect.width(), focusRect.height() / rect.height());
        // A picture smaller than the frame on either axis is scaled up about the frame centre
        // until it covers the frame.
        if (scale > 1) {
            imageMatrix.postScale(scale, scale, focusRect.centerX(), focusRect.centerY());
            rect = imageRect();
        }
        // After that the picture is at least as large as the frame, so at most one side per axis
        // can show a gap, and that side is pulled back to the frame edge. E.g. a left edge at 120
        // with the frame at 108 gives dx = -12.
        float dx = rect.left > focusRect.left ? focusRect.left - rect.left : rect.right < focusRect.right ? focusRect.right - rect.right : 0;
        float dy = rect.top > focusRect.top ? focusRect.top - rect.top : rect.bottom < focusRect.bottom ? focusRect.bottom - rect.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch. lastX and lastY are still updated on
                // every move, so the first drag after a pinch starts from the current finger
                // without a jump.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    fitFocus();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Continues from a finger that stays down: if pointer 0 lifts, pointer 1 is used,
                // otherwise pointer 0.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so the four rects never overlap and the dimming stays even.
        canvas.drawRect(0, 0, getWidth(), focusRect.top, maskPaint);
        canvas.drawRect(0, focusRect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, focusRect.top, focusRect.left, focusRect.bottom, maskPaint);
        canvas.drawRect(focusRect.right, focusRect.top, getWidth(), focusRect.bottom, maskPaint);
        canvas.drawRect(focusRect, borderPaint);
    }

    /** 裁剪框内的图片，缩放到 expectWidth x expectHeight */
    public Bitmap getCropBitmap(int expectWidth, int expectHeight) {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable)) return null;
        Bitmap source = ((BitmapDrawable) d).getBitmap();
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF rect = new RectF(focusRect);
        inverse.mapRect(rect);
        // The intrinsic size can differ from the bitmap's pixel size through density scaling, so
        // frame coordinates are scaled into bitmap pixels. With no scaling, the example's 864px
        // frame covers 4000x2667 source pixels.
        float sx = source.getWidth() / (float) d.getIntrinsicWidth();
        float sy = source.getHeight() / (float) d.getIntrinsicHeight();
        int left = Math.max(0, Math.round(rect.left * sx));
        int top = Math.max(0, Math.round(rect.top * sy));
        int right = Math.min(source.getWidth(), Math.round(rect.right * sx));
        int bottom = Math.min(source.getHeight(), Math.round(rect.bottom * sy));
        // Edges are clamped to the bitmap, and width and height are kept at least 1, since
        // createBitmap rejects zero.
        Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
        // A non-positive expected size keeps the crop at its source pixel size.
        if (expectWidth > 0 && expectHeight > 0 && (cropped.getWidth() != expectWidth || cropped.getHeight() != expectHeight)) {
            cropped = Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
        }
        return cropped;
    }

    public void saveBitmapToFile(File file, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Bitmap bitmap = getCropBitmap(expectWidth, expectHeight);
        boolean saved = false;
        if (bitmap != null && file != null) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The listener hears the outcome on the calling thread before this method returns. A
        // missing bitmap, a null file, an IOException or a failed compress each report an error.
        if (onBitmapSaveCompleteListener != null) {
            if (saved) {
                onBitmapSaveCompleteListener.onBitmapSaveSuccess(file);
            } else {
                onBitmapSaveCompleteListener.onBitmapSaveError(file);
            }
        }
    }

    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) return bitmap;
        Matrix matrix = new Matrix();
        // Rotates about the centre, and createBitmap sizes the result to the rotated bounds, so 90
        // degrees swaps width and height. A rotation of 0 or a null bitmap returns the input
        // itself.
        matrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }
}
