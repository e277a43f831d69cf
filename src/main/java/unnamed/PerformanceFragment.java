/*
 * Second page of the config wizard. It fills a two-column option grid from ConfigDbViewModel's
 * power list, restores the sliders and the checked option from AppViewModel, and shows each of
 * four sliders' values in a label. Both view models come from requireActivity(), so every page of
 * the wizard and its activity share the same instances. Moving back or forward is posted on the
 * default EventBus instead of being called directly.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.FgConfigSecondBinding;

import java.util.ArrayList;

/** Step 2 of CreateConfigActivity: power mode, TDP and frame rate; back (event 37) or next (event 39). */
public class PerformanceFragment extends BaseFragment {

    public FgConfigSecondBinding binding;
    public ArrayList<ConfigDbInfoBean.BaseDTO> powerList = new ArrayList<>();
    /**
     * Built over powerList itself. Clearing and refilling the list in the observer changes what
     * the grid shows once notifyDataSetChanged runs.
     */
    public BasicInfoFragment.OptionAdapter powerAdapter;
    public SeekBar shockBar;
    /**
     * The last progress of sk01, updated whenever any of the four followed bars moves. It stays 0
     * until a bar moves.
     */
    public int tdpValue;
    public int powerSetValue;   // the frame-rate limit (sk_fps): CreateConfigActivity sends it as the wizard's fps

    @Override
    public int getLayoutId() {
        return R.layout.fg_config_second;
    }

    @Override
    public void initView(View rootView) {
        binding = FgConfigSecondBinding.bind(rootView);
        shockBar = binding.sk03;
        powerAdapter = new BasicInfoFragment.OptionAdapter(powerList, false);
        binding.rvPower.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvPower.setAdapter(powerAdapter);
        ConfigDbViewModel configDbViewModel = new ViewModelProvider(requireActivity()).get(ConfigDbViewModel.class);
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one registers on the next initView. Each delivery replaces the whole list instead of
        // appending to it.
        configDbViewModel.getPowerList().observe(getViewLifecycleOwner(), list -> {
            powerList.clear();
            powerList.addAll(list);
            powerAdapter.notifyDataSetChanged();
        });
        AppViewModel stepViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        // A stored value moves the bar, and the follow() listener then updates the label and the
        // kept values. NumberParser.toInt turns "45.7" into 45 and unreadable text into 0.
        stepViewModel.getTdp().observe(getViewLifecycleOwner(), tdp -> binding.sk01.setProgress(NumberParser.toInt(tdp)));
        // The stored power-set value picks the checked option in the grid rather than a slider
        // position.
        stepViewModel.getPowerSet().observe(getViewLifecycleOwner(), powerSet -> powerAdapter.check(powerSet));
        stepViewModel.getFps().observe(getViewLifecycleOwner(), fps -> binding.skFps.setProgress(NumberParser.toInt(fps)));
        follow(binding.sk01, binding.tvSk01);
        follow(binding.sk02, binding.tvSk02);
        follow(binding.sk03, binding.tvSk03);
        follow(binding.skFps, binding.tvSkFps);
        // The page holds no reference to the activity. Whatever listens on the default EventBus
        // for events 37 and 39 changes the page.
        binding.tvLast.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(37, "")));
        binding.tvNext.setOnClickListener(v -> EventBus.getDefault().post(new MessageEvent(39, "")));
    }

    /** Shows a bar's value beside it and keeps the values the wizard submits. */
    public void follow(SeekBar bar, TextView valueText) {
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Whichever bar moved, both kept values are read again from sk01 and skFps. So
                // tdpValue and powerSetValue always match those two bars. sk02 and sk03 only
                // update their labels.
                valueText.setText(String.valueOf(progress));
                tdpValue = binding.sk01.getProgress();
                powerSetValue = binding.skFps.getProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
