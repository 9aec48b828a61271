/*
 * Shows four fixed device types in a four-column grid, plus a product image for the chosen one.
 * The adapter reports taps, which update index and call setImg. setImg builds an image address
 * from the selected item's value and loads it with Glide, and imgTarget lets only the newest load
 * reach imgView. The background image depends on whether permissionList holds "system:lc:main".
 */
package com.garvemex.app.lc;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLcDeviceBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

public class LcDeviceFragment extends BaseFragment<FragmentLcDeviceBinding> {
    LcDeviceAdapter lcDeviceAdapter;
    List<GeneralData> list;

    @Override
    protected void initView() {
        getViewBinding().imgBg.setBackgroundResource(permissionList.contains("system:lc:main") ? R.mipmap.ic_iot_farm_bg_lc : R.mipmap.ic_iot_farm_bg_kc);
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list = new ArrayList<>();
        // Each item holds a label, the device id as text and a selected flag. Only the first item
        // starts true, matching index's default of 0.
        list.add(new GeneralData(EnumDevType.D20.getDevName(), EnumDevType.D20.getDevId() + "", true));
        list.add(new GeneralData(EnumDevType.D20F.getDevName(), EnumDevType.D20F.getDevId() + "", false));
        list.add(new GeneralData("饮水控制器", EnumDevType.DWC.getDevId() + "", false));
        list.add(new GeneralData("无线传感器", EnumDevType.WIRELESS_SENSOR.getDevId() + "", false));
        lcDeviceAdapter = new LcDeviceAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(lcDeviceAdapter);
        setImg();
    }

    @Override
    protected void initData() {
        lcDeviceAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                index = item;
                setImg();
            }
        });
    }

    int index;

    private SimpleTarget<Drawable> imgTarget;

    public void setImg() {
        // The item's value is the device id, so an id of 7 would load
        // "resource/images/products/lc-7.png" under ConfigUtils.imgUrl2().
        String devUrl = "resource/images/products/lc-" + list.get(index).getV().toString() + ".png";
        // A failed load shows white, and the image is requested at its original size in ARGB_8888.
        RequestOptions options = new RequestOptions().error(R.color.white).override(Target.SIZE_ORIGINAL).format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(false);
        imgTarget = Glide.with(BaseApplication.instance).load(ConfigUtils.imgUrl2() + devUrl)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A slower earlier request is dropped because imgTarget now points at a
                        // newer target. A destroyed view is skipped so the binding is not touched.
                        if (this != imgTarget || getView() == null) {
                            return;
                        }
                        getViewBinding().imgView.setImageDrawable(resource);
                    }
                });
    }
}
