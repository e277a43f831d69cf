/*
 * Step 1 of the config wizard. It keeps the wizard's draft (name, chosen devices, system) in the
 * activity-scoped AppViewModel and reads the available device models from ConfigDbViewModel, so
 * the data outlives this fragment and the other steps can see it. Two observers keep the tick
 * marks in step: whenever either the available list or the chosen list changes, each model is
 * ticked exactly when some chosen device has the same id. "Next" rebuilds the chosen list from the
 * ticks and validates it. Only on success does it write the draft back and post event 38.
 * OptionAdapter is the grid adapter for this step and for ConfigFragment.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.CreateConfigBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.FgConfigFirstBinding;
import com.mellelia.ayaspace.databinding.ItemConfigStep1DeviceBinding;

import java.util.ArrayList;

/** Step 1 of CreateConfigActivity: the config's name and the device models it is for; "next" opens step 2 (event 38). */
public class BasicInfoFragment extends BaseFragment {

    public FgConfigFirstBinding binding;
    public AppViewModel stepViewModel;
    public ConfigDbViewModel configDbViewModel;
    public ArrayList<ConfigDbInfoBean.BaseDTO> deviceList = new ArrayList<>();
    public OptionAdapter deviceAdapter;
    /**
     * Set only after "next" passes validation; it is never cleared in this class.
     */
    public boolean infoComplete;

    @Override
    public int getLayoutId() {
        return R.layout.fg_config_first;
    }

    @Override
    public void initView(View rootView) {
        binding = FgConfigFirstBinding.bind(rootView);
        stepViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);
        configDbViewModel = new ViewModelProvider(requireActivity()).get(ConfigDbViewModel.class);
        deviceAdapter = new OptionAdapter(deviceList, true);
        binding.rvDevice.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvDevice.setAdapter(deviceAdapter);
        // Fires when the device models are (re)loaded. The list is refilled in place because the
        // adapter holds the same ArrayList.
        configDbViewModel.getDeviceList().observe(getViewLifecycleOwner(), list -> {
            deviceList.clear();
            deviceList.addAll(list);
            // Without a chosen list yet, the loaded flags are left exactly as the server sent
            // them.
            if (stepViewModel.getDeviceList().getValue() != null) {
                for (ConfigDbInfoBean.BaseDTO base : deviceList) {
                    boolean chosen = false;
                    for (CreateConfigBean.DeviceListDTO device : stepViewModel.getDeviceList().getValue()) {
                        // Ids are compared with TextUtils.equals, so two null ids also count as a
                        // match. The loop does not stop at the first hit.
                        chosen |= TextUtils.equals(device.getId(), base.getId());
                    }
                    base.setChecked(chosen);
                }
            }
            deviceAdapter.notifyDataSetChanged();
        });
        stepViewModel.getName().observe(getViewLifecycleOwner(), name -> {
            // Skips the write when the field already shows the value. This avoids resetting the
            // text and cursor, for instance when "next" stores the name just typed.
            if (!TextUtils.equals(name, binding.etConfigName.getText())) {
                binding.etConfigName.setText(name);
            }
        });
        // Also runs after "next" stores its list. That re-ticks the same models, leaving the view
        // unchanged.
        stepViewModel.getDeviceList().observe(getViewLifecycleOwner(), devices -> {
            for (ConfigDbInfoBean.BaseDTO base : deviceList) {
                boolean chosen = false;
                for (CreateConfigBean.DeviceListDTO device : devices) {
                    chosen |= TextUtils.equals(device.getId(), base.getId());
                }
                base.setChecked(chosen);
            }
            deviceAdapter.notifyDataSetChanged();
        });
        stepViewModel.getSystem().observe(getViewLifecycleOwner(), system -> {
            // Uses contains rather than equality, so a stored system string that merely includes a
            // label still highlights that row. Both rows can be highlighted at once if it includes
            // both labels.
            binding.rlSysMellelia.setBackgroundResource(system != null && system.contains(getString(R.string.MELLELIA_OS)) ? R.drawable.mode_selected_bg : R.drawable.mode_normal_bg);
            binding.rlSysWin.setBackgroundResource(system != null && system.contains(getString(R.string.Windows)) ? R.drawable.mode_selected_bg : R.drawable.mode_normal_bg);
        });
        binding.rlSysMellelia.setOnClickListener(v -> stepViewModel.getSystem().setValue(getString(R.string.MELLELIA_OS)));
        binding.rlSysWin.setOnClickListener(v -> stepViewModel.getSystem().setValue(getString(R.string.Windows)));
        binding.tvNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The name is trimmed, so a name made only of spaces fails the empty check below.
                String name = binding.etConfigName.getText().toString().trim();
                ArrayList<CreateConfigBean.DeviceListDTO> devices = new ArrayList<>();
                for (ConfigDbInfoBean.BaseDTO base : deviceList) {
                    if (base.isChecked()) {
                        CreateConfigBean.DeviceListDTO device = new CreateConfigBean.DeviceListDTO();
                        device.setId(base.getId());
                        device.setDeviceName(base.getName());
                        devices.add(device);
                    }
                }
                // The name is checked before the devices, so with both missing the user sees only
                // the title message. Nothing is written to the view model on either failure.
                if (TextUtils.isEmpty(name)) {
                    showToast(getString(R.string.please_input_title));
                    return;
                }
                if (devices.isEmpty()) {
                    showToast(getString(R.string.no_device_selected));
                    return;
                }
                stepViewModel.getName().setValue(name);
                stepViewModel.getDeviceList().setValue(devices);
                infoComplete = true;
                EventBus.getDefault().post(new MessageEvent(38, ""));
            }
        });
    }

    /** The cover of the config: its game's cover. */
    public String getPhotoFile() {
        // Returns "" instead of null when no config info has been loaded, so callers get a
        // non-null string.
        return stepViewModel.getConfigInfo().getValue() == null ? "" : stepViewModel.getConfigInfo().getValue().getCover();
    }

    /** The choices of one step (ConfigDbInfoBean.BaseDTO), ticked by a tap: several at once, or one (single). */
    public static class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {
        /**
         * Kept by reference. The owning fragment changes this list and calls notifyDataSetChanged,
         * and taps change the options' own checked flags.
         */
        public final ArrayList<ConfigDbInfoBean.BaseDTO> options;
        public final boolean multiple;

        public OptionAdapter(ArrayList<ConfigDbInfoBean.BaseDTO> options, boolean multiple) {
            this.options = options;
            this.multiple = multiple;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemConfigStep1DeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ConfigDbInfoBean.BaseDTO option = options.get(position);
            holder.binding.tvDeviceName.setText(option.getName());
            holder.itemView.setSelected(option.isChecked());
            // The listener captures this position's option object. Since every bind sets it again,
            // a recycled holder always acts on its current option.
            holder.itemView.setOnClickListener(v -> {
                boolean checked = !option.isChecked();
                // In single mode every option is cleared before the toggled value is applied.
                // Tapping the ticked option therefore leaves none ticked, while tapping another
                // moves the tick to it.
                if (!multiple) {
                    for (ConfigDbInfoBean.BaseDTO other : options) {
                        other.setChecked(false);
                    }
                }
                option.setChecked(checked);
                notifyDataSetChanged();
            });
        }

        /** Ticks the option of that name alone (a template's choice). */
        public void check(String name) {
            for (ConfigDbInfoBean.BaseDTO option : options) {
                // Each option is set, not just the match, so earlier ticks are cleared. Options
                // with equal names are all ticked, and no match leaves nothing ticked.
                option.setChecked(TextUtils.equals(option.getName(), name));
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final ItemConfigStep1DeviceBinding binding;

            public Holder(ItemConfigStep1DeviceBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
