package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;

/** The picture viewer's current position, and the positions already shown. */
public class ScreenShotViewModel extends ViewModel {
    public MutableLiveData<Integer> position = new MutableLiveData<>();
    public HashSet<Integer> loadedPositions = new HashSet<>();

    public MutableLiveData<Integer> getPosition() {
        return position;
    }
}
