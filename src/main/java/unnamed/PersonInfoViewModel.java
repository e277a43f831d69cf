package unnamed;

import androidx.lifecycle.ViewModel;

/** The profile screen's view model (the screen keeps no state in it yet). */
public class PersonInfoViewModel extends ViewModel {
}
