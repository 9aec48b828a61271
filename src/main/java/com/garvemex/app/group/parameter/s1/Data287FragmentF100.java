/*
 * Shows one device's meter parameters. getCgq loads the register list and break settings for the
 * device code, shows the update time and builds up to three tabs. Each tab click sends setIndex a
 * new child fragment for that tab. One shared Bundle carries the loaded list, the selected item,
 * the device type and the version into every child fragment. A base-class item callback either
 * reloads or, for position 6, pushes the last loaded data back with a PUT and reloads 400 ms after
 * success. Progress shows in the inherited toastDialog, which the response handlers dismiss.
 */
package com.garvemex.app.group.parameter.s1;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class Data287FragmentF100 extends BaseFragment implements View.OnClickListener {
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Index of the highlighted tab. It is never reset on reload, so a rebuilt adapter keeps the
     * same tab highlighted.
     */
    private int isposition = 0;
    private TextView nextTitle;
    /**
     * index is the tab whose child fragment is shown; getCgq passes it to setIndex so a reload
     * restores the same child instead of jumping back to the first tab.
     */
    private int index, deviceType;
    private float version;
    /**
     * Holds the list from the latest successful load with a non-empty list. setType, getItemCount
     * and setIssueCgq all read it, so it stays null until such a load arrives.
     */
    List<DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList> paraProReg2List;
    CallBreakBean.Data.ParaGetDevProRegAndOutBreak2.ParaOutBreak paraOutBreak;
    /**
     * Used as the arguments of every child fragment that setIndex creates; keys put by earlier
     * calls stay in it, so later children also receive them.
     */
    Bundle bundle = new Bundle();


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_data_f100;
    }

    @Override
    protected void initView() {
        imgAlter.setVisibility(View.GONE);
        nextTitle = getView().findViewById(R.id.nextTitle);
        // deviceCode is an inherited field; it is filled here from the same argument that
        // setIssueCgq reads again when building its URL.
        deviceType = getArguments().getInt("deviceType");
        deviceCode = getArguments().getInt("deviceCode");
        version = getArguments().getFloat("version");
        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // D20 devices get a two-column tab grid; every other device type gets three columns.
        if (deviceType == EnumDevType.D20.getDevId()){
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }else {
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        // Matches the child that setIndex shows for index 0, the initial value of index.
        nextTitle.setText("电表");
    }

    @Override
    protected void initData() {
        // Both command values are set before the first getCgq call at the end of this method.
        stType = EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType. SET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue());
        imgXf.setOnClickListener(this);

        // Any callback position other than 6 only reloads. Position 6 opens the progress dialog
        // first, because the push handlers reach it through toastDialog.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6){
                    getCgq();
                }else {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setIssueCgq();
                }
            }

            @Override
            public void onItemClick(int position, int secondPosition) {

            }
        });
        // First load; the tabs and child fragment appear only after it returns a non-empty list.
        getCgq();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgXf:
                // getCode runs only when ClickUtils.isFastClick returns true, which filters
                // repeated taps on imgXf.
                if (ClickUtils.isFastClick()) {
                    getCode();
                }
                break;
        }

    }

    // 采集器下发
    private void setIssueCgq() {
        RequestParams params = new RequestParams();
        // Sends back the objects kept from the last load, possibly after child fragments edited
        // them; before any successful load both values are null.
        params.params.put("paraProReg2List", paraProReg2List);
        params.params.put("paraOutBreak", paraOutBreak);
        params.tag = "下发数据库到设备";
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();

        // bindToLifecycle ties the subscription to this fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread so they can touch views and dialogs.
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
                        // The failure toast appears only while a dialog exists; without one the
                        // error is just printed.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }

                    @Override
                    public void onNext(InformationBean informationBean) {
                        if (informationBean != null) {
                            if (informationBean.getCode() == 200) {
                                // On success the dialog switches to its issued state and stays
                                // open; the delayed getCgq reload is what dismisses it.
                                toastDialog.setType(EnumContent.issue.getName());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getCgq();
                                    }
                                }, 400);
                            } else {
                                // A non-200 code shows the server's own message instead of a fixed
                                // text.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                    ToastUtils.showToast(informationBean.getMsg());
                                }
                            }
                        } else if (toastDialog != null) {
                            // Request reports a failed push as a null response.
                            toastDialog.dismiss();
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    // 获取采集器
    private void getCgq() {

        RequestParams params = new RequestParams();
        params.tag =  EnumContent.SCSJ.getName();
        // Builds a path of the form /envc/para/dataOfApp/{deviceCode}/{cmdValue}, with the GET
        // command value of the break-settings command.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_DEV_PRO_REG_AND_OUT_BREAK2.getCmdValue();
        AppManager.getInstance().getRequest().get(params, DevProRegAndBean.class)
                .compose(bindToLifecycle())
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
                            ToastUtils.showToast("加载失败");
                        }
                    }

                    @Override
                    public void onNext(DevProRegAndBean devProRegAndBean) {
                        if (devProRegAndBean != null) {
                            if (devProRegAndBean.getCode() == 200) {
                                // The tabs are rebuilt only when the nested data holds a non-empty
                                // list; a null container, a null list or an empty list all take
                                // the no-data branch.
                                if (devProRegAndBean.getData().getParaGet_DevProRegAndOutBreak2() != null && devProRegAndBean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List() != null
                                && devProRegAndBean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List().size() != 0) {
                                    paraOutBreak = devProRegAndBean.getData().getParaGet_DevProRegAndOutBreak2().getParaOutBreak();
                                    paraProReg2List = devProRegAndBean.getData().getParaGet_DevProRegAndOutBreak2().getParaProReg2List();
                                    // The list must be in the bundle before setIndex, because the
                                    // new child fragment takes this bundle as its arguments.
                                    bundle.putSerializable("paraProReg2List",  (Serializable) paraProReg2List);
                                    setIndex(index);
                                    // Turns an ISO-style time such as yyyy-MM-ddTHH:mm:ss into
                                    // yyyy-MM-dd HH:mm by replacing T and keeping 16 characters;
                                    // shorter strings make substring throw.
                                    tvTime.setText(paraOutBreak.getUpdateTime().replace("T", " ").substring(0, 16));
                                    // A new adapter is created on every successful load, so each
                                    // reload rebinds all tabs from the fresh list.
                                    swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {

                                        @NonNull
                                        @Override
                                        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                            return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_data_f100, parent, false));
                                        }

                                        @Override
                                        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                                            // The selected tab gets the main color and a visible
                                            // underline; the others are grey with the underline
                                            // hidden.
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
                                                public void onClick(View v) {
                                                    // Rebinds the old tab before isposition changes and
                                                    // the new one after, so exactly one row stays
                                                    // highlighted.
                                                    notifyItemChanged(isposition);
                                                    isposition = position;
                                                    notifyItemChanged(isposition);
                                                    setType(position, holder);
                                                    index = position;
                                                    // The item index goes into the shared bundle before
                                                    // setIndex builds the child that receives it.
                                                    bundle.putInt("item", index);
                                                    setIndex(position);
                                                }
                                            });
                                        }

                                        @Override
                                        public int getItemCount() {
                                            // At most three tabs, one per entry of
                                            // paraProReg2List.
                                            return Math.min(3, paraProReg2List.size());
                                        }
                                    });
                                    // Hides the no-data placeholder and shows the divider once the
                                    // tabs are built.
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.line1).setVisibility(View.VISIBLE);

                                }else {
                                    // With no data the placeholder shows, while the adapter and
                                    // child fragment from any earlier load stay in place.
                                    getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.line1).setVisibility(View.GONE);
                                }

                            }
                            // On a 200 or non-200 code the dialog is closed without a toast; only
                            // a null response or an error also shows the load-failure text.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        } else if (toastDialog != null) {
                            // Request reports a failed reload as a null response.
                            toastDialog.dismiss();
                            ToastUtils.showToast("加载失败");
                        }
                    }
                });
    }

    /**
     * Replaces the frameLayout child with the fragment for tabs 0 to 2 and updates the header
     * title; any other index changes nothing.
     */
    public void setIndex(int index) {
        switch (index) {
            case 0:// 电表
                AmmeterF100Fragment ammeterFragment = new AmmeterF100Fragment();
                bundle.putInt("deviceType", deviceType);
                ammeterFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the swap happen even when a network callback
                // arrives after the fragment's state is saved.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, ammeterFragment).commitAllowingStateLoss();
                nextTitle.setText("电表");
                break;
            case 1:// 水表
                WaterF100Fragment waterFragment = new WaterF100Fragment();
                bundle.putFloat("version", version);// 版本
                bundle.putInt("deviceType", deviceType);// 设备类型
                waterFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, waterFragment).commitAllowingStateLoss();
                nextTitle.setText("水表");
                break;
            // Puts no keys of its own; the food fragment gets only what earlier calls left in the
            // shared bundle.
            case 2:// 用料
                FoodF100Fragment foodFragment = new FoodF100Fragment();
                foodFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, foodFragment).commitAllowingStateLoss();
                nextTitle.setText("用料");
                break;
        }
    }

    /**
     * Maps each tab's numeric type code to a label; for example, type 2 reads 07电表 on tab 0 and
     * CJT-188 on tab 1. Codes without a branch leave typeName's text unchanged.
     */
    public void setType(int position, ViewHolder holder) {
        switch (position) {
            case 0:// 电表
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
            case 1:// 水表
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
            case 2:// 采食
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
     * Binds one tab cell: type shows the tab name, typeName the mode label, and xian the underline
     * of the selected tab.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView typeName, type, xian;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.typeName);
            type = itemView.findViewById(R.id.type);
            xian = itemView.findViewById(R.id.xian);
        }
    }
}
