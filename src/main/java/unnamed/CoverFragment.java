/*
 * First page of the contribute flow, showing the game cover. The cover is read once from the
 * activity-scoped ContributeViewModel when the view is built, not observed, so a later change to
 * it is not redrawn by this code. Both taps only post bus events and leave the actual work to
 * their subscribers.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.GamecoverfragmentBinding;

/** ContributeStepActivity's first page: the game's cover; a tap picks another (bus 20), "next" goes to the game's info (bus 15). */
public class CoverFragment extends BaseFragment {

    public ImageView coverImage;
    public ContributeViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.gamecoverfragment;
    }

    @Override
    public void initView(View rootView) {
        GamecoverfragmentBinding binding = GamecoverfragmentBinding.bind(rootView);
        coverImage = binding.ivCoverBg;
        viewModel = new ViewModelProvider(requireActivity()).get(ContributeViewModel.class);
        // Shows bg_placeholder_game_v as the fallback image when the cover is empty or fails to
        // load.
        ImageLoader.loadImage(getActivity(), viewModel.getCover().getValue(), coverImage, R.drawable.bg_placeholder_game_v);
        coverImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new MessageEvent(20, ""));
            }
        });
        binding.finish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new MessageEvent(15, ""));
            }
        });
    }
}
