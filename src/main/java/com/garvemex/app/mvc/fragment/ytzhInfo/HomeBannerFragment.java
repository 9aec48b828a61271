/*
 * Builds an auto-playing image carousel from the banner list the server returns for the user's
 * stored group, and opens a web page when a slide with a link is tapped. initView configures the
 * banner view and then calls getData. getData requests the list, maps it to image URLs and starts
 * the carousel once the response arrives on the main thread. MyImageLoader is how the banner draws
 * each URL, through Glide; initData does nothing.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvemex.app.databinding.FragmentHomeBannerBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BannerBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class HomeBannerFragment extends BaseFragment <FragmentHomeBannerBinding> {


    @Override
    protected void initView() {

        // The view is only configured here, before any data exists; slides appear when getData's
        // response calls start().
        getViewBinding().banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        MyImageLoader imageLoader = new MyImageLoader();
        getViewBinding().banner. setImageLoader(imageLoader);
        getViewBinding().banner.setBannerAnimation(Transformer.ZoomOutSlide);
        // Slides advance every 3000 ms.
        getViewBinding().banner.setDelayTime(3000);
        getViewBinding().banner.isAutoPlay(true);
        getViewBinding().banner.setIndicatorGravity(BannerConfig.CENTER);
        getData();
    }

    @Override
    protected void initData() {
    }

    public void getData() {
        RequestParams re = new RequestParams();
        // The group id comes from stored preferences; when none is stored the parameter is sent
        // empty.
        re.url = "system/rotationInfo/appBanner?groupId=" + SPUtils.getString(getContext(), "groupId", "");
        re.tag = "信息类型 1-APP关于我们 2-web登录轮播";
        // Results are observed on the main thread so onNext can update the banner directly.
        AppManager.getInstance().getRequest().get(re, BannerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BannerBean>() {
                    @Override
                    public void onNext(BannerBean dateBean) {
                        if (dateBean != null) {
                            List<BannerBean.Data> data = dateBean.getData();
                            List<String> imageUrls = new ArrayList<>();
                            if (data != null) {
                                // The mapping keeps list order, so slide position n matches data
                                // entry n in the click listener; null data leaves the image list
                                // empty.
                                imageUrls = data.stream().map(BannerBean.Data::getImgUrl).collect(Collectors.toList());
                            }

                            getViewBinding().banner.setImages(imageUrls)
                                    .setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {

                                            // Slides without a skip URL ignore taps; otherwise the
                                            // skip text becomes the page title and the skip URL
                                            // the address handed to WebActivity.
                                            if (data.get(position).getSkipUrl() != null) {
                                                Intent intent = new Intent(getContext(), WebActivity.class);
                                                intent.putExtra("title", data.get(position).getSkipText());
                                                intent.putExtra("url", data.get(position).getSkipUrl());
                                                startActivity(intent);
                                            }
                                        }
                                    }).start();
                        }
                    }
                });
    }

    /**
     * Bridges the banner library to Glide; path is one entry of the image URL list passed to
     * setImages.
     */
    public class MyImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

}
