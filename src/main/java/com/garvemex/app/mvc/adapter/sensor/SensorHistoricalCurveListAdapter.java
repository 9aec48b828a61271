/*
 * Shows one chart per sensor type, each drawn by a local HTML page inside an EchartView. A row
 * whose data list is null or empty shows the no-data view and hides the chart. Otherwise the type,
 * name, data points and a language flag are serialised to JSON and passed to the page's fn
 * function. This happens once right away and again when the page reports full progress.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.fragment.sensor.SensorHistoricalCurveFragment;
import com.garvemex.app.mvc.view.EchartView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorHistoricalCurveListAdapter extends RecyclerView.Adapter<SensorHistoricalCurveListAdapter.ViewHolder> {

    List<SensorHistoricalCurveFragment.DataBean> list;

    public void setData(List<SensorHistoricalCurveFragment.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SensorHistoricalCurveListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_historicalcurve_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SensorHistoricalCurveListAdapter.ViewHolder holder, final int position) {
        // The page is reloaded on every bind, which clears any chart drawn before in this view
        // before new data is sent.
        holder.echartView.loadUrl("file:///android_asset/HistorCurveH.html");

        SensorHistoricalCurveFragment.DataBean dataBean = list.get(position);

        SensorType type = dataBean.getByCmdType();

        holder.name.setText(type.getName() + type.getUnit());


        // Returns before any chart client is set or any data is sent, so an empty row only shows
        // the no-data view.
        if (dataBean.getList() == null || dataBean.getList().size() == 0) {
            holder.zwsj.setVisibility(View.VISIBLE);
            holder.echartView.setVisibility(View.GONE);
            return;
        }

        // These keys are what the page's fn receives as a single JSON object.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type.getType());

        map.put("typeName", type.getName());

        map.put("dataList", dataBean.getList());

        map.put("lan", Language.isWebLanguage());

        // Page loading is asynchronous. Feeding again at progress 100 covers the case where fn did
        // not yet exist when the first feed ran.
        holder.echartView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //页面加载完成后再传入数据
                if (newProgress == 100) {
                    feed(holder.echartView, map);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only ERROR-level console messages are logged; every other level is passed to the
                // default handling.
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        LogUtils.e("webview==" + consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                        LogUtils.e(consoleMessage.message());
                        break;
                    default:
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });

        // This immediate feed may run before the page has loaded; the progress callback above
        // repeats it once loading finishes.
        feed(holder.echartView, map);

        holder.zwsj.setVisibility(View.GONE);
        holder.echartView.setVisibility(View.VISIBLE);
    }

    public void feed(EchartView echartView, Map<String, Object> dataBeans) {
        if (dataBeans == null) {
            return;
        }
        // The map is placed inside single quotes in a JavaScript URL. For example, a map holding
        // only type "x" becomes javascript:fn('{"type":"x"}').
        String json = new Gson().toJson(dataBeans);
        String url = "javascript:fn('" + json + "') ";
        echartView.loadUrl(url);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private EchartView echartView;
        private RelativeLayout zwsj;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            echartView = (EchartView) itemView.findViewById(R.id.echartView);
            name = itemView.findViewById(R.id.name);
            zwsj = (RelativeLayout) itemView.findViewById(R.id.line_zwsj);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position gives each row its own holder and WebView, so charts are not
        // passed between rows.
        return position;
    }
}
