package unnamed;

import java.io.Serializable;

/** A picture offered in the picker: path, name and time taken. */
public class PickerImage implements Serializable {
    public String path;
    public String name;
    public long time;

    public PickerImage(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }
}
