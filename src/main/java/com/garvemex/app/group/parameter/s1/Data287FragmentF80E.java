/*
 * Shows a device's registered meter parameters as a one-row grid of tabs and swaps in a child
 * fragment for whichever tab is selected. initView reads deviceCode and deviceType from the
 * arguments and sizes the grid. initData registers the listeners and starts fetchParaData, which
 * GETs the parameter set, keeps paraProReg2List and paraOutBreak, puts the list into the shared
 * bundle and rebuilds the adapter. A tab click records its index in that same bundle and calls
 * setIndex, which replaces the child fragment with a new one built from the bundle. setIssueCgq
 * PUTs whatever the last successful read stored and, on code 200, reads again after 400 ms so the
 * screen shows what the device now holds.
 */
package com.garvemex.app.group.parameter.s1;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CallBreakBean;
import com.garvemex.app.global.bean.DevProRegAndBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.InformationBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class Data287FragmentF80E extends BaseFragment implements View.OnClickListener {

    SwipeRecyclerView swipeRecyclerView;
    /**
     * Set only by a read whose list is non-empty; entry i backs tab i in setType, and this list is
     * the body that setIssueCgq sends.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> paraProReg2List;
    /**
     * The highlighted tab starts at 0, so the first tab is marked after the first load; it is not
     * reset by later reads, so the highlight survives a refresh.
     */
    private int isposition = 0;
    /**
     * One instance is passed to every child fragment that setIndex creates; it carries
     * "paraProReg2List" from each read and "item" after each tab click.
     */
    Bundle bundle = new Bundle();
    /**
     * Comes from the same read as the list; its update time fills tvTime, and it is sent back
     * alongside the list by setIssueCgq.
     */
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
    /**
     * The last clicked tab. Each successful read calls setIndex(index), so a refresh after a write
     * reopens the child fragment the user was on rather than jumping back to tab 0.
     */
    private int index;
    private TextView nextTitle;
    private int deviceType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_data_f100;
    }

    /**
     * Uses getView(), so it relies on being called after the fragment's view has been created.
     */
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        nextTitle = getView().findViewById(R.id.nextTitle);
        // deviceCode is stored for the read URL; setIssueCgq reads the same argument again when it
        // builds its own URL.
        deviceCode = getArguments().getInt("deviceCode");
        deviceType = getArguments().getInt("deviceType");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // The span count is the most tabs getItemCount below gives: 2 for D20 and 3 otherwise,
        // so the grid is always a single row.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), deviceType == EnumDevType.D20.getDevId() ? 2 : 3));
        // Matches the title that setIndex(0) sets, because tab 0 is the one opened by the first
        // successful read.
        nextTitle.setText("电表");
    }

    @Override
    protected void initData() {
        // stType holds the read command and the application-wide command type holds the matching
        // write command; both values come from the same EnvcCmdType pair that the two requests
        // use.
        stType = EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue());
        imgXf.setOnClickListener(this);
        // The base class reports positions here: 6 opens the progress dialog and writes the
        // current data, and every other position only re-reads.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    fetchParaData();
                } else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setIssueCgq();
                }
            }

            @Override
            public void onItemClick(int position, int fsPosition) {
            }
        });
        // First read; until it succeeds, the list and paraOutBreak stay unset and no tabs are
        // shown.
        fetchParaData();
    }

    @Override
    public void onClick(View view) {
        // Only imgXf is handled here, and getCode runs only when ClickUtils.isFastClick returns
        // true.
        if (view.getId() == R.id.imgXf) {
            if (ClickUtils.isFastClick()) {
                getCode();
            }
        }
    }

    /**
     * The caller opens toastDialog before this runs. Every failure path dismisses it here, while
     * success only changes its type and leaves the later read's callbacks to dismiss it.
     */
    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        params.params.put("paraProRegList", paraProReg2List);
        params.params.put("paraOutBreak", paraOutBreak);
        params.tag = "下发数据库到设备";
        // The device code and the write command go in the query string, and the list and break
        // object go in the request body.
        params.url = "/envc/para?deviceCode="
                + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();
        AppManager.getInstance().getRequest().put(params, InformationBean.class)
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
                    public void onNext(InformationBean model) {
                        if (model != null) {
                            if (model.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                // The no-argument Handler binds to the current thread's looper,
                                // which is the main thread because of observeOn; the 400 ms pause
                                // comes before the confirming read.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        fetchParaData();
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    ToastUtils.showToast(model.getMsg());
                                }
                            }
                        } else {
                            // Request reports a failed write as a null model.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Path form is /envc/para/dataOfApp/{deviceCode}/{read command}, and the request is bound to
     * the fragment lifecycle like the write.
     */
    private void fetchParaData() {
        RequestParams params = new RequestParams();
        params.tag = EnumContent.SCSJ.getName();
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK.getCmdValue();

        AppManager.getInstance().getRequest().get(params, DevProRegAndBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DevProRegAndBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(DevProRegAndBean model) {
                        if (model != null) {
                            if (model.getCode() == 200) {
                                // All three checks must pass before any state changes; otherwise
                                // the fields, the bundle and the previous adapter are kept, and
                                // only the empty placeholder is shown.
                                if (model.getData().getParaGet_DevProRegAndOutBreak() != null
                                        && model.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList() != null
                                        && model.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList().size() != 0) {
                                    paraOutBreak = model.getData().getParaGet_DevProRegAndOutBreak().getParaOutBreak();
                                    paraProReg2List = model.getData().getParaGet_DevProRegAndOutBreak().getParaProRegList();
                                    // The bundle is filled before setIndex so that the child
                                    // fragment created next receives this read's list, not the
                                    // previous one.
                                    bundle.putSerializable("paraProReg2List", (Serializable) paraProReg2List);
                                    setIndex(index);
                                    // A value shaped like yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd
                                    // HH:mm: the T turns into a space and the first 16 characters
                                    // are kept.
                                    tvTime.setText(paraOutBreak.getUpdateTime().replace("T", " ").substring(0, 16));
                                    // A new adapter is built on each successful read, so tabs are
                                    // rebound from the fresh list rather than updated in place.
                                    swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
                                        @Override
                                        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                            return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_data_f100, parent, false));
                                        }

                                        @Override
                                        public void onBindViewHolder(ViewHolder holder, int position) {
                                            // Only the tab at isposition gets the main colour and
                                            // a visible xian view; the others get color666 with
                                            // xian hidden.
                                            if (isposition == position) {
                                                holder.typeName.setTextColor(getResources().getColor(R.color.colorMain));
                                                holder.xian.setVisibility(View.VISIBLE);
                                            } else {
                                                holder.typeName.setTextColor(getResources().getColor(R.color.color666));
                                                holder.xian.setVisibility(View.GONE);
                                            }
                                            setType(position, holder);
                                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Notifying the old position before reassigning
                                                    // isposition and the new one after makes both rows
                                                    // rebind, so the highlight moves from one to the
                                                    // other.
                                                    notifyItemChanged(isposition);
                                                    isposition = position;
                                                    notifyItemChanged(isposition);
                                                    setType(position, holder);
                                                    index = position;
                                                    // The child fragment created next by setIndex finds
                                                    // the selected tab under "item" in the same bundle
                                                    // that already holds the list.
                                                    bundle.putInt("item", index);
                                                    setIndex(position);
                                                }
                                            });
                                        }

                                        @Override
                                        public int getItemCount() {
                                            // setType calls paraProReg2List.get(position) for each
                                            // visible tab, so there is at most one tab per entry:
                                            // up to 2 for D20 and 3 otherwise.
                                            int size = 3;
                                            if (deviceType == EnumDevType.D20.getDevId()) {
                                                size = 2;
                                            }
                                            return Math.min(size, paraProReg2List.size());
                                        }
                                    });
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // Runs for any response, including non-200 codes and the null model
                        // Request gives on failure, so a dialog opened for a write is always
                        // closed once a read returns.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Positions 0, 1 and 2 each replace the frame with a new child fragment that shares the bundle
     * and set a matching title; any other position does nothing. commitAllowingStateLoss lets the
     * replace go through even when a response arrives after the state has been saved, instead of
     * throwing.
     */
    public void setIndex(int position) {
        switch (position) {
            case 0:
                AmmeterF80EFragment fragment1 = new AmmeterF80EFragment();
                fragment1.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment1).commitAllowingStateLoss();
                nextTitle.setText("电表");
                break;
            case 1:
                WaterF80EFragment fragment = new WaterF80EFragment();
                fragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss();
                nextTitle.setText("用水");
                break;
            case 2:
                FoodF80EFragment fragment2 = new FoodF80EFragment();
                fragment2.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment2).commitAllowingStateLoss();
                nextTitle.setText("采食");
                break;
        }
    }

    /**
     * Writes the tab's fixed heading and the label for paraProReg2List.get(position).getType().
     * Codes 0 to 3 are mapped for tabs 0 and 1 and codes 0 to 4 for tab 2, and code 0 gets the
     * same label on every tab.
     */
    public void setType(int position, ViewHolder holder) {
        switch (position) {
            case 0://电表
                holder.type.setText("电表");
                if (paraProReg2List.get(position).getType() == 0) {
                    holder.typeName.setText("停用");
                } else if (paraProReg2List.get(position).getType() == 1) {
                    holder.typeName.setText("97电表");
                } else if (paraProReg2List.get(position).getType() == 2) {
                    holder.typeName.setText("07电表");
                } else if (paraProReg2List.get(position).getType() == 3) {
                    holder.typeName.setText("DTS9866");
                }
                break;
            case 1://用水

                holder.type.setText("水表");
                if (paraProReg2List.get(position).getType() == 0) {
                    holder.typeName.setText("停用");
                } else if (paraProReg2List.get(position).getType() == 1) {
                    holder.typeName.setText("脉冲");
                } else if (paraProReg2List.get(position).getType() == 2) {
                    holder.typeName.setText("CJT-188");
                } else if (paraProReg2List.get(position).getType() == 3) {
                    holder.typeName.setText("Modbus");
                }
                break;
            case 2://采食
                holder.type.setText("采食");
                if (paraProReg2List.get(position).getType() == 0) {
                    holder.typeName.setText("停用");
                } else if (paraProReg2List.get(position).getType() == 1) {
                    holder.typeName.setText("脉冲");
                } else if (paraProReg2List.get(position).getType() == 2) {
                    holder.typeName.setText("Modbus");
                } else if (paraProReg2List.get(position).getType() == 3) {
                    holder.typeName.setText("计时模式");
                }else if (paraProReg2List.get(position).getType() == 4) {
                    holder.typeName.setText("xk3102");
                }
                break;
        }
    }

    /**
     * Holds the three text views of item_data_f100 so that binding and click handling reach them
     * without further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView xian;
        TextView typeName;
        TextView type;

        public ViewHolder(View view) {
            super(view);
            typeName = view.findViewById(R.id.typeName);
            type = view.findViewById(R.id.type);
            xian = view.findViewById(R.id.xian);
        }
    }
}
