/*
 * A LinearLayout around a BannerTool2 image carousel. onFinishInflate finds the banner and binds a
 * presenter. into asks the presenter for banners of one info type and applies the visibility its
 * caller requests. The presenter answers through banner, which loads the image URLs, hides the
 * view when there are none, and opens a WebActivity for items that have a skip URL.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BannerBean;
import com.garvemex.app.global.tool.BannerTool2;
import com.garvemex.app.mvc.activity.WebActivity;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewBanner extends LinearLayout implements LcContract.getBanner {

    BannerTool2 banner;
    LcPresenter lcPresenter;

    public ViewBanner(Context context) {
        super(context);
    }

    public ViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        banner = (BannerTool2) findViewById(R.id.banner);

        lcPresenter = new LcPresenter(this);

    }

    @Override
    public void banner(BannerBean bannerBean) {
        // A failed response leaves the banner and the visibility set by into unchanged.
        if (bannerBean.isSucceeded()) {
            List<BannerBean.Data> data = bannerBean.getData();
            List<String> urls = new ArrayList<>();
            if (data != null) {
                urls = data.stream().map(BannerBean.Data::getImgUrl).collect(Collectors.toList());
            }
            // This overrides the visibility applied in into, so a succeeded but empty answer
            // always hides the view.
            setVisibility(urls == null || urls.size() == 0 ? GONE : VISIBLE);
            banner.setImages(urls).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // urls is mapped one to one from data in the same order, so a click position
                    // indexes data directly.
                    BannerBean.Data data1 = data.get(position);
                    if (data1.getSkipUrl() != null) {

                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", data1.getSkipText());
                        intent.putExtra("url", data1.getSkipUrl());
                        // The activity is started from the application context rather than an
                        // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                    }
                }
            }).start();
        }
    }

    /**
     * The visibility is applied at once and may later be replaced by banner. lcPresenter exists
     * only after onFinishInflate.
     */
    public void into(int infoType, int view) {
        lcPresenter.getBanner(true, infoType);
        setVisibility(view);
    }

}
