/*
 * Shows a running clean-and-heat cycle: the active vehicle type, progress as the share of the set
 * time already elapsed, the temperature and minutes left, and a stop control. setData fills every
 * view from the H2CleanHeatInfo bean and wires the stop card. Stopping must pass the code check
 * and a HintDialog confirmation before setIssued sends SET_CLEAN_HEAT_SWITCH with type 0, and the
 * result comes back to issued as a toast. onFinishInflate must run before setData, because setData
 * writes to the views looked up there.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ViewIotNoLeisureLayout extends LinearLayout implements SettingHeadContract.View {
    SettingHeadPresenter settingHeadPresenter;
    SwipeRecyclerView swipeRecyclerView;
    CardView off;
    ImageView image;
    ProgressBar progressBar;
    TextView content;
    TextView tv_curVentilate;
    TextView name;

    TextView name1;
    TextView name2;

    /**
     * Copied from the bean on each setData: the type code picks which name goes in the header, and
     * the status code picks the icon.
     */
    int cleanHeatType;
    int cleanHeatStatusType;

    public ViewIotNoLeisureLayout(Context context) {
        super(context);
    }

    public ViewIotNoLeisureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotNoLeisureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        off = findViewById(R.id.off);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);


        image = findViewById(R.id.image);
        progressBar = findViewById(R.id.progressBar);
        content = findViewById(R.id.content);
        tv_curVentilate = findViewById(R.id.tv_curVentilate);
        name = findViewById(R.id.name);

        name1 = findViewById(R.id.name1);
        name2 = findViewById(R.id.name2);
    }

    public void setData(IotHBean.DataBean.H2CleanHeatInfo dataBean, FragmentManager mFragmentManager, String deviceId, int deviceCode, String cleanHeatTemp) {
        cleanHeatType = dataBean.getCleanHeatType();
        cleanHeatStatusType = dataBean.getCleanHeatStatus();
        settingHeadPresenter = new SettingHeadPresenter(this);
        image.setVisibility(GONE);
        if (cleanHeatStatusType == 1) {
            image.setImageResource(R.mipmap.ic_jr_1);
        }
        // The active type goes in name and the other two go in name1 and name2. Codes 1 to 3 match
        // the type codes the start list sends; any other value leaves the three labels unchanged.
        switch (cleanHeatType) {
            case 1:
                name.setText(ResourceTool.resString(R.string.拉货车));
                name1.setText(ResourceTool.resString(R.string.拉猪车));
                name2.setText(ResourceTool.resString(R.string.拉人车));
                break;
            case 2:
                name.setText(ResourceTool.resString(R.string.拉猪车));
                name1.setText(ResourceTool.resString(R.string.拉货车));
                name2.setText(ResourceTool.resString(R.string.拉人车));
                break;
            case 3:
                name.setText(ResourceTool.resString(R.string.拉人车));
                name1.setText(ResourceTool.resString(R.string.拉货车));
                name2.setText(ResourceTool.resString(R.string.拉猪车));
                break;
        }

        if (dataBean != null) {
            // A set-up time of 0 would make the division meaningless, so that case shows 0%
            // instead.
            if (dataBean.getCleanHeatSetUpTime() != 0) {
                // Elapsed share of the set time; set-up 30 with 12 minutes left gives (30 - 12) /
                // 30 * 100 = 60.
                float percentage = (dataBean.getCleanHeatSetUpTime() - dataBean.getCleanHeatSurplusTime()) * 1.0f / (dataBean.getCleanHeatSetUpTime()) * 100;
                progressBar.setProgress((int) percentage);
                BigDecimal bigDecimal1 = new BigDecimal(percentage);
                // The bar drops the fraction, while the text rounds half-up to two places; set-up
                // 3 with 2 left gives bar 33 and text "33.33%".
                BigDecimal bigDecimal2 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP);
                tv_curVentilate.setText(bigDecimal2 + "%");
            } else {
                progressBar.setProgress(0);
                tv_curVentilate.setText("0%");
            }
            progressBar.setMax(100);

        }

        // The coloured spans below depend on this exact layout: a 5-character label, the
        // temperature, 4 spaces and a 5-character label, then the minutes and the unit.
        String contents = "洗消温度：" + cleanHeatTemp + "    剩余时间：" + dataBean.getCleanHeatSurplusTime() + "分";

        SpannableString spannableString = new SpannableString(contents);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(R.color.colorMain));
        // The first span starts after the 5-character label and covers the temperature. The second
        // skips the 4 spaces and the 5-character label (9 characters) and runs to the end; with
        // cleanHeatTemp "60" the spans are 5 to 7 and 16 to the end.
        spannableString.setSpan(foregroundColorSpan, 5, 5 + cleanHeatTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(BaseApplication.instance.getResources().getColor(R.color.colorMain));
        spannableString.setSpan(foregroundColorSpan2, 5 + cleanHeatTemp.length() + 9, contents.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);


        // The stop card is visible only when the stored permission list contains this entry; the
        // click handler is attached either way.
        if (SPUtils.getList("permissionList").contains("IoT:para:send")) {
            off.setVisibility(VISIBLE);
        } else {
            off.setVisibility(GONE);
        }

        off.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean correct) {
                        if (correct) {
                            HintDialog hintDialog = new HintDialog();
                            hintDialog.setData("", "是否确认停止", true);
                            hintDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... values) {
                                    // Only the "affirm" value sends the command and closes the
                                    // dialog; any other value is ignored.
                                    String type = values[0];
                                    switch (type) {

                                        case "affirm":
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("flag", true);
                                            // Type 0, as opposed to the codes 1 to 3 used to start
                                            // a cycle, is what this stop request sends.
                                            map.put("type", 0);
                                            map.put("deviceCode", deviceCode);
                                            settingHeadPresenter.setIssued(deviceId, EnvcCmdType.SET_CLEAN_HEAT_SWITCH.getCmdValue(), map);
                                            hintDialog.dismiss();
                                            break;
                                    }
                                }
                            });

                            hintDialog.show(mFragmentManager, "");
                        }
                    }
                });
            }
        });


    }


    @Override
    public void updateText(SettingBean setting, String code) {

    }

    @Override
    public void issued(ObjectData objectData) {
        // Same feedback as the start list: a fixed success toast, or the returned message when the
        // command fails.
        if (objectData.isSucceeded()) {
            ToastUtils.showToast("任务下达成功，一分钟后生效");
        } else {
            ToastUtils.showToast(objectData.getMsg());
        }
    }
}
