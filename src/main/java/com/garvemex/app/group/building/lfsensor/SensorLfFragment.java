/*
 * Shows and edits the sensor configuration of one building controller. initView reads deviceCode
 * from the arguments and wires the adapter to an option picker. Tapping a row in edit mode fills
 * the picker with that row's allowed types, and a pick writes the chosen position back as the
 * row's type code. getCurve loads the configuration, then farmhouseParticular loads the house's
 * product details and fills each row's reading through getEnvData; the per-type counters in values
 * decide which reading each sensor gets. setCurve sends the whole edited list back and, on
 * success, briefly forces the list read-only.
 */
package com.garvemex.app.group.building.lfsensor;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.SSensorInfoBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SensorLfFragment extends BaseFragment {

   RecyclerView recyclerView;
    private SensorLfAdapter sensorLfAdapter;
    /**
     * Current rows. getCurve replaces this object on each load, so the adapter only sees the new
     * list once setList is called again.
     */
    private List<SSensorInfoBean.Data.ParaGetSSensorInfo.ParaSSensorInfoList> sensorList = new ArrayList<>();
    /**
     * The row whose type the picker is editing. Each row tap sets it, and the picker callback
     * reads it.
     */
    private int index;
   private ParticularsBean.DataBean devInfo;//接口数据
    /**
     * Counts, per sensor type, how many readings of that type have already been handed out.
     * getEnvData advances each count, and farmhouseParticular clears them for each product.
     */
    Map<Integer, Integer> values = new HashMap<>();//数据匹配辅助

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sensorlf;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        stType = EnvcCmdType.GET_S_SENSOR_INFO.getCmdValue();
        // deviceCode comes from the fragment arguments and is part of every request URL built
        // below.
        deviceCode = getArguments().getInt("deviceCode");
        // The picker callback stores the picked position as the type code of the row saved in
        // index. This works because the option lists built on a row tap are ordered by code:
        // picking the fourth entry for a row from 7 on sets type 3.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
               sensorList.get(index).setSensorType(options1);
                sensorLfAdapter.notifyDataSetChanged();
            }
        });


        // getView() must already return the inflated layout at this point, or the lookup fails.
        recyclerView =getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        sensorLfAdapter = new SensorLfAdapter();
        sensorLfAdapter.setClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int index2) {
                index = index2;
                List<String> optionOne = new ArrayList<>();
                // Same split as the adapter: rows 0–6 offer two choices and later rows offer
                // eight, with each list position equal to its type code.
                if (index2<7){
                    optionOne.add("停止");
                    optionOne.add("启用");
                }else{
                    optionOne.add("停止");
                    optionOne.add("温度");
                    optionOne.add("湿度");
                    optionOne.add("CO₂");
                    optionOne.add("进风口负压");
                    optionOne.add("出风口负压");
                    optionOne.add("进风口风速");
                    optionOne.add("出风口风速");
                }
                pvOptions.setPicker(optionOne);
                pvOptions.show();
            }

            @Override
            public void onItemClick(int position, int position2) {

            }
        });
        recyclerView.setAdapter(sensorLfAdapter);
    }

    @Override
    protected void initData() {
        getCurve();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // Page-level action. Code 6 shows a progress dialog and sends the edited list, and
                // setCurve closes the dialog when a reply or error arrives. Every other code
                // reloads from the device.
                switch (position){
                    case 6:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setCurve();

                        break;
                    default:
                        getCurve();
                        break;
                }

            }

            @Override
            public void onItemClick(int position1, int position2) {

            }
        });
    }

    /**
     * 查询楼房环境传感器
     */
    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "楼房传感器";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_SENSOR_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(params, SSensorInfoBean.class)
                .compose(this.<SSensorInfoBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SSensorInfoBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(SSensorInfoBean bean) {
                        if (bean != null) {
                            // A fresh list is made even when the response code is not 200, and it
                            // stays empty then, so the empty-state branch below runs.
                            sensorList = new ArrayList<>();
                            if (bean.getCode() == 200) {
                                sensorList.addAll(bean.getData().getParaGet_SSensorInfo().getParaSSensorInfoList());
                                // The adapter is not given the list here. farmhouseParticular
                                // first fills the readings into the rows and then calls setList.
                                farmhouseParticular(getArguments().getInt("houseId"));
                            }
                          if (sensorList.size()!=0){
                              // The update time shown is taken from the first row only.
                              tvTime.setText(DateUtils.getUpdateTime(sensorList.get(0).getUpdateTime()));
                              getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                              getView().findViewById(R.id.line).setVisibility(View.VISIBLE);

                          }else {
                              // With no rows, the adapter gets the empty list, so old rows
                              // disappear behind the empty-state view.
                              sensorLfAdapter.setList(sensorList);
                              getView().findViewById(R.id.line).setVisibility(View.GONE);
                              getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);

                          }
                            
                        }
                    }
                });
    }

    /**
     * 当前楼产品详情数据
     */
    private void farmhouseParticular(int id) {
        RequestParams params = new RequestParams();
        params.tag = "详情";
        params.url = "/house/basicInfo/curProductInfosOfHouse/" + id;
        AppManager.getInstance().getRequest().get(params, ParticularsBean.class)
                .compose(this.<ParticularsBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParticularsBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParticularsBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200 && bean.getData() != null) {
                                // Nothing to fill when the sensor load produced no rows.
                                if (sensorList == null||sensorList.size()==0){
                                    return;
                                }
                                // Each product in turn becomes devInfo and overwrites every row's
                                // reading, so the rows end up with values from the last product. A
                                // type code with no matching case gets an empty string.
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    devInfo = bean.getData().get(i);
                                    for (int j = 0; j < sensorList.size(); j++) {
                                        sensorList.get(j).setSetTemperature(getEnvData(sensorList.get(j).getSensorType(), sensorList.get(j).getSensorId()));
                                    }
                                    // Counters restart for each product, so each product's reading
                                    // lists are used from their first entry.
                                    values.clear();
                                }
                                // Edit mode follows variable.isRight() and is set before the list,
                                // so the rebind already uses it.
                                sensorLfAdapter.setType(variable.isRight());
                                sensorLfAdapter.setList(sensorList);


                            }
                        }

                    }
                });
    }

    /**
     * 匹配数据
     *
     * @param type 数据类型
     * @param id   传感器编号
     */
    public String getEnvData(int type, int id) {
        // Result for one sensor: the reading text, or an empty string when no entry is found or
        // the type has no case below.
        String datas = "";
        // vals is the index of the next unused reading of this type. It starts at 0 and is saved
        // back before returning.
        Integer vals = values.get(type);
        if (vals == null) {
            vals = 0;
        }
        switch (type) {
            case 1:
                // Temperature is looked up by the sensor's own id rather than by the counter, and
                // the value is the text after the first colon.
                if (devInfo.getEnvData().getDetailedInfo().getTempData() != null &&
                        devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(id) != null) {
                    datas = devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(id).split(":")[1];
                }
                // 99.9 counts as no temperature reading.
                if (Arrays.asList("99.9").contains(datas)) {
                    datas = "--";
                }
                break;

            case 2:

                List<String> humis = devInfo.getEnvData().getDetailedInfo().getHumiData().getHumis();
                // Other types take the next unused entry of their list in order, so the n-th
                // sensor of a type gets the n-th entry. With humidity entries "a:60" and "b:255",
                // the first humidity row gets "60" and the second gets "--", because 255 counts as
                // no value.
                if (humis != null && humis.size() > vals && humis.get(vals) != null) {
                    datas = humis.get(vals).split(":")[1];
                    vals++;
                }
                if (Arrays.asList("255").contains(datas)) {
                    datas = "--";
                }

                break;
            case 3:
                List<String> co2s = devInfo.getEnvData().getDetailedInfo().getCo2Data().getCo2s();
                if (co2s != null && co2s.size() > vals && co2s.get(vals) != null) {
                    datas = co2s.get(vals).split(":")[1];
                    vals++;
                }
                // For types 3 to 7, 65535 is the no-value marker.
                if (Arrays.asList("65535").contains(datas)) {
                    datas = "--";
                }

                break;
            case 4:
                List<String> nh3s = devInfo.getEnvData().getDetailedInfo().getNh3Data().getNh3s();
                if (nh3s != null && nh3s.size() > vals && nh3s.get(vals) != null) {
                    datas = nh3s.get(vals).split(":")[1];
                    vals++;
                }
                if (Arrays.asList("65535").contains(datas)) {
                    datas = "--";
                }
                break;
            case 5:
                List<String> h2s = devInfo.getEnvData().getDetailedInfo().getH2sData().getH2s();
                if (h2s != null && h2s.size() > vals && h2s.get(vals) != null) {
                    datas = h2s.get(vals).split(":")[1];
                    vals++;
                }
                if (Arrays.asList("65535").contains(datas)) {
                    datas = "--";
                }

                break;
            case 6:
                List<String> nps = devInfo.getEnvData().getDetailedInfo().getNpData().getNps();
                if (nps != null && nps.size() > vals && nps.get(vals) != null) {
                    datas = nps.get(vals).split(":")[1];
                    vals++;
                }
                if (Arrays.asList("65535").contains(datas)) {
                    datas = "--";
                }

                break;
            case 7:
                List<String> windSpeeds = devInfo.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();
                if (windSpeeds != null && windSpeeds.size() > vals && windSpeeds.get(vals) != null) {
                    datas = windSpeeds.get(vals).split(":")[1];
                    vals++;
                }
                if (Arrays.asList("65535").contains(datas)) {
                    datas = "--";
                }

                break;

        }
        // Stored even when unchanged, so a type seen for the first time gets an explicit 0.
        values.put(type, vals);
        return datas;
    }

    /**
     * 下发楼房传感器
     */
    private void setCurve() {
        RequestParams params = new RequestParams();
        // The whole list goes in the request body, including types chosen in the picker and
        // readings filled by getEnvData.
        params.params.put("paraSSensorInfoList", sensorList);
        params.tag = "楼房传感器下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_SENSOR_INFO.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request only shows a toast and closes the progress dialog, and
                        // the rows keep their edits.
                        ToastUtils.showToast("下发失败");
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            // The server's message is shown whatever the response code.
                            ToastUtils.showToast(bean.getMsg());
                            if (bean.getCode() == 200) {
                                // On success, editing is switched off and then, 400 ms later,
                                // restored to variable.isRight(), which rebinds all rows twice.
                                sensorLfAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sensorLfAdapter.setType(variable.isRight());
                                    }
                                }, 400);
                            }
                            // The dialog closes for any non-null reply, while a null reply leaves
                            // it open.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }

                        }
                    }
                });
    }


}
