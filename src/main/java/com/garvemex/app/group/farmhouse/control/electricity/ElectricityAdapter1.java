/*
 * Lists one card per power meter, each holding a chart page and the meter's latest phase voltages.
 * onBindViewHolder loads a bundled HTML chart into the row's EchartView; once that page finishes
 * loading, the row's texts are filled and getDataBatch requests the last two hours of power data,
 * whose payload testJS passes as JSON to the page's script. startTimeStr, endTimeStr and subId are
 * adapter-wide fields written in the page callback just before getDataBatch reads them to build
 * the URL, so they must be set first. list and deviceCode come only from setData.
 */
package com.garvemex.app.group.farmhouse.control.electricity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.PowerBean;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.BigDecimalUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 电力
 */

public class ElectricityAdapter1 extends RecyclerView.Adapter<ElectricityAdapter1.ViewHolder> {


    /**
     * Null until setData is called; getItemCount then reports 0.
     */
    List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list;
    private String startTimeStr;
    private String endTimeStr;
    private int deviceCode;
    private int subId;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows are inflated with the application instance as context, not the parent's.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_qt1, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each bind reloads the page and installs a new client, so the texts below stay unset
        // until the page has finished loading.
        holder.eChartView.loadUrl("file:///android_asset/XD_powerCurve.html");
        holder.eChartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The time window is the two hours up to now, as "yyyy-MM-dd HH:mm:ss".
                startTimeStr = DateUtils.localTimeToString(LocalDateTime.now().withNano(0).plusHours(-2));
                endTimeStr = DateUtils.localTimeToString(LocalDateTime.now().withNano(0));
                // The row position doubles as the meter's subId in the request.
                subId = position;
                // Keeps the first 16 characters of the update time with T replaced by a space,
                // that is the date plus hours and minutes; the time string must be at least 16
                // characters long.
                holder.time.setText("(更新时间:" + list.get(position).getUpdateTime().replace("T", " ").substring(0, 16) + ")");
                // Readings below 420 are shown to one digit with V, and readings of 420 or more
                // show as --; phases B and C follow the same rule.
                holder.tvAV.setText(list.get(position).getPhaseAVol() < 420 ? BigDecimalUtils.bigDecimalDigit(list.get(position).getPhaseAVol(), 1) + "V" : "--");
                holder.tvBV.setText(list.get(position).getPhaseBVol() < 420 ? BigDecimalUtils.bigDecimalDigit(list.get(position).getPhaseBVol(), 1) + "V" : "--");
                holder.tvCV.setText(list.get(position).getPhaseCVol() < 420 ? BigDecimalUtils.bigDecimalDigit(list.get(position).getPhaseCVol(), 1) + "V" : "--");
                holder.title.setText("电力曲线" + (position + 1));
                getDataBatch(holder.eChartView);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAV;
        private TextView tvCV;
        private TextView tvBV;
        private TextView title;
        private TextView time;
        private EchartView eChartView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAV = itemView.findViewById(R.id.tvAV);
            tvCV = itemView.findViewById(R.id.tvCV);
            tvBV = itemView.findViewById(R.id.tvBV);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            eChartView = itemView.findViewById(R.id.eChartView);
        }
    }


    /**
     * Replaces the rows and the device code sent with every chart request, then redraws all rows.
     */
    public void setData(List<FarmhouseParticularsBean.DataBean.EnvDataBean.PowerMeterInfos> list, int deviceCode) {
        this.list = list;
        this.deviceCode = deviceCode;
        notifyDataSetChanged();
    }

    public void testJS(Object obj, EchartView eChartView) {
        Gson gson = new Gson();
        String params = gson.toJson(obj);
        // 将数据交给页面中的 receiveDataFromOriginal 绘制曲线
        String jsStr = "javascript:receiveDataFromOriginal('" + params + "') ";
        eChartView.loadUrl(jsStr);
    }


    /**
     * 批量获取数据
     */
    private void getDataBatch(EchartView eChartView) {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取电力信息";
        // Built from deviceCode set in setData and from the subId and time window just set in the
        // page callback.
        requestParams.url = "/envc/data/powerDataByDateTime?deviceCode=" + deviceCode + "&subId=" + subId + "&startTimeStr=" + startTimeStr + "&endTimeStr=" + endTimeStr;
        // Not tied to any lifecycle; errors are only logged, and a non-200 code sends nothing to
        // the page.
        AppManager.getInstance().getRequest().get(requestParams, PowerBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PowerBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(PowerBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        testJS(bean.getData(), eChartView);
                    }

                }
            }
        });
    }

}
