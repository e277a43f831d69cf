package unnamed;

/** ImagePickerBuilder under the name ContributeStepActivity uses. */
public class ImagePicker extends ImagePickerBuilder {
}
