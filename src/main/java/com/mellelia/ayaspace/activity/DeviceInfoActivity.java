/*
 * Loads the specification of one device and fills in the sheet. loadData passes the extra to the
 * presenter's fetchMoreDeviceInfo. The answer comes back through onDeviceInfo from
 * MoreDeviceInfoListener, which copies each MoreDeviceInfo field into its matching text view.
 */
package com.mellelia.ayaspace.activity;

import android.view.ViewGroup;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.MoreDeviceInfo;
import com.mellelia.ayaspace.databinding.ActivityDeviceinfoBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import unnamed.DeviceInfoPresenter;
import unnamed.MoreDeviceInfoListener;

/** The handheld's specification sheet: extra "id" is the device MelleLiaDeviceActivity shows. */
public class DeviceInfoActivity extends BaseMvpActivity<DeviceInfoPresenter> implements MoreDeviceInfoListener {
    public ActivityDeviceinfoBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deviceinfo;
    }

    @Override
    public DeviceInfoPresenter createPresenter() {
        return new DeviceInfoPresenter();
    }

    @Override
    public void bindViews() {
        // The binding is set here in bindViews, and onDeviceInfo needs it to be set before the
        // result arrives.
        binding = ActivityDeviceinfoBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void loadData() {
        // A missing id extra is passed on as null.
        presenter.fetchMoreDeviceInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void onDeviceInfo(MoreDeviceInfo moreDeviceInfo) {
        // Each value is shown as received. Some view ids differ from the field names, e.g.
        // interfaces goes to jk and hardDisk to harddisk.
        binding.devicename.setText(moreDeviceInfo.deviceName);
        binding.desc.setText(moreDeviceInfo.title);
        binding.system.setText(moreDeviceInfo.system);
        binding.cpu.setText(moreDeviceInfo.cpu);
        binding.gpu.setText(moreDeviceInfo.gpu);
        binding.memory.setText(moreDeviceInfo.memory);
        binding.harddisk.setText(moreDeviceInfo.hardDisk);
        binding.screen.setText(moreDeviceInfo.screen);
        binding.battery.setText(moreDeviceInfo.battery);
        binding.network.setText(moreDeviceInfo.network);
        binding.soundcard.setText(moreDeviceInfo.soundCard);
        binding.speaker.setText(moreDeviceInfo.speaker);
        binding.jk.setText(moreDeviceInfo.interfaces);
        binding.rocker.setText(moreDeviceInfo.rocker);
        binding.parts.setText(moreDeviceInfo.parts);
        binding.dissipateheat.setText(moreDeviceInfo.dissipateHeat);
        binding.shellmaterial.setText(moreDeviceInfo.shellMaterial);
        binding.color.setText(moreDeviceInfo.color);
        binding.size.setText(moreDeviceInfo.size);
        binding.weight.setText(moreDeviceInfo.weight);
    }
}
