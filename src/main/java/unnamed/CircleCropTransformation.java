package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Crops a picture to a circle (Glide's CircleCrop). */
public class CircleCropTransformation extends CircleCrop {
}
