/*
 * Displays one product's specification sheet. start puts the product id in the launch Intent under
 * "pcid"; loadData reads it back and hands it to the presenter, and the presenter reports the
 * result through showProductInfo. findViews binds a label and a value TextView for each spec row,
 * plus the image, name and language views. showProductInfo depends on findViews having run first,
 * because it dereferences every one of those fields. For each spec it hides the label and value
 * together when the string is null or empty and shows both otherwise, so the screen lists only the
 * specs the bean fills in.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ProductInfoBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import unnamed.ImageLoader;
import unnamed.ProductInfoPresenter;
import unnamed.ProductInfoView;

/**
 * The generic parameter types the inherited presenter field used in loadData, and createPresenter
 * supplies a new ProductInfoPresenter; ProductInfoView is the interface through which the loaded
 * bean comes back.
 */
public class ProductInfoActivity extends BaseMvpActivity<ProductInfoPresenter>
        implements ProductInfoView {


    /**
     * Spec rows come in label/value pairs, and showProductInfo gives both views of a pair the same
     * visibility, so a row never shows a label without its value.
     */
    public TextView partsText;
    public TextView partsLabel;
    public TextView shellMaterialText;
    public TextView shellMaterialLabel;
    public TextView colorText;
    public TextView colorLabel;
    public TextView dissipateHeatText;
    public TextView dissipateHeatLabel;
    public TextView rockerText;
    public TextView rockerLabel;
    public TextView speakerText;
    public TextView speakerLabel;
    /**
     * Name and language have no label partner and are never hidden, even when the bean's value is
     * empty.
     */
    public TextView deviceNameText;

    public TextView languageText;

    /**
     * The extra key must stay "pcid" to match loadData. A null pcid is stored as is, and loadData
     * then passes null to the presenter.
     */
    public static void start(Activity activity, String pcid) {
        Intent intent = new Intent(activity, ProductInfoActivity.class);
        intent.putExtra("pcid", pcid);
        activity.startActivity(intent);
    }

    /**
     * Large product picture, filled by ImageLoader from the bean's big-image value.
     */
    public ImageView deviceImage;
    public TextView systemText, systemLabel;
    public TextView cpuText, cpuLabel;
    public TextView gpuText, gpuLabel;
    public TextView memoryText, memoryLabel;
    public TextView hardDiskText, hardDiskLabel;
    public TextView soundCardText, soundCardLabel;
    public TextView screenText, screenLabel;
    public TextView batteryText, batteryLabel;
    public TextView interfacesText, interfacesLabel;
    public TextView networkText, networkLabel;
    public TextView sizeText, sizeLabel;
    public TextView weightText, weightLabel;

    /**
     * Every id looked up in findViews must exist in this layout; findViewById returns null for a
     * missing id, and showProductInfo would then fail with a NullPointerException.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    public void findViews() {
        super.findViews();
        deviceImage = findViewById(R.id.device_detail);
        languageText = findViewById(R.id.language);
        deviceNameText = findViewById(R.id.device_info);
        systemText = findViewById(R.id.system);
        systemLabel = findViewById(R.id.system_label);
        cpuLabel = findViewById(R.id.cpu_label);
        cpuText = findViewById(R.id.cpu_info);
        gpuLabel = findViewById(R.id.gpu_label);
        gpuText = findViewById(R.id.gpu_info);
        memoryLabel = findViewById(R.id.memory_label);
        memoryText = findViewById(R.id.memory_info);
        hardDiskLabel = findViewById(R.id.harddisk_label);
        hardDiskText = findViewById(R.id.harddisk_info);
        soundCardLabel = findViewById(R.id.soundcard_label);
        soundCardText = findViewById(R.id.soundcard_info);
        screenLabel = findViewById(R.id.screen_label);
        // This id comes from the appcompat library's R class rather than the app's, so the screen
        // value view in the layout must use that id.
        screenText = findViewById(androidx.appcompat.R.id.screen);
        batteryLabel = findViewById(R.id.battery_label);
        batteryText = findViewById(R.id.battery_info);
        interfacesLabel = findViewById(R.id.interface_label);
        interfacesText = findViewById(R.id.interfaces_info);
        networkLabel = findViewById(R.id.network_label);
        networkText = findViewById(R.id.network_info);
        sizeLabel = findViewById(R.id.size_label);
        sizeText = findViewById(R.id.size_info);
        weightLabel = findViewById(R.id.weight_label);
        weightText = findViewById(R.id.weight_info);
        partsLabel = findViewById(R.id.parts_label);
        partsText = findViewById(R.id.parts_info);
        shellMaterialLabel = findViewById(R.id.material_label);
        shellMaterialText = findViewById(R.id.material_info);
        colorLabel = findViewById(R.id.color_label);
        colorText = findViewById(R.id.color_info);
        dissipateHeatLabel = findViewById(R.id.heatout_label);
        dissipateHeatText = findViewById(R.id.heatout_info);
        rockerLabel = findViewById(R.id.rocker_label);
        rockerText = findViewById(R.id.rocker_info);
        speakerLabel = findViewById(R.id.speaker_label);
        speakerText = findViewById(R.id.speaker_info);

    }

    @Override
    public void loadData() {
        // Only forwards the id and touches no view; the views are filled when the presenter calls
        // showProductInfo.
        presenter.loadDetail(getIntent().getStringExtra("pcid"));
    }


    @Override
    public void showProductInfo(ProductInfoBean data) {
        // Uses the application context rather than the activity and passes a placeholder drawable
        // for the image view. data must be non-null, since every line below calls a getter on it.
        ImageLoader.load(BaseApplication.getAppContext(), data.getDeviceBigImages(), deviceImage, R.drawable.image_placeholder_bg);
        deviceNameText.setText(data.getDeviceName());
        languageText.setText(data.getLanguage());
        // Each spec follows one rule, and TextUtils.isEmpty treats both null and "" as empty. For
        // example, getSystem() returning "" sets both system views to GONE, while a non-empty
        // value sets both to VISIBLE and shows that text. setText still runs when the value is
        // empty, which is harmless because the views are hidden.
        systemLabel.setVisibility(TextUtils.isEmpty(data.getSystem()) ? View.GONE : View.VISIBLE);
        systemText.setVisibility(TextUtils.isEmpty(data.getSystem()) ? View.GONE : View.VISIBLE);
        systemText.setText(data.getSystem());
        cpuLabel.setVisibility(TextUtils.isEmpty(data.getCpu()) ? View.GONE : View.VISIBLE);
        cpuText.setVisibility(TextUtils.isEmpty(data.getCpu()) ? View.GONE : View.VISIBLE);
        cpuText.setText(data.getCpu());
        gpuLabel.setVisibility(TextUtils.isEmpty(data.getGpu()) ? View.GONE : View.VISIBLE);
        gpuText.setVisibility(TextUtils.isEmpty(data.getGpu()) ? View.GONE : View.VISIBLE);
        gpuText.setText(data.getGpu());
        memoryLabel.setVisibility(TextUtils.isEmpty(data.getMemory()) ? View.GONE : View.VISIBLE);
        memoryText.setVisibility(TextUtils.isEmpty(data.getMemory()) ? View.GONE : View.VISIBLE);
        memoryText.setText(data.getMemory());
        hardDiskLabel.setVisibility(TextUtils.isEmpty(data.getHardDisk()) ? View.GONE : View.VISIBLE);
        hardDiskText.setVisibility(TextUtils.isEmpty(data.getHardDisk()) ? View.GONE : View.VISIBLE);
        hardDiskText.setText(data.getHardDisk());
        soundCardLabel.setVisibility(TextUtils.isEmpty(data.getSoundCard()) ? View.GONE : View.VISIBLE);
        soundCardText.setVisibility(TextUtils.isEmpty(data.getSoundCard()) ? View.GONE : View.VISIBLE);
        soundCardText.setText(data.getSoundCard());
        // The screen row uses the value view bound from the appcompat id in findViews.
        screenLabel.setVisibility(TextUtils.isEmpty(data.getScreen()) ? View.GONE : View.VISIBLE);
        screenText.setVisibility(TextUtils.isEmpty(data.getScreen()) ? View.GONE : View.VISIBLE);
        screenText.setText(data.getScreen());
        batteryLabel.setVisibility(TextUtils.isEmpty(data.getBattery()) ? View.GONE : View.VISIBLE);
        batteryText.setVisibility(TextUtils.isEmpty(data.getBattery()) ? View.GONE : View.VISIBLE);
        batteryText.setText(data.getBattery());
        interfacesLabel.setVisibility(TextUtils.isEmpty(data.getInterfaces()) ? View.GONE : View.VISIBLE);
        interfacesText.setVisibility(TextUtils.isEmpty(data.getInterfaces()) ? View.GONE : View.VISIBLE);
        interfacesText.setText(data.getInterfaces());
        networkLabel.setVisibility(TextUtils.isEmpty(data.getNetwork()) ? View.GONE : View.VISIBLE);
        networkText.setVisibility(TextUtils.isEmpty(data.getNetwork()) ? View.GONE : View.VISIBLE);
        networkText.setText(data.getNetwork());
        sizeLabel.setVisibility(TextUtils.isEmpty(data.getSize()) ? View.GONE : View.VISIBLE);
        sizeText.setVisibility(TextUtils.isEmpty(data.getSize()) ? View.GONE : View.VISIBLE);
        sizeText.setText(data.getSize());
        weightLabel.setVisibility(TextUtils.isEmpty(data.getWeight()) ? View.GONE : View.VISIBLE);
        weightText.setVisibility(TextUtils.isEmpty(data.getWeight()) ? View.GONE : View.VISIBLE);
        weightText.setText(data.getWeight());
        // Parts, shell material, colour, heat dissipation, rocker and speaker repeat the same
        // empty-check rule. A new spec row needs its label and value bound in findViews and the
        // same three lines here.
        partsLabel.setVisibility(TextUtils.isEmpty(data.getParts()) ? View.GONE : View.VISIBLE);
        partsText.setVisibility(TextUtils.isEmpty(data.getParts()) ? View.GONE : View.VISIBLE);
        partsText.setText(data.getParts());
        shellMaterialLabel.setVisibility(TextUtils.isEmpty(data.getShellMaterial()) ? View.GONE : View.VISIBLE);
        shellMaterialText.setVisibility(TextUtils.isEmpty(data.getShellMaterial()) ? View.GONE : View.VISIBLE);
        shellMaterialText.setText(data.getShellMaterial());
        colorLabel.setVisibility(TextUtils.isEmpty(data.getColor()) ? View.GONE : View.VISIBLE);
        colorText.setVisibility(TextUtils.isEmpty(data.getColor()) ? View.GONE : View.VISIBLE);
        colorText.setText(data.getColor());
        dissipateHeatLabel.setVisibility(TextUtils.isEmpty(data.getDissipateHeat()) ? View.GONE : View.VISIBLE);
        dissipateHeatText.setVisibility(TextUtils.isEmpty(data.getDissipateHeat()) ? View.GONE : View.VISIBLE);
        dissipateHeatText.setText(data.getDissipateHeat());
        rockerLabel.setVisibility(TextUtils.isEmpty(data.getRocker()) ? View.GONE : View.VISIBLE);
        rockerText.setVisibility(TextUtils.isEmpty(data.getRocker()) ? View.GONE : View.VISIBLE);
        rockerText.setText(data.getRocker());
        speakerLabel.setVisibility(TextUtils.isEmpty(data.getSpeaker()) ? View.GONE : View.VISIBLE);
        speakerText.setVisibility(TextUtils.isEmpty(data.getSpeaker()) ? View.GONE : View.VISIBLE);
        speakerText.setText(data.getSpeaker());
    }

    /**
     * Builds the presenter with no arguments; the product id reaches it only later, through
     * loadDetail in loadData.
     */
    @Override
    public ProductInfoPresenter createPresenter() {
        return new ProductInfoPresenter();
    }
}
