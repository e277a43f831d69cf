/*
 * Step 3 of the config wizard: resolution, vibration choice and free-text parameters. The option
 * lists come from the activity-scoped ConfigDbViewModel, and the draft values come from
 * AppViewModel. Resolutions are drawn as a column of text rows, with the chosen one marked by its
 * checked flag and copied into tv_config_resolution. Vibration uses a single-choice OptionAdapter.
 * "Done" stores the parameters and the chosen vibration id in public fields before posting event
 * 40; the handler of that event is not part of this class.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.FgConfigThirdBinding;

import java.util.ArrayList;

/** Step 3 of CreateConfigActivity: resolution, vibration level and the other parameters; back (event 38) or done (event 40 submits). */
public class ConfigFragment extends BaseFragment {

    public FgConfigThirdBinding binding;
    public ArrayList<ConfigDbInfoBean.BaseDTO> resolvingList = new ArrayList<>();
    public ArrayList<ConfigDbInfoBean.BaseDTO> shockList = new ArrayList<>();
    public BasicInfoFragment.OptionAdapter shockAdapter;
    public String performance = "";
    /**
     * Holds the id, not the display name, of the ticked vibration option, or "" when none is
     * ticked.
     */
    public String shopName = "";

    @Override
    public int getLayoutId() {
        return R.layout.fg_config_third;
    }

    @Override
    public void initView(View rootView) {
        binding = FgConfigThirdBinding.bind(rootView);
        // Passing false makes the grid single-choice, so at most one vibration option is ticked
        // after a tap.
        shockAdapter = new BasicInfoFragment.OptionAdapter(shockList, false);
        binding.rvShock.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvShock.setAdapter(shockAdapter);
        ConfigDbViewModel configDbViewModel = new ViewModelProvider(requireActivity()).get(ConfigDbViewModel.class);
        configDbViewModel.getShockList().observe(getViewLifecycleOwner(), list -> {
            shockList.clear();
            shockList.addAll(list);
            shockAdapter.notifyDataSetChanged();
        });
        configDbViewModel.getResolvingList().observe(getViewLifecycleOwner(), list -> {
            resolvingList.clear();
            resolvingList.addAll(list);
            // The rows are rebuilt from scratch on each load, and earlier rows are removed first.
            showResolutions();
        });
        AppViewModel stepViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        stepViewModel.getResolvingPower().observe(getViewLifecycleOwner(), resolvingPower -> {
            // Matches by name against the options loaded so far. A value that arrives before the
            // list, or a name not in it, chooses nothing.
            for (ConfigDbInfoBean.BaseDTO resolving : resolvingList) {
                if (TextUtils.equals(resolving.getName(), resolvingPower)) {
                    choose(resolving);
                }
            }
        });
        stepViewModel.getParameter().observe(getViewLifecycleOwner(), parameter -> binding.etParams.setText(parameter));
        binding.tvLast.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(38, "")));
        binding.tvDone.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                performance = binding.etParams.getText().toString();
                shopName = "";
                // With single choice at most one option is ticked. If more were ticked, the last
                // one in list order would win.
                for (ConfigDbInfoBean.BaseDTO shock : shockList) {
                    if (shock.isChecked()) {
                        shopName = shock.getId();
                    }
                }
                EventBus.getDefault().post(new MessageEvent(40, ""));
            }
        });
    }

    /** One row per resolution; a tap makes it the chosen one, shown in tv_config_resolution. */
    public void showResolutions() {
        binding.llChangeResolution.removeAllViews();
        for (ConfigDbInfoBean.BaseDTO resolving : resolvingList) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_flow_custom_text_view, binding.llChangeResolution, false);
            row.setText(resolving.getName());
            row.setOnClickListener(v -> choose(resolving));
            binding.llChangeResolution.addView(row);
        }
    }

    public void choose(ConfigDbInfoBean.BaseDTO resolving) {
        for (ConfigDbInfoBean.BaseDTO other : resolvingList) {
            // Compares by reference, so exactly the passed object is ticked even when two options
            // share a name.
            other.setChecked(other == resolving);
        }
        binding.tvConfigResolution.setText(resolving.getName());
    }
}
