/*
 * Fetches a device's relay settings from the server, shows them through RelayLfZAdapter, lets the
 * user edit them in place, and sends the edited list back. initView reads deviceCode from the
 * arguments and wires the adapter so that tapping a row's fan model area opens the options picker.
 * initData sets up the picker callback, loads the data with relay(), and listens for action codes:
 * 6 uploads with relay_xf(), and any other code reloads. After setData, the fragment's listRelay
 * and the adapter's list are the same object, so row edits, picker choices and the upload all act
 * on one list.
 */
package com.garvemex.app.group.building.relay;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParaSRelayInfosBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RelayLfFragment extends BaseFragment {

    private RelayLfZAdapter relayAdapter;

    RecyclerView recyclerView_relay;
    private List<String> listType;
    /**
     * Row position of the record whose fan type the open picker will change. It is set when the
     * picker is shown and read when an option is chosen.
     */
    private int fanTypeItem;

    ParaSRelayInfosBean.Data.ParaGetSRelayInfo dataBean;

    /**
     * Replaced rather than cleared on every load. The adapter receives the new reference through
     * setList, and relay_xf sends whatever this list holds.
     */
    private List<ParaSRelayInfosBean.Data.ParaGetSRelayInfo.ParaSRelayInfos> listRelay = new ArrayList<>();

    @Override
    protected void initView() {

        // The arguments must carry an int under deviceCode; it is used in both request URLs.
        deviceCode = getArguments().getInt("deviceCode");

        stType = EnvcCmdType.SET_S_RELAY_INFO.getCmdValue();
        // Labels indexed by fan type code, so code 3 displays 50. The same list backs the picker,
        // so the chosen option index is stored directly as the code.
        listType = new ArrayList<>();
        listType.add("18");
        listType.add("24");
        listType.add("36");
        listType.add("50");
        listType.add("51");
        listType.add("54");
        recyclerView_relay = getView().findViewById(R.id.recyclerView_relay);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView_relay.setLayoutManager(linearLayoutManager);
        relayAdapter = new RelayLfZAdapter();
        relayAdapter.setType(listType);
        // Only the single-argument callback does anything here: the adapter passes the tapped row
        // position, which is remembered before the picker opens.
        relayAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int code) {
                fanTypeItem = code;
                pvOptions.setPicker(listType);
                pvOptions.show();
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });
        recyclerView_relay.setAdapter(relayAdapter);

        // Snaps scrolling so a single row settles in place after a fling.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(recyclerView_relay);
    }


    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into listType; for example, picking 24 stores fan type 1
                // on the remembered row. notifyDataSetChanged then redraws the label.
                listRelay.get(fanTypeItem).setFanType(options1);
                relayAdapter.notifyDataSetChanged();
            }
        });
        imgAlter.setVisibility(View.GONE);
        relay();
        // Action code 6 shows a progress dialog and uploads. Every other code reloads from the
        // server, which drops unsent edits because setData builds a new list.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int code) {
                if (code == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    relay_xf();
                } else {
                    relay();
                }
            }

            @Override
            public void onItemClick(int type, int position) {

            }
        });
    }

    private void relay_xf() {
        RequestParams params = new RequestParams();
        // The whole list, including edits from the row watchers and the picker, goes out in one
        // PUT with serialNo 0 and the set command value in the query string.
        params.params.put("paraSRelayInfos", listRelay);
        params.params.put("serialNo", 0);
        params.tag = "下发数据库到设备";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_RELAY_INFO.getCmdValue();
        // bindToLifecycle ties the request to the fragment's lifecycle, and results arrive on the
        // main thread, where views can be touched.
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (e.getMessage() != null) {
                            ToastUtils.showToast(e.getMessage());
                        }
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // On success the rows are first rebound read-only. 400 ms later
                                // they are rebound with the mode that variable.isRight() gives, so
                                // the fields drop focus before that mode is restored.
                                relayAdapter.setData(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        relayAdapter.setData(variable.isRight());
                                    }
                                }, 400);

                            }
                            // The server message is shown and the dialog closed whatever the code,
                            // as long as a non-null response arrived.
                            ToastUtils.showToast(bean.getMsg());
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void relay() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_S_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(params, ParaSRelayInfosBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaSRelayInfosBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the rows already on screen stay unchanged.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaSRelayInfosBean bean) {
                        if (bean != null) {
                            // Only a 200 response replaces the displayed data.
                            if (bean.getCode() == 200) {
                                setData(bean);
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void setData(ParaSRelayInfosBean bean) {


        listRelay = new ArrayList<>();
        if (bean.getData() != null) {

            dataBean = bean.getData().getParaGet_SRelayInfo();
            if (dataBean.getParaSRelayInfos() != null && dataBean.getParaSRelayInfos().size() != 0) {
                // The update time shown comes from the first record only.
                String time = dataBean.getParaSRelayInfos().get(0).getUpdateTime();
                tvTime.setText(DateUtils.getUpdateTime(time));
            }

            if (dataBean.getParaSRelayInfos() != null) {
                listRelay.addAll(dataBean.getParaSRelayInfos());
            }
            // The edit mode is set before the list, and each of the two calls triggers a full
            // rebind.
            relayAdapter.setData(variable.isRight());
            relayAdapter.setList(listRelay);
        }
        // An empty result, including a response with no data, hides the list container and shows
        // the empty-state layout instead.
        if (listRelay.size() == 0) {
            getView().findViewById(R.id.line).setVisibility(View.GONE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay;
    }

}
