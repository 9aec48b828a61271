/*
 * Shows one device's D20 relay points and spray curves, four relay rows per area, with a four-tab
 * header that picks the area. relay() and getSpray() load the full relay list and curve list into
 * list and paraGet_d20_spary_curve. Each redraw slices both by the area index, rows index*4 to
 * index*4+4 and curve index, and hands the slices to the content adapter. Row buttons start
 * per-row sync or issue requests, each opening a ToastDialog that the reply updates or dismisses.
 * The header sync icon walks relay packIds 0 to 19 one reply at a time, then syncs the area's
 * spray curve and reloads the relays.
 */
package com.garvemex.app.group.parameter.relay.D20;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.D20SprayBean;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumRelay;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * D20喷淋继电器点位
 */
public class D20RelayFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Receives only the current area's slice of rows and its one curve, never the full lists.
     */
    D20RelayContentAdapter d20RelayContentAdapter;

    /**
     * Selected area, 0 to 3, set by header taps; it picks the row slice, the curve and the packId
     * of spray requests.
     */
    private int index;
    /**
     * Row within the current area's slice, 0 to 3; the full-list position of the row is
     * index*4+indexItem.
     */
    private int indexItem;
    /**
     * Full relay list from the last successful relay() reply; null until then, so every slice of
     * it is null-checked first.
     */
    private List<RelayInfoBean.Data.ParaGetRelayInfo> list;
    /**
     * Picker choices; the picker shows their names in this order, so the picked option number
     * indexes straight back into this list.
     */
    private List<EnumRelay> beanList;

    /**
     * Spray curves, one per area, picked by index.
     */
    List<D20SprayBean.Data.ParaGetD20SparyCurve> paraGet_d20_spary_curve;

    @BindView(R.id.swipeRecyclerView_head)
    SwipeRecyclerView swipeRecyclerView_head;
    @BindView(R.id.swipeRecyclerView_list)
    SwipeRecyclerView swipeRecyclerView_list;

    /**
     * Counter for the chained full relay sync; it holds the next packId to request.
     */
    int item;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_d20_relay;
    }

    @Override
    protected void initView() {
        beanList = new ArrayList<>();
        beanList.add(EnumRelay.stop);
        beanList.add(EnumRelay.DELETE);
        beanList.add(EnumRelay.time);
        beanList.add(EnumRelay.when);

        // deviceCode goes into every request URL built below.
        deviceCode = getArguments().getInt("deviceCode");
        // imgTb is not hidden here; initData wires it to the full relay sync in onClick.
        imgAlter.setVisibility(View.GONE);
        imgXf.setVisibility(View.GONE);

        //head
        swipeRecyclerView_head.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Four area labels in a four-column grid give a single row of tabs.
        D20RelayHeadAdapter d20RelayHeadAdapter = new D20RelayHeadAdapter();

        List<String> list = new ArrayList<>();
        list.add("区域一");
        list.add("区域二");
        list.add("区域三");
        list.add("区域四");

        d20RelayHeadAdapter.setData(list);
        d20RelayHeadAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // For example, tapping the third tab sets index 2 and shows rows 8 to 11
                // (subList(8, 12)) with curve 2.
                index = position;
                int item = index * 4;
                int item1 = index * 4 + 4;
                // subList returns a view on list, so picker edits made through list.get(...) show
                // in the adapter without copying.
                d20RelayContentAdapter.setData(D20RelayFragment.this.list != null ? D20RelayFragment.this.list.subList(item, item1) : null,
                        paraGet_d20_spary_curve != null ? paraGet_d20_spary_curve.subList(index * 1, index * 1 + 1) : null);
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });

        swipeRecyclerView_head.setAdapter(d20RelayHeadAdapter);

        //content
        swipeRecyclerView_list.setLayoutManager(new LinearLayoutManager(getContext()));

        //数据
        d20RelayContentAdapter = new D20RelayContentAdapter();
        d20RelayContentAdapter.setDataContext(getContext());
        d20RelayContentAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // The picked option is later written to row index*4+indexItem in the picker
                // listener set in initData.
                indexItem = position;
                //初始化PickList
                pvOptions.setPicker(beanList.stream()
                        .map(EnumRelay::getDataName)
                        .collect(Collectors.toList()));
                //将选项弹出
                pvOptions.show();
            }

            @Override
            public void onItemClick(int type, int position) {
                // Type codes: 1 syncs the area's spray curve, 2 issues it, 3 syncs the relay row,
                // 4 issues the relay row.
                indexItem = position;
                switch (type) {
                    case 1:
                        // The dialog is shown before the request so the reply handlers have a
                        // toastDialog to update or dismiss.
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        sprayTb();
                        break;
                    case 2:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        SprayXf();
                        break;
                    case 3:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // relayTb sends the row's list position as packId, while sprayTb sends
                        // index, the area.
                        relayTb();
                        break;
                    case 4:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        xf();
                        break;
                }

            }
        });


        // issueSubscriber sets this type to false after a successful issue and restores
        // variable.isRight() 400 ms later.
        d20RelayContentAdapter.setType(variable.isRight());
        swipeRecyclerView_list.setAdapter(d20RelayContentAdapter);

        tvTime.setText("继电器");
    }

    @Override
    protected void initData() {

        // The sync icon is handled in onClick below.
        imgTb.setOnClickListener(this);

        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The change is local only; it reaches the device when xf() sends the row.
                // Example: area 1, row 2, option 2 sets the type of list.get(6) to
                // EnumRelay.time's data id.
                list.get(index * 4 + indexItem).getParaRelayInfoMain().setType(beanList.get(options1).getDataId());
                d20RelayContentAdapter.notifyDataSetChanged();
            }
        });

        // Any position callback here reloads both lists; the position itself is not used.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                relay();
                getSpray();
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
        // The two requests run independently and either reply may come first, which is why each
        // redraw guards the other list for null.
        relay();
        getSpray();

    }

    /**
     * 喷淋同步
     */
    public void sprayTb() {
        // Asks the device to sync the curve of area index; on code 200 the dialog switches to its
        // synchronization state and the curves reload 500 ms later; any other code dismisses the
        // dialog and toasts the server message.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "喷淋同步";
        // For example, area 2 gives "/envc/para/app/<deviceCode>/<cmd>?packId=2".
        requestParams.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_D20_SPARY_CURVE.getCmdValue() + "?packId=" + index;
        AppManager.getInstance().getRequest().get(requestParams, BaseResponseBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponseBean baseResponseBean) {
                        if (null == baseResponseBean) {
                            return;
                        }
                        if (baseResponseBean.getCode() == 200) {
                            if (null != toastDialog) {
                                toastDialog.setType(EnumContent.synchronization.getName());
                            }

                            // observeOn puts this on the main thread, so the Handler binds to the
                            // main looper and getSpray runs there.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    getSpray();
                                }
                            }, 500);
                        } else {
                            if (null != toastDialog) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(baseResponseBean.getMsg());
                        }

                    }
                });
    }

    /**
     * 继电器同步
     */
    public void relayTb() {
        // Same flow as sprayTb for one relay row; on success relay() reloads after 500 ms.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器同步";
        // packId here is the row's list position, index*4+indexItem.
        requestParams.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue() + "?packId=" + (index * 4 + indexItem);
        AppManager.getInstance().getRequest().get(requestParams, BaseResponseBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<BaseResponseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponseBean baseResponseBean) {
                        if (null == baseResponseBean) {
                            return;
                        }
                        if (baseResponseBean.getCode() == 200) {
                            if (null != toastDialog) {
                                toastDialog.setType(EnumContent.synchronization.getName());
                            }
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    relay();
                                }
                            }, 500);
                        } else {
                            if (null != toastDialog) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast(baseResponseBean.getMsg());
                        }

                    }
                });
    }

    /**
     * 继电器信息
     */
    private void relay() {

        // Reads the stored relay data from the dataOfApp endpoint; a reply whose code is not 200
        // is ignored and the adapter keeps its rows.
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器数据";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, RelayInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<RelayInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(RelayInfoBean relayInfoBean) {
                        if (null == relayInfoBean) {
                            return;
                        }

                        if (relayInfoBean.getCode() == 200) {
                            //信息
                            list = new ArrayList<>();
                            list.addAll(relayInfoBean.getData().getParaGet_RelayInfo());
                            // An empty reply keeps the rows already shown; otherwise the current
                            // area's four rows are drawn, e.g. index 0 gives rows 0 to 3.
                            if (0 != list.size()) {
                                d20RelayContentAdapter.setData(list.subList(index * 4, index * 4 + 4), paraGet_d20_spary_curve != null ? paraGet_d20_spary_curve.subList(index * 1, index * 1 + 1) : null);
                            }
                        }

                    }

                });
    }

    /**
     * Reads the stored spray curves and redraws the current area with its curve and, once loaded,
     * its four relay rows.
     */
    private void getSpray() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取喷淋曲线";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_D20_SPARY_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().get(requestParams, D20SprayBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<D20SprayBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(D20SprayBean d20SprayBean) {
                        if (null == d20SprayBean) {
                            return;
                        }

                        if (d20SprayBean.getCode() == 200) {
                            D20SprayBean.Data data = d20SprayBean.getData();
                            if (null != data) {
                                // The new curve list replaces the old one before slicing, so the
                                // redraw uses curve index from this reply.
                                paraGet_d20_spary_curve = data.getParaGet_D20_Spary_Curve();
                                int item = index * 4;
                                int item1 = index * 4 + 4;
                                d20RelayContentAdapter.setData(D20RelayFragment.this.list != null ? D20RelayFragment.this.list.subList(item, item1) : null,
                                        paraGet_d20_spary_curve.subList(index * 1, index * 1 + 1));
                            }
                        }

                    }
                });
    }

    /**
     * Sends the curve of area index with a PUT; the reply goes through issueSubscriber.
     */
    private void SprayXf() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "喷淋下发";
        requestParams.object = paraGet_d20_spary_curve.get(index);
        requestParams.type = "put";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_D20_SPARY_CURVE.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issueSubscriber());
    }

    /**
     * Sends the relay row at index*4+indexItem with a PUT, carrying any type picked earlier; e.g.
     * area 3, row 1 sends list.get(13).
     */
    private void xf() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器数据";
        requestParams.object = list.get(index * 4 + indexItem);
        requestParams.type = "put";
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_RELAY_INFO.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(issueSubscriber());
    }

    /**
     * Handles the reply of the spray (SprayXf) and relay (xf) issue requests.
     */
    private rx.Subscriber<RelayDataBean> issueSubscriber() {
        // A new subscriber is built per request, as an rx Subscriber is unsubscribed after its
        // first terminal event.
        return new rx.Subscriber<RelayDataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error or null reply closes the dialog and shows a network-error toast.
                if (null != toastDialog) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast("网络异常");
            }

            @Override
            public void onNext(RelayDataBean relayDataBean) {
                if (null == relayDataBean) {
                    if (null != toastDialog) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("网络异常");
                    return;
                }
                if (relayDataBean.getCode() == 200) {
                    // Success switches the dialog to its issued state while the adapter type is
                    // off for 400 ms.
                    d20RelayContentAdapter.setType(false);
                    toastDialog.setType(EnumContent.issue.getName());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            d20RelayContentAdapter.setType(D20RelayFragment.this.variable.isRight());
                        }
                    }, 400);

                } else {
                    if (null != toastDialog) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast(relayDataBean.getMsg());
                }

            }
        };
    }

    /**
     * One step of the full relay sync: requests packId items and, on code 200, starts the request
     * for the next packId.
     */
    private void relay_tb(int items) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "继电器数据";
        // deviceCode is read from the arguments again here; it is the same value initView stored.
        requestParams.url = "/envc/para/app/" + getArguments().getInt("deviceCode") + "/" + EnvcCmdType.GET_RELAY_INFO.getCmdValue() + "?packId=" + items;
        AppManager.getInstance().getRequest().get(requestParams, RelayDataBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<RelayDataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (null != toastDialog) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("网络异常");
                    }

                    @Override
                    public void onNext(RelayDataBean relayDataBean) {
                        if (null == relayDataBean) {
                            if (null != toastDialog) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("网络异常");
                            return;
                        }

                        if (relayDataBean.getCode() == 200) {
                            // After the reply for packId k, item becomes k+1, and the loop calls
                            // relay_tb(k+1) only while item is below 20, so packIds 0 to 19 go out
                            // strictly one after another.
                            item++;
                            // The dialog label shows the next relay number, e.g. "继电器1" after
                            // packId 0 succeeds.
                            toastDialog.setIndext("继电器" + item);
                            for (int i = 0; i < 20; i++) {
                                if (item == i) {
                                    relay_tb(i);
                                }
                            }

                            // After packId 19 item is 20, so the loop calls nothing; 400 ms later
                            // sprayTb syncs only the current area's curve with the same dialog,
                            // and relay() reloads the list.
                            if (items == 19) {
                                //同步喷淋
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        sprayTb();
                                        relay();
                                    }
                                }, 400);
                            }
                        } else {
                            // A failure ends the chain; the dialog closes and the message shows.
                            if (null != toastDialog) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(relayDataBean.getMsg());
                            }

                        }
                    }

                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgTb:
                //继电器同步
                item=0;
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "1");
                relay_tb(item);
                break;
            default:
                break;
        }
    }
}
