/*
 * Collects picker options through chained setters, several of them aliases that write the same
 * field, and start turns them into an intent for ImageSelectorActivity, opened for a result. start
 * puts just maxCount, crop, cropRatio and, when imageList was given, the paths of those images in
 * list order into the intent; the other fields stay on the builder. getInstance returns one shared
 * builder whose settings carry over from one caller to the next, while builder() and create() each
 * return a new one with the defaults.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mellelia.ayaspace.util.imageselector.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Options for picking pictures from the phone (the spellings of the screens that call it), then start(activity,
 * requestCode) opens ImageSelectorActivity with maxCount, crop and cropRatio; single-pick when maxCount is 1. Given an
 * imageList, the picker offers those pictures (their paths, extra images) instead of the phone's.
 */
public class ImagePickerBuilder {

    /**
     * Shared by every caller of getInstance, so a setting made through it stays for the next
     * caller unless that caller sets it again.
     */
    public static final ImagePickerBuilder instance = new ImagePickerBuilder();

    public final List<Object> interceptors = new ArrayList<>();
    public boolean crop;
    public boolean camera;
    public boolean preview;
    public boolean onlyTakePhoto;
    public boolean show = true;
    public boolean showCount;
    public boolean rectangleSave;
    public boolean thumbnail;
    public boolean indicator;
    /**
     * Defaults: scale and ratio 1, a 1:1 aspect, at most 9 and at least 1 picture, and show on.
     */
    public float thumbnailScale = 1f;
    public float cropRatio = 1f;
    public int aspectX = 1;
    public int aspectY = 1;
    public int mode;
    public int maxCount = 9;
    public int minCount = 1;
    /**
     * Typed List<?> so both setSelected and selectedImages can store into it; the field holds
     * whichever list was set last.
     */
    public List<?> selected = new ArrayList<>();
    /**
     * Null unless imageList was called; start adds the images extra only then.
     */
    public List<PickerImage> images;

    public static ImagePickerBuilder getInstance() {
        return instance;
    }

    public static ImagePickerBuilder builder() {
        return new ImagePickerBuilder();
    }

    public static ImagePickerBuilder create() {
        return builder();
    }

    public ImagePickerBuilder addInterceptor(Object interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public ImagePickerBuilder setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerBuilder crop(boolean crop) {
        return setCrop(crop);
    }

    public ImagePickerBuilder setCropRatio(float ratio) {
        cropRatio = ratio;
        return this;
    }

    /**
     * The cast truncates toward zero, so cropScaleX(1.5f) gives aspectX 1; it writes the same
     * field as aspectX(int).
     */
    public ImagePickerBuilder cropScaleX(float x) {
        aspectX = (int) x;
        return this;
    }

    public ImagePickerBuilder cropScaleY(int y) {
        aspectY = y;
        return this;
    }

    public ImagePickerBuilder aspectX(int x) {
        aspectX = x;
        return this;
    }

    public ImagePickerBuilder aspectY(int y) {
        aspectY = y;
        return this;
    }

    public ImagePickerBuilder rectangleSave(boolean rectangle) {
        rectangleSave = rectangle;
        return this;
    }

    public ImagePickerBuilder useCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public ImagePickerBuilder showCamera(boolean camera) {
        return useCamera(camera);
    }

    /**
     * Writes camera, the same field that useCamera and showCamera write.
     */
    public ImagePickerBuilder includeImages(boolean camera) {
        return useCamera(camera);
    }

    public ImagePickerBuilder onlyTakePhoto(boolean only) {
        onlyTakePhoto = only;
        return this;
    }

    public ImagePickerBuilder canPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public ImagePickerBuilder previewEnabled(boolean preview) {
        return canPreview(preview);
    }

    public ImagePickerBuilder setShow(boolean show) {
        this.show = show;
        return this;
    }

    public ImagePickerBuilder showSelectCount(boolean show) {
        showCount = show;
        return this;
    }

    public ImagePickerBuilder showThumbnail(boolean show) {
        thumbnail = show;
        return this;
    }

    public ImagePickerBuilder showIndicator(boolean show) {
        indicator = show;
        return this;
    }

    public ImagePickerBuilder thumbnailScale(float scale) {
        thumbnailScale = scale;
        return this;
    }

    /**
     * Only true changes anything: setSingle(false), and so multiMode(true), leaves maxCount as it
     * was, e.g. still 1 after an earlier setSingle(true).
     */
    public ImagePickerBuilder setSingle(boolean single) {
        if (single) {
            maxCount = 1;
        }
        return this;
    }

    public ImagePickerBuilder multiMode(boolean multi) {
        return setSingle(!multi);
    }

    public ImagePickerBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ImagePickerBuilder setMaxSelectCount(int count) {
        maxCount = count;
        return this;
    }

    public ImagePickerBuilder maxCount(int count) {
        return setMaxSelectCount(count);
    }

    public ImagePickerBuilder setMinSelectCount(int count) {
        minCount = count;
        return this;
    }

    public ImagePickerBuilder setSelected(List<?> selected) {
        this.selected = selected;
        return this;
    }

    public ImagePickerBuilder selected(List<?> selected) {
        return setSelected(selected);
    }

    public ImagePickerBuilder selectedImages(List<PickerImage> selected) {
        return setSelected(selected);
    }

    /** The pictures to choose from (instead of the phone's). */
    public ImagePickerBuilder imageList(List<PickerImage> images) {
        this.images = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("crop", crop);
        intent.putExtra("cropRatio", cropRatio);
        // Without an imageList the intent carries no images key at all.
        if (images != null) {
            ArrayList<String> paths = new ArrayList<>();
            for (PickerImage image : images) {
                paths.add(image.path);
            }
            intent.putStringArrayListExtra("images", paths);
        }
        // Whatever result ImageSelectorActivity sets arrives in activity's onActivityResult with
        // this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
