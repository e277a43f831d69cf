/*
 * Holds the list of art-wall picture paths for the contribute flow and shows it as a three-column
 * grid. The list shares its storage with NoteImageAdapter and carries a trailing
 * NoteImageAdapter.ADD entry for as long as fewer than nine pictures are chosen. Picks arrive from
 * the activity's picker under request 23. Removals come from the adapter's callback. Both paths go
 * through updateArtWalls, which publishes a copy without the ADD entry to the activity-scoped
 * ContributeViewModel and then redraws the grid. The two submit buttons hand over to
 * ContributeStepActivity.submitContribution with conType "0" or "1".
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.activity.ContributeStepActivity;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.ArtwallfragmentBinding;

import java.util.ArrayList;

/**
 * ContributeStepActivity's last page: the art walls to add (picked from the gallery, request 23), then the page is
 * saved for the user alone ("save private", conType 0) or contributed to the game (conType 1).
 */
public class ArtWallFragment extends BaseFragment implements NoteImageAdapter.OnImageRemoveListener {

    public static final int REQUEST_ART_WALLS = 23;
    public static final int MAX_ART_WALLS = 9;

    /**
     * The same list instance is given to the adapter, so changing it here and then calling
     * notifyDataSetChanged is how the grid updates.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public NoteImageAdapter adapter;
    public ContributeViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.artwallfragment;
    }

    @Override
    public void initView(View rootView) {
        ArtwallfragmentBinding binding = ArtwallfragmentBinding.bind(rootView);
        viewModel = new ViewModelProvider(requireActivity()).get(ContributeViewModel.class);
        // Seeds the grid with only the "add" tile, so an empty selection still shows a way to
        // pick.
        imagePaths.add(NoteImageAdapter.ADD);
        adapter = new NoteImageAdapter(getActivity(), imagePaths, this);
        binding.photoGirdviewshow.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.photoGirdviewshow.setAdapter(adapter);
        binding.beforestep.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Posts event 15, the same one CoverFragment's "next" posts, and leaves navigation
                // to whichever subscriber handles it.
                EventBus.getDefault().post(new MessageEvent(15, ""));
            }
        });
        binding.tvSavePrivate.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((ContributeStepActivity) requireActivity()).submitContribution("0");
            }
        });
        binding.btDoContribute.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((ContributeStepActivity) requireActivity()).submitContribution("1");
            }
        });
    }

    @Override
    public void openImagePicker() {
        ContributeStepActivity activity = (ContributeStepActivity) requireActivity();
        // The activity records request 23 so that the picker's result can be routed back to this
        // fragment's onActivityResult.
        activity.requestCode = REQUEST_ART_WALLS;
        // Subtracts one for the ADD entry. Example: two pictures plus ADD gives a size of 3, so 9
        // - 2 = 7 more may be picked.
        activity.openImagePicker(true, MAX_ART_WALLS - (imagePaths.size() - 1));
    }

    @Override
    public void onImageRemoved(String path) {
        // remove(Object) drops only the first matching path, so a picture added twice loses one
        // copy per removal.
        imagePaths.remove(path);
        updateArtWalls();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ART_WALLS || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> picked = data.getStringArrayListExtra("select_result");
        if (picked == null) {
            return;
        }
        // ADD is taken out before appending so that the new paths come before it. updateArtWalls
        // then puts ADD back at the end if there is room.
        imagePaths.remove(NoteImageAdapter.ADD);
        imagePaths.addAll(picked);
        updateArtWalls();
    }

    /** The list shows the "add" entry while fewer than MAX_ART_WALLS are picked; the view model gets the pictures. */
    public void updateArtWalls() {
        // Removing ADD first keeps it out of the view model's copy. With 7 pictures plus ADD and 2
        // more picked, the size becomes 9, so ADD is not re-added and the grid holds exactly nine
        // pictures.
        imagePaths.remove(NoteImageAdapter.ADD);
        viewModel.getArtWalls().setValue(new ArrayList<>(imagePaths));
        if (imagePaths.size() < MAX_ART_WALLS) {
            imagePaths.add(NoteImageAdapter.ADD);
        }
        adapter.notifyDataSetChanged();
    }
}
