/*
 * Shares the contribution form's state across ContributeStepActivity's pages, so each page reads
 * and writes the same LiveData objects. Unlike the other ViewModels here, the fields are not
 * final. Assigning a new object to one would leave existing observers on the old one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/** What the three pages of ContributeStepActivity edit: the cover, the game's name and introduction, the art walls. */
public class ContributeViewModel extends ViewModel {
    /**
     * Every value starts as null until a page sets it. cover and coverPath are stored separately,
     * and nothing here keeps them in step.
     */
    public MutableLiveData<String> cover = new MutableLiveData<>();
    public MutableLiveData<String> coverPath = new MutableLiveData<>();
    public MutableLiveData<String> gameName = new MutableLiveData<>();
    public MutableLiveData<String> gameIntroduction = new MutableLiveData<>();
    public MutableLiveData<String> originalTitle = new MutableLiveData<>();
    public MutableLiveData<String> originalIntroduce = new MutableLiveData<>();
    public MutableLiveData<List<String>> artWalls = new MutableLiveData<>();

    public MutableLiveData<String> getCover() {
        return cover;
    }

    public MutableLiveData<String> getCoverPath() {
        return coverPath;
    }

    public MutableLiveData<String> getGameName() {
        return gameName;
    }

    public MutableLiveData<String> getGameIntroduction() {
        return gameIntroduction;
    }

    public MutableLiveData<String> getOriginalTitle() {
        return originalTitle;
    }

    public MutableLiveData<String> getOriginalIntroduce() {
        return originalIntroduce;
    }

    public MutableLiveData<List<String>> getArtWalls() {
        return artWalls;
    }
}
