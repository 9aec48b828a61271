/*
 * Shows and edits the relay settings of one device: a horizontal strip lists the relays, and the
 * selected relay's mode, thresholds, detail rows and last update time are shown below it. Data
 * flows from relay(), which loads all entries, to setType(), which builds the modes offered for
 * the current device and relay index, then to initialize(), which fills the inputs, and last to
 * initial(), which shows only the sections that the current mode uses. The fields index, list,
 * paraRelayInfoMain and type are shared by every step. Changing relay, mode or data must run
 * setType() again so that the picker labels and the visible sections match. Saving sends the
 * selected entry with PUT. The sync button asks for every relay in turn and then reloads.
 */
package com.garvemex.app.group.parameter.relay;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumRelay;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RelayFragmentK extends BaseFragment implements View.OnClickListener {


    @Override
    public void onResume() {
        // Reloads the relay data each time the fragment comes back to the front, so changes made
        // elsewhere are shown. The index selected before is kept.
        super.onResume();
        relay();

    }

    /**
     * Horizontal strip of relays, filled with paraGetRelayInfos. Tapping an item changes index.
     */
    SwipeRecyclerView recyclerView_relay;
    RelayKAdapter relayKAdapter;
    private TextView nextTitle, title1;
    private LinearLayout line1, line2, line4;
    private EditTextBase onTempDiff, offTempDiff, onTime, offTime;
    RecyclerView recyclerView;
    /**
     * Lists the detail rows of the selected entry. It is shown only for the mode types that use a
     * list.
     */
    RelayActivityAdapter relayActivityAdapter;
    /**
     * Picker labels, kept in the same order as beanList so that a picker position equals a Bean
     * id.
     */
    private List<String> stringList;
    private List<Bean> beanList;
    /**
     * deviceType comes from the fragment arguments. size is the relay count assumed for that
     * device type, and it bounds the sync loop and the strip length.
     */
    private int deviceType, size;
    /**
     * Mode type of the selected relay. initial() uses it to choose the visible sections, and
     * saveRelayInfo() uses it to decide whether the four inputs are copied.
     */
    private int type;

    @Override
    protected void initView() {
        title1 = getView().findViewById(R.id.title1);
        frameLayout = getView().findViewById(R.id.frameLayout);

        getView().findViewById(R.id.lineType).setOnClickListener(this);
        nextTitle = getView().findViewById(R.id.nextTitle);
        imgTb.setOnClickListener(this);
        tv_type = getView().findViewById(R.id.tv_type);
        // deviceCode and deviceType must be present in the arguments; they build every request URL
        // and choose the per-device rules.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        // K6 and any device type not named here get 16, K16PRO gets 20 and K9 gets 8. relay()
        // later shows size - 1 of these in the strip.
        if (deviceType == EnumDevType.K6.getDevId()) {
            size = 16;
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
            size = 20;
        } else if (deviceType == EnumDevType.K9.getDevId()) {
            size = 8;
        } else {
            size = 16;
        }
        recyclerView_relay = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_relay.setLayoutManager(manager);
        stringList = new ArrayList<>();
        relayKAdapter = new RelayKAdapter();
        relayKAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Selecting a relay swaps the working entry before setType() rebuilds the options,
                // so that initialize() reads the new relay's values.
                index = position;
                paraRelayInfoMain = list.get(index).getParaRelayInfoMain();
                setType();
            }

            @Override
            public void onItemClick(int position, int subPosition) {
            }
        });
        recyclerView_relay.setAdapter(relayKAdapter);

        onTempDiff = getView().findViewById(R.id.onTempDiff);
        offTempDiff = getView().findViewById(R.id.offTempDiff);
        onTime = getView().findViewById(R.id.onTime);
        offTime = getView().findViewById(R.id.offTime);

        line2 = getView().findViewById(R.id.line2);
        line1 = getView().findViewById(R.id.line1);
        line4 = getView().findViewById(R.id.line4);
        recyclerView = getView().findViewById(R.id.recyclerView);
        relayActivityAdapter = new RelayActivityAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(relayActivityAdapter);
        // The four inputs are editable only when variable.isRight() is true.
        setInitialize(variable.isRight());
    }

    /**
     * Builds the list of allowed modes for the current device and relay index, then re-renders.
     * Each Bean holds a label, the mode type that is stored in the entry, and an id equal to its
     * list position. Position 0 is always the stop mode. index and paraGetRelayInfos must already
     * be set, because relay() has to load first.
     */
    public void setType() {
        beanList = new ArrayList<>();
        beanList.add(new Bean(EnumRelay.stop.getDataName(), EnumRelay.stop.getDataId(), 0));
        // On a K9, relays at index 4 and 5 also offer window_Up, which moves crosswise from id 6
        // to id 7.
        if (deviceType == EnumDevType.K9.getDevId()) {   //K9回路设置
            if (index != 4 && index != 5) {
                beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 4));
                beanList.add(new Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 5));
                beanList.add(new Bean(EnumRelay.crosswise.getDataName(), EnumRelay.crosswise.getDataId(), 6));
            } else {
                beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 4));
                beanList.add(new Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 5));
                beanList.add(new Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
                beanList.add(new Bean(EnumRelay.crosswise.getDataName(), EnumRelay.crosswise.getDataId(), 7));
            }
        } else if (deviceType == EnumDevType.K16.getDevId()) {                        // K16回路设置
            // On a K16, the last relay in the strip leaves out window_Up and curtain_UP. For
            // example, with 15 relays in the strip, index 14 gets six modes after stop, while
            // index 0 to 13 get eight.
            if (index == paraGetRelayInfos.size() - 1) {
                beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
                beanList.add(new Bean(EnumRelay.timer.getDataName(), EnumRelay.timer.getDataId(), 5));
                beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 6));
            } else {
                beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                beanList.add(new Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
                beanList.add(new Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
                beanList.add(new Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
                beanList.add(new Bean(EnumRelay.timer.getDataName(), EnumRelay.timer.getDataId(), 5));
                beanList.add(new Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
                beanList.add(new Bean(EnumRelay.curtain_UP.getDataName(), EnumRelay.curtain_UP.getDataId(), 7));
                beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 8));
            }
        } else if (deviceType == EnumDevType.K16PRO.getDevId()) {  // K16PRO回路设置
            beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            beanList.add(new Bean(EnumRelay.DELETE.getDataName(), EnumRelay.DELETE.getDataId(), 2));
            beanList.add(new Bean(EnumRelay.time.getDataName(), EnumRelay.time.getDataId(), 3));
            beanList.add(new Bean(EnumRelay.wetted.getDataName(), EnumRelay.wetted.getDataId(), 4));
            beanList.add(new Bean(EnumRelay.timer.getDataName(), EnumRelay.timer.getDataId(), 5));
            beanList.add(new Bean(EnumRelay.window_Up.getDataName(), EnumRelay.window_Up.getDataId(), 6));
            beanList.add(new Bean(EnumRelay.curtain_UP.getDataName(), EnumRelay.curtain_UP.getDataId(), 7));
            beanList.add(new Bean(EnumRelay.when.getDataName(), EnumRelay.when.getDataId(), 8));
            beanList.add(new Bean(EnumRelay.crosswise.getDataName(), EnumRelay.crosswise.getDataId(), 9));

        } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {   //H1 H2回路设置
            // The H1/H2 rules are checked in order, so a relay that is both below 4 and among the
            // last two still gets warm. The last relay gets entrance and the second to last gets
            // powe. Index 6 to 9 get warm. Index 4 gets only the three fan modes, index 5 gets
            // heat, and the others get warm plus the fans.
            if (index < 4) {
                beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            } else if (index == paraGetRelayInfos.size() - 1) {
                beanList.add(new Bean(EnumRelay.entrance.getDataName(), EnumRelay.entrance.getDataId(), 1));
            } else if (index == paraGetRelayInfos.size() - 2) {
                beanList.add(new Bean(EnumRelay.powe.getDataName(), EnumRelay.powe.getDataId(), 1));
            } else if (index > 5 && index < 10) {
                beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
            } else {
                if (index == 4) {
                    // These fan modes use the literal types 2, 4 and 18. In initial(), type 2
                    // shows line1, type 4 shows line2 and type 18 shows both.
                    beanList.add(new Bean("拉流风机(温度)", 2, 1));
                    beanList.add(new Bean("拉流风机(时间)", 4, 2));
                    beanList.add(new Bean("拉流风机(温时)", 18, 3));
                } else if (index == 5) {
                    beanList.add(new Bean(EnumRelay.heat.getDataName(), EnumRelay.heat.getDataId(), 1));
                } else {
                    beanList.add(new Bean(EnumRelay.warm.getDataName(), EnumRelay.warm.getDataId(), 1));
                    beanList.add(new Bean("拉流风机(温度)", 2, 2));
                    beanList.add(new Bean("拉流风机(时间)", 4, 3));
                    beanList.add(new Bean("拉流风机(温时)", 18, 4));
                }
            }
        } else {                                                                                              //K6回路设置
            // Used for K6 and for every device type not matched above. The literal types line up
            // with initial(): 10 embeds the wetted page, types such as 14, 19 or 21 show the
            // detail list, and 25 matches no case, so every section stays hidden.
            beanList.add(new Bean(EnumContent.JIARE.getName(), 1, 1));
            beanList.add(new Bean(EnumContent.FENGJI_WD.getName(), 2, 2));
            beanList.add(new Bean(EnumContent.FENGJI_SJ.getName(), 4, 3));
            beanList.add(new Bean(EnumContent.SHILIAN.getName(), 10, 4));
            beanList.add(new Bean(EnumContent.FENGCHUANG.getName(), 14, 5));
            beanList.add(new Bean(EnumContent.MULIAN.getName(), 16, 6));
            beanList.add(new Bean(EnumContent.FENGJI_WS.getName(), 18, 7));
            beanList.add(new Bean(EnumContent.JFCS.getName(), 19, 8));
            beanList.add(new Bean(EnumContent.JFCS_WD.getName(), 21, 9));
            beanList.add(new Bean(EnumContent.JFCS_FY.getName(), 22, 10));
            beanList.add(new Bean(EnumContent.PQFJ.getName(), 24, 11));
            beanList.add(new Bean(EnumContent.HXTF.getName(), 25, 12));
        }
        // The label list is rebuilt each time, so the picker shown by the lineType click always
        // matches the current relay.
        stringList = beanList.stream().map(Bean::getName).collect(Collectors.toList());
        initialize();
    }

    /**
     * Turns editing of the four threshold inputs on or off together. Both focus flags are set,
     * because setFocusable alone still lets touch move the focus into the view.
     */
    public void setInitialize(boolean type) {
        onTempDiff.setFocusable(type);
        onTempDiff.setFocusableInTouchMode(type);
        offTempDiff.setFocusable(type);
        offTempDiff.setFocusableInTouchMode(type);
        onTime.setFocusable(type);
        onTime.setFocusableInTouchMode(type);
        offTime.setFocusable(type);
        offTime.setFocusableInTouchMode(type);
    }

    /**
     * Hides every optional section and resets the first title, then shows only what the current
     * type needs. Without the reset, sections left over from the previous mode would stay visible.
     * The two switches have no case labels in common, so at most one of them acts for a given
     * type.
     */
    private void initial() {
        recyclerView.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line4.setVisibility(View.GONE);
        frameLayout.setVisibility(View.GONE);
        title1.setText("启动偏差(℃)");
        switch (type) {
            case 1:

                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                break;
            case 2:
                line1.setVisibility(View.VISIBLE);
                break;
            case 4:
                recyclerView.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                break;
            case 10:
                // Type 10 embeds WettedFragment in the frame, passing deviceType and the selected
                // entry. commitAllowingStateLoss lets the swap run even after the state has been
                // saved.
                frameLayout.setVisibility(View.VISIBLE);
                WettedFragment fragment = new WettedFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("deviceType", deviceType);
                bundle.putSerializable("data", list.get(index));
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(frameLayout.getId(), fragment).commitAllowingStateLoss();
                break;
            case 12:
                frameLayout.setVisibility(View.VISIBLE);
                // Type 12 embeds the timer page in the same frame, with the selected entry only.
                ParaGet_timerK paraGet_timer = new ParaGet_timerK();
                Bundle bundle_ = new Bundle();
                bundle_.putSerializable("data", list.get(index));
                paraGet_timer.setArguments(bundle_);
                getChildFragmentManager().beginTransaction().replace(frameLayout.getId(), paraGet_timer).commitAllowingStateLoss();
                break;
        }
        switch (type) {
            case 14:
            case 15:
                recyclerView.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                break;
            case 16:
            case 17:
                recyclerView.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                break;
            case 18:
                line1.setVisibility(View.VISIBLE);   //拉流风机
                line2.setVisibility(View.VISIBLE);
                break;
            case 19:
            case 20:
                recyclerView.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                break;
            case 21:
            case 22:
                recyclerView.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                break;
            case 24:
                line4.setVisibility(View.VISIBLE);
                break;
            case 28:
                line1.setVisibility(View.VISIBLE);
                // Type 28 uses line1 for humidity, so the title set to the temperature label above
                // is replaced here.
                title1.setText("启动湿度(%)");
                break;
        }
        // Redraws the relay strip, for example to mark a newly selected item.
        relayKAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initData() {
        // Handles positions sent by the base fragment's listener: position 6 opens a progress
        // dialog and saves the current relay, and any other position reloads from the server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6)
                    relay();
                else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    saveRelayInfo();
                }
            }

            @Override
            public void onItemClick(int position, int subPosition) {
            }
        });

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                options = options1;
                // The picker returns a position, and positions equal Bean ids. For example, on a
                // K6, choosing the fourth label gives options1 = 3, which matches FENGJI_SJ with
                // type 4.
                List<Bean> list = beanList.stream().filter(b -> b.id == options1).collect(Collectors.toList());
                type = list.get(0).getType();
                // The chosen type is written into the working entry right away, so a later save
                // sends it. setType() then re-renders with the new mode.
                paraRelayInfoMain.setType(type);
                setType();
            }
        });

    }

    /**
     * Position of the last picker choice.
     */
    int options = 0;

    /**
     * Fetches all relay entries for deviceCode. A response whose code is not 200 is ignored, and
     * errors are only printed, so the screen keeps its previous data.
     */
    private void relay() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(params, RelayInfoBean.class).
                compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<RelayInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RelayInfoBean bean) {
                        if (bean != null && bean.getCode() == 200) {
                            list = new ArrayList<>();
                            list.addAll(bean.getData().getParaGet_RelayInfo());
                            if (list.size() != 0) {
                                // Reads entry index of the new list, so the selected relay
                                // survives a reload only if the response still has that many
                                // entries.
                                paraRelayInfoMain = list.get(index).getParaRelayInfoMain();
                                if (deviceType == EnumDevType.K6.getDevId()) {
                                    // subList returns a view of list, and it throws if the
                                    // response holds fewer than size - 1 entries. On a K9, for
                                    // example, size 8 puts entries 0 to 6 in the strip.
                                    paraGetRelayInfos = list.subList(0, size - 1);
                                } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
                                    paraGetRelayInfos = list.subList(0, size - 1);
                                } else if (deviceType == EnumDevType.K16PRO.getDevId()) {
                                    paraGetRelayInfos = list.subList(0, size);
                                } else {
                                    paraGetRelayInfos = list.subList(0, size - 1);
                                }
                                relayKAdapter.setData(paraGetRelayInfos);
                                setType();
                            } else {
                                // An empty response shows the no-data panel and hides the main
                                // content.
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line).setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Fills the screen from the selected entry. The mode label is the first Bean whose type equals
     * the stored type; if none matches, tv_type keeps its old text. type is refreshed from the
     * entry before initial() uses it.
     */
    public void initialize() {
        paraRelayInfoMain = list.get(index).getParaRelayInfoMain();
        List<Bean> bean = beanList.stream().
                filter(b -> b.type == paraRelayInfoMain.getType()).
                collect(Collectors.toList());
        if (bean.size() != 0)
            tv_type.setText(bean.get(0).getName());
        nextTitle.setText("继电器" + (index + 1));
        type = paraRelayInfoMain.getType();
        onTempDiff.setText(paraRelayInfoMain.getOnTempDiff());
        offTempDiff.setText(paraRelayInfoMain.getOffTempDiff());

        onTime.setText(paraRelayInfoMain.getOnTime());
        offTime.setText(paraRelayInfoMain.getOffTime());
        // Detail rows are editable under the same isRight() rule as the four inputs.
        relayActivityAdapter.setData(list.get(index).getParaRelayInfoDetailsList());
        relayActivityAdapter.setType(variable.isRight());
        tvTime.setText(DateUtils.getUpdateTime(paraRelayInfoMain.getUpdateTime()));
        initial();
    }

    /**
     * Asks the device to sync one relay, given by packId = items, and chains itself until all size
     * relays are done. The caller must reset item to 0 and create toastDialog first, because the
     * success path uses the dialog without a null check.
     */
    private void relay_tb(int items) {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        params.url = "/envc/para/app/" + getArguments().getInt("deviceCode") + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue() + "?packId=" + items;
        AppManager.getInstance().getRequest().get(params, RelayDataBean.class).
                compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("网络错误");
                    }

                    @Override
                    public void onNext(RelayDataBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // item counts the relays that succeeded. The loop starts the next
                                // request only while item < size. For example, with size 8,
                                // relay_tb(0) leads to relay_tb(1) and so on up to relay_tb(7),
                                // and then item reaches 8 and the chain stops.
                                item++;
                                toastDialog.setIndext("继电器" + item);
                                for (int xu = 0; xu < size; xu++) {
                                    if (item == xu) {
                                        relay_tb(xu);
                                    }
                                }
                                // After the last relay (items == size - 1), the dialog shows the
                                // completion label and a reload runs 400 ms later. A failure in
                                // the middle stops the chain, closes the dialog and shows the
                                // message.
                                if (items == size - 1) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            relay();
                                        }
                                    }, 400);
                                    toastDialog.setType(EnumContent.synchronization.getName());
                                }
                            } else if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("网络错误");
                        }

                    }
                });
    }

    /**
     * Saves the selected relay by sending its whole entry with PUT. The four inputs are copied
     * into paraRelayInfoMain first, so only the on-screen values that pass the type check reach
     * the server.
     */
    private void saveRelayInfo() {
        RequestParams params = new RequestParams();
        params.tag = "继电器数据";
        // For modes 10, 11 and 12 the four threshold fields are not copied into the entry, and the
        // entry is sent as loaded or as the mode's child page (10, 12) edited it.
        if (type != 10 && type != 11 && type != 12) {
            paraRelayInfoMain.setOnTempDiff(onTempDiff.getText().toString());
            paraRelayInfoMain.setOffTempDiff(offTempDiff.getText().toString());
            paraRelayInfoMain.setOnTime(onTime.getText().toString());
            paraRelayInfoMain.setOffTime(offTime.getText().toString());
        }
        params.object = list.get(index);
        params.type = "put";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().Object(params, RelayDataBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("网络错误");
                    }

                    @Override
                    public void onNext(RelayDataBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // Editing is locked while the success state is shown, then
                                // restored after 400 ms according to isRight(). When itemType is
                                // 2, position 10 is passed on to onClickListenerPosition1.
                                setInitialize(false);
                                relayActivityAdapter.setType(false);
                                toastDialog.setType(EnumContent.issue.getName());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setInitialize(variable.isRight());
                                        relayActivityAdapter.setType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(bean.getMsg());
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("网络错误");
                        }
                    }
                });
    }

    /**
     * Number of relays synced so far in the current sync run. onClick resets it to 0 before each
     * run.
     */
    int item = 0;
    /**
     * Zero-based position of the selected relay in list and in the strip. It starts at 0 and
     * survives reloads.
     */
    private int index = 0;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgTb) {
            item = 0;
            // The sync starts only when ClickUtils.isFastClick() returns true, and it always
            // starts from relay 0.
            if (ClickUtils.isFastClick()) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "1");
                relay_tb(item);
            }
        } else if (id == R.id.lineType) {
            // Before the first load, stringList is the empty list made in initView, so the picker
            // has nothing to offer.
            pvOptions.setPicker(stringList);
            pvOptions.show();
        }
    }

    private TextView tv_type;
    private FrameLayout frameLayout;
    /**
     * All entries from the last successful load. The save sends list.get(index), and the child
     * pages receive list.get(index) as well.
     */
    private List<RelayInfoBean.Data.ParaGetRelayInfo> list = new ArrayList<>();
    /**
     * The part of list shown in the strip. setType() uses its size to find the last and
     * second-to-last relay.
     */
    List<RelayInfoBean.Data.ParaGetRelayInfo> paraGetRelayInfos;
    /**
     * Main settings of the selected relay. The picker writes the chosen type into it, and
     * saveRelayInfo writes the four inputs into it before the save.
     */
    RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoMain paraRelayInfoMain;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay_k;
    }

    /**
     * One option in the mode picker. type is the mode value stored in the entry and used by
     * initial(). id is matched against the picker position, so ids must run 0, 1, 2 and so on in
     * list order.
     */
    public static class Bean {
        private String name;
        private int type;
        private int id;

        /**
         * The arguments are in the order name, type, id. The type comes before the id, and
         * swapping them would break both the picker lookup and the section choice.
         */
        public Bean(String name, int type, int id) {
            this.name = name;
            this.type = type;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
