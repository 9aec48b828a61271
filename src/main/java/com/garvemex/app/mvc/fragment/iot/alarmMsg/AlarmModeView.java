/*
 * Shows the alarm contact section for one farm. It loads the contact records for the farm's warn
 * mode, lists them through AlarmModeAdapter, and handles the edit, test and save actions. setData
 * must run first: it stores the farm id, rule and fragment manager, shows the mode description and
 * asks IotPresenter for the records. These arrive in alarmByOrgId and refill the list shared with
 * the adapter. Events from AlarmMsgUpDataView switch the adapter's editing flag or post the whole
 * list, while adapter events open a test web page or an edit dialog for one record.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.AlarmByOrgIdBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class AlarmModeView extends LinearLayout implements IotContract.alarmByOrgId {
    AlarmModeAdapter alarmModeAdapter ;
    /**
     * The same instance the adapter holds. It is only cleared and refilled, never replaced, so the
     * adapter keeps seeing the current records.
     */
    List<AlarmByOrgIdBean.Data> list = new ArrayList<>();
    AlarmMsgUpDataView alarmMsgUpDataView;
    RecyclerView recyclerView;
    IotPresenter iotPresenter;
    String farmId;
    AlarmRuleBean.Data alarmRuleBean;
    FragmentManager childFragmentManager;
    TextView modeNexName;
    public AlarmModeView (Context context) {
        super(context);
    }
    public AlarmModeView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public AlarmModeView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        alarmMsgUpDataView = findViewById(R.id.alarmMsgUpDataView );
        // The reset button stays hidden at start and is hidden again after quit or a successful
        // save.
        alarmMsgUpDataView.findViewById(R.id.reset).setVisibility(View.GONE);
        // The presenter reports results back through alarmByOrgId on this view.
        iotPresenter = new IotPresenter(this);
        modeNexName = findViewById(R.id.modeName);
        recyclerView = findViewById(R.id.recyclerView);
        alarmModeAdapter = new AlarmModeAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(alarmModeAdapter);
        alarmModeAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int i) {
                switch (ob.toString()){
                    case "test":
                        AlarmByOrgIdBean.Data data = list.get(position);
                        String title = getContext().getString(R.string.告警测试);
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("titleName", SPUtils.getString(getContext(),"deptName",""));
                        // phone2 and contacter2 were just set by the adapter for the tapped entry.
                        // Each value goes through queryValue so it cannot break the query string.
                        String urlNew = "&orgId="+queryValue(data.getOrgUUId())+"&phoneNum="+queryValue(data.getPhone2())+"&contacter="+queryValue(data.getContacter2());
                        intent.putExtra("url", H5UrlUtils.getWarnPhoneTest(title)+urlNew);
                        // Required because the activity is started from the application context,
                        // not from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    case "upData"://更新数据
                        // The dialog receives the record itself and the index of the tapped
                        // contact within it.
                        AlarmUpDataInfoDialog alarmUpDataInfoDialog = new AlarmUpDataInfoDialog(list.get(position),i);
                        alarmUpDataInfoDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // Redraws every card, then closes the dialog.
                                alarmModeAdapter.notifyDataSetChanged();
                                alarmUpDataInfoDialog.dismiss();
                            }
                        });
                        // childFragmentManager comes from setData, so this needs setData to have
                        // run.
                        alarmUpDataInfoDialog.show(childFragmentManager,"");
                        break;
                }
            }
        });
        alarmMsgUpDataView.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                switch (ob.toString()){
                    case "modify":
                        // Rebinds all cards with editing on, so name taps start reaching the
                        // "upData" case.
                        alarmModeAdapter.upDataName(true);
                        break;
                    case "quit":
                        alarmModeAdapter.upDataName(false);
                        alarmMsgUpDataView.setView();
                        alarmMsgUpDataView.findViewById(R.id.reset).setVisibility(View.GONE);
                        break;
                    case "save":
                        // alarmRuleBean is set in setData, and the list posted is the one
                        // currently shown.
                        setPhone(farmId,alarmRuleBean.getWarnMode());
                        break;
                }
            }
        });
    }
    public void setData(String farmId, AlarmRuleBean.Data alarmRuleBean,FragmentManager childFragmentManager) {
        this.farmId = farmId;
        this.alarmRuleBean = alarmRuleBean;
        this.childFragmentManager = childFragmentManager;
        // The mode code from the rule selects the ModeEnum whose description is shown in brackets.
        ModeEnum byCode = ModeEnum.getByCode(alarmRuleBean.getWarnMode());
        modeNexName.setText("("+byCode.getDesc()+")");
        //获取预警方式管理明细
        iotPresenter.getAlarmByOrgId( farmId,  alarmRuleBean.getWarnMode());
    }
    @Override
    public void alarmByOrgId(AlarmByOrgIdBean data) {
        // On failure the list and the cards are left as they were.
        if (data.isSucceeded()) {
            list.clear();
            // A null payload leaves the list empty after the clear.
            if (data.getData() != null) {
                list.addAll(data.getData());
            }
            alarmModeAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Same split as the adapter's: on the given regex, trimmed, with null or empty input giving an
     * empty list.
     */
    public List<String> convertPhoneToList(String phone, String type) {
        List<String> list = new ArrayList<>();
        if (phone != null && !phone.isEmpty()) {

            // 按给定分隔符将字符串分割成数组
            String[] arrayStr = phone.split(type);

            // 将数组转换为List，并去除每个字符串两端的空格
            for (String str : arrayStr) {
                list.add(str.trim());
            }
        }

        return list;
    }
    public void setPhone(String farmId, int warnMode){
        RequestParams requestParams = new RequestParams();
        // farmId and warnMode go in the query, while the records go in the body.
        requestParams.url = "system/warn/config/period/batch?farmId="+farmId+"&warnMode="+warnMode;
        requestParams.tag =  "下发告警联系人和手机号";
        requestParams.type = "post";
        // Sent as is, so edits made to the shared records, including phone2 and contacter2, are
        // included.
        requestParams.object = list;
        AppManager.getInstance().getRequest().objectHttp(requestParams, ObjectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ObjectBean>() {
                    @Override
                    public void onNext(ObjectBean dateBean) {
                        // On success it leaves edit mode the same way "quit" does. The server
                        // message is shown as a toast either way.
                        if(dateBean.isSucceeded()){
                            alarmModeAdapter.upDataName(false);
                            alarmMsgUpDataView.setView();
                            alarmMsgUpDataView.findViewById(R.id.reset).setVisibility(View.GONE);
                        }
                        ToastUtils.showToast(dateBean.getMsg());
                    }
                });
    }

    /**
     * Escapes only the characters that would end or change a query value, e.g. "+66 81" gives
     * "%2B66%2081"; other text, such as a Chinese name, is left as it is.
     */
    private static String queryValue(String value) {
        if (value == null) return null;
        // "%" is replaced first. Otherwise the "%" in escapes added later, such as "%2B", would be
        // turned into "%252B".
        return value.replace("%", "%25").replace("&", "%26").replace("+", "%2B")
                .replace("#", "%23").replace(" ", "%20");
    }
}
