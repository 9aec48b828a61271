/*
 * Shows a device's sensor configuration as a list and lets the user change each sensor's type and
 * send the list back to the device. initView reads the fragment arguments, the read and write
 * command values and sets up the picker and list; initData registers the refresh and send handler
 * and starts the first read with getCgq. A successful read rebuilds sensorList and
 * parameterAdapter, then calls farmhouseParticular, which fills each sensor's displayed reading
 * through getEnvData using the shared devInfo and values fields. setIssueCgq sends the whole
 * sensorList with a PUT request and, on success, briefly changes the adapter's mode before
 * restoring it.
 */
package com.garvemex.app.group.parameter.sensor;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.CgqSynchronizationBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * initData reads GET_SENSOR_INFO and SET_SENSOR_INFO, which initView assigns, so initView must run
 * before initData.
 */
public class SensorFragmentF80E extends BaseFragment {
  private List<String> cGqList = new ArrayList<>();
  /**
   * Sentinel meaning no list row has been picked yet; the picker callback ignores selections while
   * cgqItem still holds it.
   */
  private int cgqItem = -2014;
  private String SET_SENSOR_INFO;
  private String GET_SENSOR_INFO;
  private ToastDialog toastDialog;
  private int deviceType;
  private List<CgqSynchronizationBean.DataBean.ParaGetSensorInfo2Bean.ParaSensorInfo2ListBean>
      sensorList;
  private RecyclerView recyclerView_sensor;
  private ParticularsBean.DataBean devInfo;
  /**
   * Maps a sensor type to the next unused slot in that type's reading list; getEnvData reads and
   * advances it, and farmhouseParticular clears it after each house entry.
   */
  Map<Integer, Integer> values = new HashMap<>();
  private ParameterAdapterF80E parameterAdapter;

  @Override
  protected void initView() {
    // Bundle.getInt returns 0 when a key is absent, so a missing deviceCode or deviceType argument
    // becomes 0 rather than an error.
    deviceCode = getArguments().getInt("deviceCode");
    deviceType = getArguments().getInt("deviceType");
    SET_SENSOR_INFO = EnvcCmdType.SET_SENSOR_INFO2.getCmdValue();
    GET_SENSOR_INFO = EnvcCmdType.GET_SENSOR_INFO2.getCmdValue();
    /** Select传感器的值的滚轮 */
    initOptionPicker(
        new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // options1 is the index into cGqList, where 0 is the "停用" entry and 1 is the row's
            // single type entry; that index is stored directly as the sensor type.
            if (cgqItem != -2014) {
              sensorList.get(cgqItem).setSensorType(options1);
              parameterAdapter.notifyDataSetChanged();
            }
          }
        });

    /** 传感器列表 */
    recyclerView_sensor = getView().findViewById(R.id.recyclerView_sensor);
    // The adapter is not set here; it is created and attached only after the first successful read
    // in getCgq.
    recyclerView_sensor.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  @Override
  protected void initData() {
    // stType gets the read command and BaseApplication gets the write command, so both sides of
    // the exchange are registered before any request is made.
    stType = GET_SENSOR_INFO;
    BaseApplication.setCmdType(SET_SENSOR_INFO);
    setOnClickListenerPosition(
        new OnClickListenerPosition() {
          @Override
          public void onItemClick(int position) {
            // Position 6 sends the configuration, and any other position re-reads it; sending also
            // needs parameterAdapter, which exists only after a successful read.
            if (position != 6) {
              /** 下发读取 */
              getCgq();
            } else if (parameterAdapter != null) {
              /** 下发设置 */
              toastDialog = new ToastDialog();
              toastDialog.show(getFragmentManager(), "");
              setIssueCgq();
            }
          }

          @Override
          public void onItemClick(int position, int type) {}
        });

    // Initial load, so the list is filled as soon as the fragment's data is initialised.
    getCgq();
  }

  /** 获取传感器库 */
  private void getCgq() {
    RequestParams params = new RequestParams();
    params.tag = "传感器的从数据库";
    // For example, a deviceCode of 12 gives "/envc/para/dataOfApp/12/" followed by the read
    // command value.
    params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + GET_SENSOR_INFO;
    AppManager.getInstance()
        .getRequest()
        .get(params, CgqSynchronizationBean.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Subscriber<CgqSynchronizationBean>() {
              @Override
              public void onCompleted() {}

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
              }

              @Override
              public void onNext(CgqSynchronizationBean m) {
                if (m != null) {
                  // Null responses and codes other than 200 are dropped without any message, so
                  // the previously shown list and adapter stay in place.
                  if (m.getCode() == 200) {
                    // A fresh list is built on every successful response. The adapter is rebuilt
                    // below, so the old adapter's list and cgqItem refer to data that has been
                    // replaced.
                    sensorList = new ArrayList<>();
                    // FX devices carry their sensors in a separate section of the payload; every
                    // other device type, F80E included, reads getParaGet_SensorInfo2.
                    if (deviceType == EnumDevType.FX.getDevId()) {
                      if (m.getData() != null
                          && m.getData().getParaGet_ParaSensorInfoFx() != null) {
                        // After copying, the first sensor's update time is shown by replacing "T"
                        // with a space and keeping 16 characters, so "yyyy-MM-ddTHH:mm:ss" becomes
                        // "yyyy-MM-dd HH:mm".
                        for (int i = 0;
                            i
                                < m.getData()
                                    .getParaGet_ParaSensorInfoFx()
                                    .getParaSensorInfo2List()
                                    .size();
                            i++) {
                          sensorList.add(
                              m.getData()
                                  .getParaGet_ParaSensorInfoFx()
                                  .getParaSensorInfo2List()
                                  .get(i));
                        }
                        // 下发时间
                        if (sensorList.size() > 0)
                        tvTime.setText(
                            m.getData()
                                .getParaGet_ParaSensorInfoFx()
                                .getParaSensorInfo2List()
                                .get(0)
                                .getUpdateTime()
                                .replace("T", " ")
                                .substring(0, 16));
                      }
                    } else {
                      if (m.getData() != null && m.getData().getParaGet_SensorInfo2() != null) {
                        for (int i = 0;
                            i < m.getData().getParaGet_SensorInfo2().getParaSensorInfo2List().size();
                            i++) {
                          sensorList.add(
                              m.getData()
                                  .getParaGet_SensorInfo2()
                                  .getParaSensorInfo2List()
                                  .get(i));
                        }
                        // 下发时间
                        if (sensorList.size() > 0)
                        tvTime.setText(
                            m.getData()
                                .getParaGet_SensorInfo2()
                                .getParaSensorInfo2List()
                                .get(0)
                                .getUpdateTime()
                                .replace("T", " ")
                                .substring(0, 16));
                      }
                    }
                    // An empty list hides the card and shows the empty-state layout, and a
                    // non-empty list does the reverse; the adapter is still built in both cases.
                    if (sensorList.size() == 0) {
                      getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                      getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                    } else {
                      getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                      getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                    }
                    // A new adapter on each read drops any type edits that have not been sent yet.
                    parameterAdapter = new ParameterAdapterF80E();
                    // subList returns a view backed by sensorList, so type changes made through
                    // the F80E adapter land in sensorList, which setIssueCgq sends in full, rows
                    // past 11 included.
                    if (deviceType == EnumDevType.F80E.getDevId()) {
                      // F80E shows at most the first 11 sensors
                      parameterAdapter.setList(
                          sensorList.subList(0, Math.min(11, sensorList.size())), deviceType);
                    } else {
                      parameterAdapter.setList(sensorList, deviceType);
                    }
                    parameterAdapter.setType(variable.isRight());
                    parameterAdapter.setOnClickListenerPosition(
                        new OnClickListenerPosition() {
                          @Override
                          public void onItemClick(int position) {
                            cGqList = new ArrayList<>();
                            cGqList.add("停用");
                            // Each row offers "停用" plus one type: row 6 outdoor temperature, rows
                            // up to 7 temperature, and rows 8 and above by device type. For
                            // example, row 10 gives 静压 on F80E but NH3 on other devices, where 静压
                            // is row 12. Rows outside these cases offer only "停用".
                            if (position == 6) {
                              cGqList.add("室外温度");
                            } else if (position <= 7) {
                              cGqList.add("温度");
                            } else {
                              if (deviceType == EnumDevType.F80E.getDevId()) {
                                switch (position) {
                                  case 8:
                                    cGqList.add("湿度");
                                    break;
                                  case 9:
                                    cGqList.add("C02");
                                    break;
                                  case 10:
                                    cGqList.add("静压");
                                    break;
                                }
                              } else {
                                switch (position) {
                                  case 8:
                                    cGqList.add("湿度");
                                    break;
                                  case 9:
                                    cGqList.add("C02");
                                    break;
                                  case 10:
                                    cGqList.add("NH3");
                                    break;
                                  case 11:
                                    cGqList.add("H2S");
                                    break;
                                  case 12:
                                    cGqList.add("静压");
                                    break;
                                }
                              }
                            }
                            // Remembered so the picker callback in initView knows which sensor to
                            // update.
                            cgqItem = position;
                            pvOptions.setPicker(cGqList);
                            pvOptions.show();
                          }

                          @Override
                          public void onItemClick(int position, int type) {}
                        });
                    recyclerView_sensor.setAdapter(parameterAdapter);
                    // Readings are fetched only after sensorList has been rebuilt, so
                    // farmhouseParticular always fills the current list.
                    farmhouseParticular(getArguments().getInt("houseId"));
                  }
                }
              }
            });
  }

  // 获取传感器数据以及数值
  private void farmhouseParticular(int id) {
    RequestParams params = new RequestParams();
    params.tag = "详情";
    // The house id comes from the fragment arguments and defaults to 0 when absent.
    params.url = "/house/basicInfo/curProductInfosOfHouse/" + id;
    AppManager.getInstance()
        .getRequest()
        .get(params, ParticularsBean.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Subscriber<ParticularsBean>() {
              @Override
              public void onCompleted() {}

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
              }

              @Override
              public void onNext(ParticularsBean m) {
                if (m != null && m.getCode() == 200 && m.getData() != null) {
                  // With no sensors there is nothing to fill, and the adapter is not refreshed.
                  if (sensorList != null && sensorList.size() != 0) {
                    // Every house entry overwrites the displayed value of every sensor, so the
                    // values left showing come from the last entry in the response.
                    for (int j = 0; j < m.getData().size(); j++) {
                      // devInfo must be set before getEnvData runs, because getEnvData reads all
                      // its data from this field.
                      devInfo = m.getData().get(j);
                      for (int i = 0; i < sensorList.size(); i++) {
                        sensorList
                            .get(i)
                            .setSetTemperature(
                                getEnvData(sensorList.get(i).getSensorType(),
                                    sensorList.get(i).getSensorId()));
                      }
                      // Resets the per-type slot counters so the next house entry starts each type
                      // at slot 0.
                      values.clear();
                    }
                    parameterAdapter.notifyDataSetChanged();
                  }
                }
              }
            });
  }

  /**
   * Temperature (type 1) uses the sensor's own index into the temps list, while types 2 to 7
   * ignore index and take the next unused slot for that type from values. For example, three
   * humidity sensors in list order get humis slots 0, 1 and 2. Each entry keeps the text after its
   * first colon, known placeholder values become "--", and an unknown type returns "".
   */
  public String getEnvData(int type, int index) {
    String value = "";

    Integer sensorId = values.get(type);
    // The first sensor of a type in a pass starts at slot 0.
    if (sensorId == null) sensorId = 0;

    switch (type) {
      case 1:
        if (devInfo.getEnvData().getDetailedInfo().getTempData() != null
            && devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().size() > index
            && devInfo.getEnvData().getDetailedInfo().getTempData().getTemps().get(index)
                != null) {
          value =
              devInfo
                  .getEnvData()
                  .getDetailedInfo()
                  .getTempData()
                  .getTemps()
                  .get(index)
                  .split(":")[1];
        }
        // The raw temperature values 99.9 and 999 are shown as "--".
        if (value.equals("99.9") || value.equals("999")) {
          value = "--";
        }
        break;
      case 2:
        List<String> humis = devInfo.getEnvData().getDetailedInfo().getHumiData().getHumis();
        // The counter advances only when a reading is present, so a null slot is seen again by
        // every later sensor of the same type, and each of those gets "".
        if (humis != null && humis.size() > sensorId && humis.get(sensorId) != null) {
          value = humis.get(sensorId).split(":")[1];
          sensorId++;
        }
        // A humidity value of 255 is shown as "--", while types 3 to 7 use 65535 for the same
        // purpose.
        if (value.equals("255")) {
          value = "--";
        }
        break;
      case 3:
        List<String> co2s = devInfo.getEnvData().getDetailedInfo().getCo2Data().getCo2s();
        if (co2s != null && co2s.size() > sensorId && co2s.get(sensorId) != null) {
          value = co2s.get(sensorId).split(":")[1];
          sensorId++;
        }
        if (value.equals("65535")) {
          value = "--";
        }
        break;
      case 4:
        List<String> nh3s = devInfo.getEnvData().getDetailedInfo().getNh3Data().getNh3s();
        if (nh3s != null && nh3s.size() > sensorId && nh3s.get(sensorId) != null) {
          value = nh3s.get(sensorId).split(":")[1];
          sensorId++;
        }
        if (value.equals("65535")) {
          value = "--";
        }
        break;
      case 5:
        List<String> h2s = devInfo.getEnvData().getDetailedInfo().getH2sData().getH2s();
        if (h2s != null && h2s.size() > sensorId && h2s.get(sensorId) != null) {
          value = h2s.get(sensorId).split(":")[1];
          sensorId++;
        }
        if (value.equals("65535")) {
          value = "--";
        }
        break;
      case 6:
        List<String> nps = devInfo.getEnvData().getDetailedInfo().getNpData().getNps();
        if (nps != null && nps.size() > sensorId && nps.get(sensorId) != null) {
          value = nps.get(sensorId).split(":")[1];
          sensorId++;
        }
        if (value.equals("65535")) {
          value = "--";
        }
        break;
      case 7:
        List<String> windSpeeds =
            devInfo.getEnvData().getDetailedInfo().getWindSpeedData().getWindSpeeds();
        if (windSpeeds != null && windSpeeds.size() > sensorId && windSpeeds.get(sensorId) != null) {
          value = windSpeeds.get(sensorId).split(":")[1];
          sensorId++;
        }
        if (value.equals("65535")) {
          value = "--";
        }
        break;
    }

    // Written back on every call; for temperature the stored value is unchanged because case 1
    // never touches sensorId.
    values.put(type, sensorId);

    return value;
  }

  /** 设备下发传感器配置 */
  private void setIssueCgq() {
    RequestParams params = new RequestParams();
    // The whole list is sent, including sensors the F80E adapter does not display.
    params.params.put("paraSensorInfo2List", sensorList);
    params.tag = "下发数据库到设备";
    // Device code and write command go in the query string, while the sensor list goes in the
    // request parameters.
    params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + SET_SENSOR_INFO;
    AppManager.getInstance()
        .getRequest()
        .put(params, InformationBean.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Subscriber<InformationBean>() {
              @Override
              public void onCompleted() {}

              @Override
              public void onError(Throwable e) {
                e.printStackTrace();
                // Network errors close the progress dialog opened in initData and show a failure
                // toast.
                if (toastDialog != null) {
                  toastDialog.dismiss();
                }
                ToastUtils.showToast("下发失败");
              }

              @Override
              public void onNext(InformationBean m) {
                if (m != null) {
                  if (m.getCode() == 200) {
                    // On success the adapter is put into mode false and the dialog switches to the
                    // send message; 400 ms later the adapter's mode is restored from variable.
                    parameterAdapter.setType(false);
                    toastDialog.setType(EnumContent.issue.getName());
                    new Handler()
                        .postDelayed(
                            new Runnable() {
                              @Override
                              public void run() {
                                parameterAdapter.setType(variable.isRight());
                                // When itemType is 2, the base-class listener is also triggered
                                // with position 10 after the delay.
                                if (itemType == 2) {
                                  onClickListenerPosition1.onItemClick(10);
                                }
                              }
                            },
                            400);
                  } else {
                    // A non-200 code shows the server's message instead of the generic failure
                    // text.
                    if (toastDialog != null) {
                      toastDialog.dismiss();
                    }
                    ToastUtils.showToast(m.getMsg());
                  }
                } else {
                  if (toastDialog != null) {
                    toastDialog.dismiss();
                  }
                  ToastUtils.showToast("下发失败");
                }
              }
            });
  }

  @Override
  protected int setLayoutId() {
    // Layout inflated by BaseFragment; it must contain recyclerView_sensor, cardView and
    // relativeLayout_zwsj, which this class looks up by id.
    return R.layout.fragment_sensor_f;
  }
}
