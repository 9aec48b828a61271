/*
 * Displays and edits a device's analog channels. getCurve loads the channel list from the server,
 * stores it in transInfo and binds it to a horizontal list. Tapping an item sets index, and select
 * then swaps in a child fragment that matches that channel's device type and shows the entry's
 * update time. The type picker, all_xf, getItem, getSubsId and getCapcity all read transInfo at
 * index, so they need a successful getCurve first. The issue and sync requests both end by calling
 * getCurve again after a short delay, so the screen reflects the server's new state.
 */
package com.garvemex.app.group.parameter.simulation;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.SimulationBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//模拟量
public class SimulationF100Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Device type read from the fragment arguments; it is forwarded unchanged to each child
     * fragment through the bundle built in select.
     */
    private int deviceType;
    SwipeRecyclerView swipeRecyclerView;
    SimulationF100Adapter simulationF100Adapter;
    private FontIconView font_view1;

    TextView tv_type;

    List<String> listType;

    /**
     * Data from the last successful getCurve response. It stays null until that response arrives,
     * and every helper that indexes into it depends on that.
     */
    SimulationBean.Data transInfo;
    public int isPosition = 0;

    private TextView nextTitle;

    /**
     * Position of the selected channel in transInfo.getTransInfo(). It starts at 0, changes only
     * when a list item is tapped, and every helper reads it implicitly.
     */
    private int index = 0;

    /**
     * Runs before initData. It binds the views and reads deviceCode and deviceType from the
     * arguments; deviceCode is assigned here but declared outside this class.
     */
    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        nextTitle = getView().findViewById(R.id.nextTitle);
        font_view1 = getView().findViewById(R.id.font_view1);
        tv_type = getView().findViewById(R.id.tv_type);
        getView().findViewById(R.id.imgXf2).setOnClickListener(this::onClick);
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the channels out as a row, so
        // swipeRecyclerView.scrollToPosition(index) in select brings the chosen channel into view.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(layoutManager);
        simulationF100Adapter = new SimulationF100Adapter();
        swipeRecyclerView.setAdapter(simulationF100Adapter);
    }

    /**
     * Builds the picker labels from the selected channel's comma-separated device names. Names not
     * listed below add no label, and ParaGet_WindowCurtain, ParaGet_Window and ParaGet_Window2_2
     * all share one label. For example, the names "ParaGet_TransFan,ParaGet_Ium" give
     * ["调速风机","光照","停用"].
     */
    private List<String> getListString() {
        listType = new ArrayList<>();
        String[] names = transInfo.getTransInfo().get(index).gettDevName().split(",");
        for (int k = 0; k < names.length; k++) {
            if (names[k].equals("ParaGet_TransFan")) {
                listType.add("调速风机");
            } else if (names[k].equals("ParaGet_TransducerHeat") || names[k].equals("ParaGet_Heat2")) {
                listType.add("加热");
            } else if (names[k].equals("ParaGet_PartitionTrans")) {
                listType.add("分区变频");
            } else if (names[k].equals("ParaGet_WindowCurtain")) {
                listType.add("小窗");
            } else if (names[k].equals("ParaGet_Ium")) {
                listType.add("光照");
            } else if (names[k].equals("ParaGet_Window")) {
                listType.add("小窗");
            } else if (names[k].equals("ParaGet_Window2_2")) {
                listType.add("小窗");
            } else if (names[k].equals("ParaGet_TransducerFan")) {
                listType.add("变频风机");
            }
        }
        // The 停用 entry is always last. Its index equals the number of recognised names, and that
        // is the index getItem returns when the current type is not among the names.
        listType.add("停用");
        return listType;
    }

    /**
     * Returns the position of the channel's current tDevType within its device names. If several
     * names match, the last one wins, and if none match (for example an empty type) it returns
     * names.length. With names "ParaGet_TransFan,ParaGet_Ium", the type ParaGet_Ium gives 1 and
     * the type "" gives 2, which is the 停用 slot in getListString.
     */
    public int getItem() {
        String[] names = transInfo.getTransInfo().get(index).gettDevName().split(",");
        int value = names.length;
        for (int k = 0; k < names.length; k++) {
            if (transInfo.getTransInfo().get(index).gettDevType().equals(names[k])) {
                value = k;
            }
        }
        return value;
    }

    /**
     * Shows the child fragment for a device type in R.id.frameLayout and sets tvTime from that
     * type's update time. A title matching no case leaves the current child and tvTime unchanged.
     */
    public void select(String title) {
        swipeRecyclerView.scrollToPosition(index);
        listType = new ArrayList<>();
        // Until getListString rebuilds it, listType holds the raw device names here, not the
        // display labels.
        listType = Arrays.asList(transInfo.getTransInfo().get(index).gettDevName().split(","));
        // Every child fragment receives the same bundle. getSubsId is evaluated here before the
        // switch, so it runs even for the empty title.
        Bundle bundle = new Bundle();
        bundle.putSerializable("transInfo", transInfo);
        bundle.putInt("deviceType", deviceType);
        bundle.putInt("subId", getSubsId());
        switch (title) {
            case "ParaGet_TransFan":
                ParaGet_TransFanF100 transFanF100 = new ParaGet_TransFanF100();
                transFanF100.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, transFanF100).commitAllowingStateLoss();
                // The timestamp is shortened by replacing the 'T' separator with a space and
                // keeping the first 16 characters. This needs at least 16 characters, or substring
                // throws.
                tvTime.setText(transInfo.getParaGet_TransFan().getParaTransducerFanList().get(0).getUpdateTime().replace("T", " ").substring(0, 16));
                break;

            case "ParaGet_PartitionTrans":
                ParaGet_PartitionTransF100 paraGet_partitionTrans = new ParaGet_PartitionTransF100();
                paraGet_partitionTrans.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, paraGet_partitionTrans).commitAllowingStateLoss();
                // If the partition data is null or its main list is empty, the method returns
                // after the child is shown, so tvTime keeps its previous text.
                if (transInfo.getParaGet_PartitionTrans() == null || transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().size() == 0)
                    return;
                tvTime.setText(transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(0).getUpdateTime());
                break;

            case "ParaGet_Ium":
                ParaGet_IumF100Fragment parainum = new ParaGet_IumF100Fragment();
                parainum.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, parainum).commitAllowingStateLoss();
                tvTime.setText(transInfo.getParaGet_Ium().getIumMain().getUpdateTime().replace("T", " ").substring(0, 16));
                break;

            case "ParaGet_Window":
                // ParaGet_Window shows a blank Fragment with no arguments. Only the update time is
                // refreshed for this type.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, new Fragment()).commitAllowingStateLoss();
                if (transInfo.getParaGet_Window() == null || transInfo.getParaGet_Window().getParaWindowList().size() == 0)
                    return;
                tvTime.setText(DateUtils.getUpdateTime(transInfo.getParaGet_Window().getParaWindowList().get(0).getUpdateTime()));

                break;

            case "ParaGet_Window2_2":
                ParaGet_Window2_2 paraGet_window2 = new ParaGet_Window2_2();
                paraGet_window2.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, paraGet_window2).commitAllowingStateLoss();
                tvTime.setText(transInfo.getParaGet_Window2_2().getParaWindow22WindMain().getUpdateTime().replace("T", " ").substring(0, 16));
                break;
            // Both heat names share one child fragment, and both read their time from
            // ParaGet_TransducerHeat.
            case "ParaGet_Heat2":
            case "ParaGet_TransducerHeat":
                TransducerHeatF100 transducerHeatF100 = new TransducerHeatF100();
                transducerHeatF100.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, transducerHeatF100).commitAllowingStateLoss();
                tvTime.setText(transInfo.getParaGet_TransducerHeat().getParaTransducerHeatMain().getUpdateTime().replace("T", " ").substring(0, 16));

                break;
            // This case sets no update time, so tvTime keeps the text from the previously selected
            // type.
            case "ParaGet_TransducerFan":
                ParaGet_TransducerFan paraGet_transducerFan = new ParaGet_TransducerFan();
                paraGet_transducerFan.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, paraGet_transducerFan).commitAllowingStateLoss();
                break;
            // An empty title clears the panel with a blank Fragment. Both the 停用 picker choice and
            // a channel whose tDevType is "" end up here.
            case "":
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, new Fragment()).commitAllowingStateLoss();
                break;

        }
    }

    /**
     * Wires the inherited buttons and the picker, then starts the first load with getCurve. The
     * picker callback uses transInfo and so only works after that load succeeds.
     */
    @Override
    protected void initData() {
        imgXf.setOnClickListener(this);
        imgTb.setOnClickListener(this);
        font_view1.setOnClickListener(this);
        // font_view1 opens the type picker, so it is shown only when variable.isRight() holds.
        if (variable.isRight()) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }
        // Listener for the inherited position-based actions. Position 6 sends the enable or
        // disable request, and any other position just reloads the data.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 6:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        // The current label decides the direction. When the channel shows 停用, the
                        // request is sent with false; otherwise it is sent with true.
                        if (tv_type.getText().toString().contains("停用")) {
                            all_xf(false);
                        } else {
                            all_xf(true);
                        }
                        break;
                    default:
                        getCurve();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int type) { }
        });
        // options1 indexes the labels from getListString. A value at or beyond the count of device
        // names means the trailing 停用 entry was picked. Example: with two names, options1 = 2
        // takes the first branch.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(options1>=transInfo.getTransInfo().get(index).gettDevName().split(",").length){
                    select("");
                    tv_type.setText(getListString().get(getListString().size() - 1));
                }else{
                    // Only the local copy of tDevType is changed. Nothing is sent to the server
                    // here; all_xf later reads this value to choose which payload to build.
                    transInfo.getTransInfo().get(index).settDevType(transInfo.getTransInfo().get(index).gettDevName().split(",")[options1]);
                    select(transInfo.getTransInfo().get(index).gettDevType());
                    tv_type.setText(getListString().get(getItem()));
                }
                // Refreshes the title so it matches the channel at index.
                initialize();
            }
        });
        getCurve();

    }
    /**
     * The title is 1-based, so index 0 shows 模拟量1.
     */
    public void initialize(){
        nextTitle.setText("模拟量"+(index+1));
    }
    /**
     * Handles the inherited imgXf and imgTb buttons and the picker trigger. The imgXf2 view is
     * also routed here but matches no case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgXf:
                // ClickUtils.isFastClick acts as a gate for the inherited getCode call; getCode
                // runs only when it returns true.
                if (ClickUtils.isFastClick()) {
                    getCode();
                }
                break;
            case R.id.imgTb:
                // The dialog is created before tb() so that its callbacks can switch it to the
                // sync state or dismiss it.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                tb();
                break;
            case R.id.font_view1:
                // The picker list is rebuilt on each open, so it follows the channel currently at
                // index.
                pvOptions.setPicker(getListString());
                pvOptions.show();
                break;
        }
    }

    /**
     * Sends a PUT that sets the enabled flag b for the selected channel. The branch taken depends
     * on tDevType. Each branch changes one flag in the cached transInfo (the entry at getSubsId,
     * or the main record) and then puts the whole list or main record into the request body. If
     * the type is empty, only the URL is sent.
     */
    private void all_xf(boolean b) {
        RequestParams params = new RequestParams();
        String type = transInfo.getTransInfo().get(index).gettDevType();
        // An unmatched or empty type skips every branch, but the URL and request below are still
        // built.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("ParaGet_TransFan")) {
                // getSubsId picks the sub-entry to flag. A subId beyond the list size would throw
                // IndexOutOfBoundsException here.
                transInfo.getParaGet_TransFan().getParaTransducerFanList().get(getSubsId()).setFlag(b);
                params.params.put("paraTransducerFanList", transInfo.getParaGet_TransFan().getParaTransducerFanList());
                params.params.put("serialNo", 0);
                params.tag = "调速风机";
            } else if (type.equals("ParaGet_TransducerHeat")) {
                params.params.put("paraTransducerHeatDetailsList", transInfo.getParaGet_TransducerHeat().getParaTransducerHeatDetailsList());
                transInfo.getParaGet_TransducerHeat().getParaTransducerHeatMain().setMainFlag(b);
                params.params.put("paraTransducerHeatMain", transInfo.getParaGet_TransducerHeat().getParaTransducerHeatMain());
                params.params.put("serialNo", 0);
                params.tag = "加热下发";
            } else if (type.equals("ParaGet_WindowCurtain") || type.equals("ParaGet_Window")) {
                transInfo.getParaGet_Window().getParaWindowList().get(getSubsId()).setFlag(b);
                params.params.put("paraWindowList", transInfo.getParaGet_Window().getParaWindowList());
                params.params.put("serialNo", 0);
                params.tag = "下发到小窗";
            } else if (type.equals("ParaGet_Ium")) {
                params.params.put("iumDetailsList", transInfo.getParaGet_Ium().getIumDetailsList());
                transInfo.getParaGet_Ium().getIumMain().setMainFlag(b);
                params.params.put("iumMain", transInfo.getParaGet_Ium().getIumMain());
                params.params.put("serialNo", 0);
                params.tag = "光照下发";
            } else if (type.equals("ParaGet_Window2_2")) {
                transInfo.getParaGet_Window2_2().getParaWindow22DetailsList().get(getSubsId()).setFlag(b);
                params.params.put("paraWindow22DetailsList", transInfo.getParaGet_Window2_2().getParaWindow22DetailsList());
                params.params.put("paraWindow22WindMain", transInfo.getParaGet_Window2_2().getParaWindow22WindMain());
                params.params.put("serialNo", 0);
                params.tag = "下发到窗";
            } else if (type.equals("ParaGet_TransducerFan")) {
                transInfo.getParaGet_TransducerFan().getParaTransducerFan2List().get(getSubsId()).setFlag(b);
                params.params.put("paraTransducerFan2List", transInfo.getParaGet_TransducerFan().getParaTransducerFan2List());
                params.params.put("serialNo", 0);
                params.tag = "下发变频风机";
                // Unlike the other branches, this one also refreshes tvTime, using the first fan
                // entry's update time.
                tvTime.setText(DateUtils.getUpdateTime(transInfo.getParaGet_TransducerFan().getParaTransducerFan2List().get(0).getUpdateTime()));
            }  else if (type.equals("ParaGet_PartitionTrans")) {
                // The partition record stores its flag as an int, so true becomes 1 and false
                // becomes 0.
                if (b) {
                    transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(getSubsId()).setMainFlag(1);
                } else {
                    transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList().get(getSubsId()).setMainFlag(0);
                }
                params.params.put("paraPartitionTransMainList", transInfo.getParaGet_PartitionTrans().getParaPartitionTransMainList());
                params.params.put("paraPartitionTransDetailsList", transInfo.getParaGet_PartitionTrans().getParaPartitionTransDetailsList());
                params.params.put("serialNo", 0);
            }
        }
        // cmdValue comes from getCapcity, which is "" when the type is not in the name list.
        // transId is the channel position, and flag repeats b.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + getCapcity() + "&transId=" + index + "&flag=" + b;
        AppManager.getInstance().getRequest()
                .put(params, InformationBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(InformationBean commonBean) {
                        // Outcomes: a null body or a failure shows 下发失败, a code other than 200
                        // shows the server message, and 200 switches the dialog to the issue
                        // state.
                        if (commonBean != null) {
                            if (commonBean.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                // Waits 500 ms before calling getCurve, so the screen is refreshed
                                // with the saved values after the issue completes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getCurve();
                                    }
                                }, 500);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(commonBean.getMsg());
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

    /**
     * Loads all channels from the transInfoFromDB endpoint. On code 200 with data it replaces
     * transInfo, rebinds the list and re-selects the channel at index. Errors are only printed,
     * and the screen keeps its state.
     */
    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "获取模拟量信息";
        // Only deviceCode is passed; the response covers every channel of the device.
        params.url = "/envc/para/transInfoFromDB/?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(
                params, SimulationBean.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SimulationBean infoBean) {
                        if (infoBean != null) {
                            if (infoBean.getCode() == 200) {
                                // A missing data object or channel list shows the
                                // relativeLayout_zwsj placeholder instead of the list.
                                if (infoBean.getData() != null
                                        && infoBean.getData().getTransInfo() != null) {
                                    transInfo = infoBean.getData();
                                    // An empty channel list skips binding and selection, but the
                                    // placeholder is still hidden below.
                                    if (transInfo.getTransInfo().size() != 0) {
                                            simulationF100Adapter.setDataList(transInfo.getTransInfo());
                                            // The item listener is replaced on every refresh. Each
                                            // tap updates index first, because select,
                                            // getListString and getItem all read it.
                                            simulationF100Adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
                                                @Override
                                                public void onItemClick(int position) {
                                                    index = position;

                                                    // An empty type maps to 停用. Any other type uses
                                                    // getItem to pick its label, and an unrecognised
                                                    // type also lands on the 停用 slot.
                                                    if(transInfo.getTransInfo().get(position).gettDevType().equals("")){
                                                        select("");
                                                        tv_type.setText(getListString().get(getListString().size() - 1));
                                                    }else{
                                                        select(transInfo.getTransInfo().get(index).gettDevType());
                                                        tv_type.setText(getListString().get(getItem()));
                                                    }
                                                    initialize();

                                                }

                                                @Override
                                                public void onItemClick(int position, int type) {

                                                }
                                            });
                                            // After a reload, index still points at the previously
                                            // selected channel. If the new list is shorter than
                                            // index + 1, get(index) throws.
                                            select(transInfo.getTransInfo().get( index).gettDevType());
                                            if (transInfo.getTransInfo().get( index).gettDevType().equals("")){
                                                tv_type.setText(getListString().get(getListString().size() - 1));
                                            }else{
                                                tv_type.setText(getListString().get(getItem()));
                                            }

                                    }
                                    // Hides the no-data placeholder and shows the divider once
                                    // data is present.
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                                } else {
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line).setVisibility(View.GONE);
                                }
                                // Runs for every 200 response, so the title is refreshed even when
                                // no data came back.
                                initialize();
                            }
                        }
                    }
                });
    }

    /**
     * Requests the transInfoFromDev endpoint. On success it only switches the dialog to the sync
     * state and reloads through getCurve after 400 ms; the returned body is not used.
     */
    @Override
    public void tb() {
        RequestParams params = new RequestParams();
        params.tag = "获取模拟量信息同步";
        // The URL carries only deviceCode; no channel or flag is sent.
        params.url = "/envc/para/transInfoFromDev/?deviceCode=" + deviceCode;
        AppManager.getInstance().getRequest().get(
                params, SimulationBean.class).compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SimulationBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("同步失败");
                    }

                    @Override
                    public void onNext(SimulationBean infoBean) {
                        if (infoBean != null) {
                            if (infoBean.getCode() == 200) {
                                // setType is called without a null check, so the dialog must
                                // already exist, as onClick ensures by creating it before tb().
                                toastDialog.setType(EnumContent.synchronization.getName());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getCurve();
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(infoBean.getMsg());
                            }
                        } else {
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("同步失败");
                        }
                    }
                });
    }

    /**
     * Returns the capcity entry at the getItem position, after empty entries have been removed.
     * Example: "x,,y" becomes [x, y], and getItem() == 1 gives "y". When getItem points past the
     * list, as in the 停用 case, the result stays "".
     */
    public String getCapcity() {
        String[] name = transInfo.getTransInfo().get(index).getCapcity().split(",");
        List<String> listname = Arrays.asList(name);
        List<String> list = new ArrayList<>();
        String value = "";
        // Removing empty entries shifts the later positions down, so the positions here can differ
        // from the raw comma positions.
        for (int k = 0; k < listname.size(); k++) {
            if (!TextUtils.isEmpty(listname.get(k))) {
                list.add(listname.get(k));
            }
        }
        // The loop matches at most one position, so the result is either the entry at that
        // position or "".
        int cureent = getItem();
        for (int k = 0; k < list.size(); k++) {
            if (k == cureent) {
                value = list.get(k);
            }
        }
        return value;
    }

    /**
     * Returns the sub-id paired with the current device type. It takes the non-empty subIds entry
     * at the same position as the matching name in tDevName, and the last match wins. Example:
     * names "ParaGet_TransFan,ParaGet_Ium", subIds "3,5" and type ParaGet_Ium give 5.
     */
    public int getSubsId() {
        String[] name = transInfo.getTransInfo().get(index).gettDevName().split(",");
        List<String> listname2 = Arrays.asList(transInfo.getTransInfo().get(index).getSubIds().split(","));
        List<String> list2 = new ArrayList<>();
        // Without a match, for instance when the type is empty, the default is 0.
        String value = "0";
        for (int k = 0; k < listname2.size(); k++) {
            if (!TextUtils.isEmpty(listname2.get(k))) {
                list2.add(listname2.get(k));
            }
        }
        // A match at a position beyond the filtered subIds list throws IndexOutOfBoundsException.
        for (int k = 0; k < name.length; k++) {
            if (transInfo.getTransInfo().get(index).gettDevType().equals(name[k])) {
                value =list2.get(k);
            }
        }

        // A non-numeric sub-id throws NumberFormatException. The result is used as a list index in
        // all_xf and passed to child fragments as subId.
        return Integer.parseInt(value);
    }
    /**
     * Supplies the layout the base fragment inflates; it holds every view id looked up in this
     * class.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay_f100;
    }
}
