/*
 * Edits the game name and introduction of a contribution through a ContributeViewModel shared with
 * the hosting activity. On setup both the edited values and the text fields are seeded from the
 * original title and introduction. After that, every change in either field writes its text back
 * into the view model, so other pages read the current edits. The two buttons only post bus
 * events, leaving the page change to whoever listens.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.GameinfofragmentBinding;

/** ContributeStepActivity's second page: the game's name and introduction; back to the cover (bus 14), on to the art walls (bus 16). */
public class GameInfoFragment extends BaseFragment {

    public ContributeViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.gameinfofragment;
    }

    @Override
    public void initView(View rootView) {
        GameinfofragmentBinding binding = GameinfofragmentBinding.bind(rootView);
        // Scoped to requireActivity, so the activity and its other fragments get this same
        // instance; the fragment must be attached here.
        viewModel = new ViewModelProvider(requireActivity()).get(ContributeViewModel.class);
        // Each time the view is built, the edited values start again from the originals.
        viewModel.getGameName().setValue(viewModel.getOriginalTitle().getValue());
        viewModel.getGameIntroduction().setValue(viewModel.getOriginalIntroduce().getValue());
        // setText runs before the watchers are added, so seeding the fields does not fire them.
        binding.etGameName.setText(viewModel.getOriginalTitle().getValue());
        binding.etGameIntroduction.setText(viewModel.getOriginalIntroduce().getValue());
        binding.etGameName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getGameName().setValue(s.toString());
            }
        });
        binding.etGameIntroduction.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getGameIntroduction().setValue(s.toString());
            }
        });
        binding.beforestep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new MessageEvent(14, ""));
            }
        });
        binding.afterstep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new MessageEvent(16, ""));
            }
        });
    }
}
