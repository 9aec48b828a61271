/*
 * Shows a summary for one ear-tag gateway: online and offline tag counts, the online icon, and a
 * chart page fed with low, high and normal counts. initView collects the gateway entries from
 * emData into list and listMacString, which share indices. setData shows the entry at index, and
 * the picker changes that index. Buttons open the tag list with the gateway's online flag, or the
 * settings page for the selected gateway's MAC.
 */
package com.garvemex.app.group.farmhouse.control.ear;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.echart.EchartView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EarFxFragment extends BaseFragment implements View.OnClickListener {
    private EchartView echartView;
    private TextView tvCentigrade;
    private TextView batchName;
    private TextView abnormal;
    private TextView normal;
    private TextView offSum;
    private TextView EraMarkOnlineCount;
    private ImageView type;

    List<Map<String, ParticularsBean.DataBean.EarBean1>> emData;
    List<ParticularsBean.DataBean.EarBean1> list;
    ParticularsBean.DataBean.EarBean1 earBean1;
    /**
     * Filled in the same loop and order as list, so a picker position picks the matching gateway
     * in both.
     */
    private List<String> listMacString ;

    int index;
    /**
     * These counts are doubles, so feed sends them as text such as "0.0".
     */
    double lowCount = 0;
    double highCount = 0;
    double normalCount = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.view_ear;
    }

    @Override
    protected void initView() {
        type = getView().findViewById(R.id.type);
        abnormal = getView().findViewById(R.id.abnormal);
        normal = getView().findViewById(R.id.normal);
        offSum = getView().findViewById(R.id.offSum);
        EraMarkOnlineCount = getView().findViewById(R.id.EraMarkOnlineCount);
        listMacString = new ArrayList<>();
        batchName = getView().findViewById(R.id.batchName);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        echartView = getView().findViewById(R.id.echartView);
        echartView.loadUrl("file:///android_asset/" + "erBiao_tem_statistics.html");
        tvCentigrade = getView().findViewById(R.id.tvCentigrade);

        emData = BaseApplication.getDataBean().getEmData();
        list = new ArrayList<>();
        // Keeps only the gateway entries; the tag entries in each map are skipped here.
        for (int i = 0; i < emData.size(); i++) {
            for (Map.Entry<String, ParticularsBean.DataBean.EarBean1> entry : emData.get(i).entrySet()) {
                if (entry.getKey().equals("EarMarkGatewayInfo")) {
                    String collectorMac = entry.getValue().getCollectorMac();
                    listMacString.add(collectorMac);
                    list.add(entry.getValue());
                }

            }
        }
        setData();
        getView().findViewById(R.id.right).setOnClickListener(this);
        getView().findViewById(R.id.setTing).setOnClickListener(this);
    }

    public void setData() {
        // With no gateways nothing is shown and earBean1 stays null, which the right button
        // checks.
        if (list.size() == 0) return;
        earBean1 = list.get(index);
        EraMarkOnlineCount.setText("" + earBean1.getEraMarkOnlineCount());
        // Offline count is total minus online; for example, 20 tags with 17 online shows 3.
        offSum.setText("" + (earBean1.getEraMarkCount() - earBean1.getEraMarkOnlineCount()));


        //异常
        abnormal.setText("" + earBean1.getEraMarkOnlineCount());
        //正常
        normal.setText("0");


        batchName.setText("网关" + earBean1.getCollectorMac());
        if (earBean1.isOnlineStatus()) {
            type.setImageResource(R.mipmap.icon_zx);
        } else {
            type.setImageResource(R.mipmap.off);
        }

    }

    @Override
    protected void initData() {
        // Data is pushed only after the page has loaded, so receiveDataFromOriginal exists when it
        // is called.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                feed();
            }
        });

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                index = options1;
                setData();
            }
        });
    }

    /**
     * Builds a JSON array of three {value, name} objects in the order low, high, normal, then
     * hands it to the page's receiveDataFromOriginal as a string literal.
     */
    public void feed() {
        List<Bean> beanList = new ArrayList();

        Bean bean = new Bean("" + lowCount, "低温");
        beanList.add(bean);

        bean = new Bean("" + highCount, "高温");
        beanList.add(bean);

        bean = new Bean("" + normalCount, "正常");
        beanList.add(bean);

        Gson gson = new Gson();
        String json = gson.toJson(beanList);
        String url = "javascript:receiveDataFromOriginal('" + json + "') ";
        echartView.loadUrl(url);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.font_data) {
            pvOptions.setPicker(listMacString);
            pvOptions.show();
        } else if (id == R.id.right) {
            if (ClickUtils.isFastClick()) {
                if (earBean1 == null) return;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isOnlineStatus", earBean1.isOnlineStatus());
                toFragmentPage(VeinRouter.EAR.setBundle(bundle));
            }
        } else if (id == R.id.setTing) {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                // Guards against an empty list and an index past its end before reading the MAC.
                if (list.size() == 0) return;
                if (list.size() > index) {
                    bundle.putString("gateway", list.get(index).getCollectorMac());
                    toFragmentPage(VeinRouter.EARSTTING.setBundle(bundle));
                }

            }
        }
    }


    /**
     * Its two fields become the "value" and "name" keys of each object sent to the chart page.
     */
    public class Bean {
        private String value;
        private String name;

        public Bean(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
