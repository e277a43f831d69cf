/*
 * An empty ViewModel with no state or methods beyond its lifecycle base.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public class CreatePostViewModel extends ViewModel {
}
