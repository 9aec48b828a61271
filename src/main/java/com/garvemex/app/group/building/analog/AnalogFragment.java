/*
 * Loads one device's transducer settings list from the server, shows it through AnalogAdapter,
 * lets the user edit it and sends the edited list back. The fragment keeps the same list object
 * that the adapter binds. Text edits in the adapter and picker choices here therefore both land in
 * that list before setCurve sends it. initView wires the picker and the adapter. initData does the
 * first load and registers a callback in which type 6 submits the list and any other type reloads
 * it. Picker results use type1 and item1, which are recorded when an icon is tapped, to know which
 * field and row to change.
 */
package com.garvemex.app.group.building.analog;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.STransducerInfoBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//模拟量
public class AnalogFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private AnalogAdapter analogAdapter;
    /**
     * Replaced by a new list on each successful load and then handed to the adapter, so both refer
     * to the same entries.
     */
    private List<STransducerInfoBean.Data.ParaGetSTransducerInfo.ParaSTransducerInfoList> list = new ArrayList<>();//数据集合 可修改
    private List<String> listString;//文字集合
    /**
     * type1 and item1 hold the field (0 for mode, 1 for fan type) and the row of the last icon
     * tap, for the picker callback to use.
     */
    private int type1;
    private int item1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_analog;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);

        // deviceCode comes from the fragment arguments and is used in both request URLs.
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_S_TRANSDUCER_INFO_CURVE.getCmdValue();

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                // The picker index is stored as the code itself, because the label lists below
                // follow the adapter's code order. For example, picking index 2 of the fan list
                // ("36") sets fanType to 2.
                if (type1 == 0) {
                    list.get(item1).setModel(options1);
                } else {
                    list.get(item1).setFanType(options1);
                }
                // A full refresh redraws the changed label, because the edited entry is one of the
                // adapter's own list objects.
                analogAdapter.notifyDataSetChanged();
            }
        });

        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        analogAdapter = new AnalogAdapter();
        analogAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
            }

            @Override
            public void onItemClick(int type, int position) {
                type1 = type;
                item1 = position;
                // Each case builds a fresh label list, loads it into the shared picker and shows
                // it. The ZERO branch lists modes and the ONE branch lists fan types, and any
                // other type opens nothing.
                switch (EnumUtils.getByCmdType(type)) {
                    case ZERO://0模式
                        listString = new ArrayList<>();
                        listString.add("关闭");
                        listString.add("变频风机");
                        listString.add("补偿风机");
                        pvOptions.setPicker(listString);
                        pvOptions.show();
                        break;
                    case ONE://1风机类型
                        listString = new ArrayList<>();
                        listString.add("18");
                        listString.add("24");
                        listString.add("36");
                        listString.add("50");
                        listString.add("51");
                        listString.add("54");
                        pvOptions.setPicker(listString);
                        pvOptions.show();
                        break;
                }
            }
        });
        recyclerView.setAdapter(analogAdapter);

    }


    @Override
    protected void initData() {
        getCurve();

        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int type) {
                // Type 6 shows a ToastDialog and submits the list. Every other type reloads from
                // the server, and a response with data replaces any unsent edits.
                if (type != 6) {
                    getCurve();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setCurve();
                }
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });
    }

    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "模拟量获取数据";
        // The GET path is the deviceCode followed by the read command's value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_TRANSDUCER_INFO_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().<STransducerInfoBean>get(params, STransducerInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<STransducerInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the current list, time and placeholder stay as they
                // were.
                e.printStackTrace();
            }

            @Override
            public void onNext(STransducerInfoBean varietiesBean) {
                if (varietiesBean != null) {
                    // The list is replaced only on a successful response. On a failed or empty
                    // response the old list and the adapter's data are kept, and the empty
                    // placeholder becomes visible.
                    List<STransducerInfoBean.Data.ParaGetSTransducerInfo.ParaSTransducerInfoList> newList = new ArrayList<>();
                    if (varietiesBean.getCode() == 200 && varietiesBean.getData().getParaGet_STransducerInfo() != null &&
                            varietiesBean.getData().getParaGet_STransducerInfo().getParaSTransducerInfoList() != null && varietiesBean.getData().getParaGet_STransducerInfo().getParaSTransducerInfoList().size() != 0) {

                        newList.addAll(varietiesBean.getData().getParaGet_STransducerInfo().getParaSTransducerInfoList());
                        list = newList;

                        if (list.size() != 0) {
                            // The displayed update time comes from the first entry only.
                            tvTime.setText(DateUtils.getUpdateTime(list.get(0).getUpdateTime()));
                        }

                        // Editability is set from variable.isRight() before the new data is
                        // swapped in, and each of the two calls refreshes all rows.
                        analogAdapter.setType(variable.isRight());
                        analogAdapter.setData(list);
                    }

                    if (newList.size() == 0) {
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                    } else {
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void setCurve() {
        RequestParams params = new RequestParams();
        // The list sent is the one the adapter edited in place, and it includes the picker
        // changes.
        params.params.put("paraSTransducerInfoList", list);

        params.tag = "下发";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_TRANSDUCER_INFO_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToast("下发失败");
                        // The dialog is dismissed on failure as well as after any non-null
                        // response.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean baseBean) {
                        if (baseBean != null) {
                            ToastUtils.showToast(baseBean.getMsg());

                            // On success, editing is switched off and then restored 400 ms later
                            // according to variable.isRight(). The Handler is created on the
                            // thread that runs this callback, which is the main thread because
                            // results are observed there, so the delayed runnable also runs on the
                            // main thread.
                            if (baseBean.getCode() == 200) {
                                analogAdapter.setType(false);

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        analogAdapter.setType(variable.isRight());
                                    }
                                }, 400);
                            }

                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
