/*
 * Lists the AI devices of a house or a farm and offers three tiles that open detail screens for
 * the selected device. initView reads strType and id from the arguments, builds the fixed tile
 * list and a shared bundle, and routes tile clicks to screens. initData loads the device list and
 * installs the picker. The response fills listType with device codes, puts the first one into the
 * bundle as devCode, and only then hands the tiles to the adapter. Tiles therefore appear only
 * when at least one device exists. Choosing another code in the picker overwrites devCode in the
 * same bundle that the routes carry.
 */
package com.garvemex.app.group.safety.set;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.SafetySbBean;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdName;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.ParameterListAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

//设备列表
public class SafetySettingListFragment extends BaseFragment implements View.OnClickListener {
    ParameterListAdapter parameterListAdapter;
    List<MineBean> list;
    /**
     * The same Bundle object goes with every route. It carries houseName and whichever devCode was
     * put last, either from the response or from the picker.
     */
    Bundle bundle;
    /**
     * Chooses the query parameter in getData: "house" or "farm".
     */
    private String strType;
    private int id;
    /**
     * Device codes kept as strings; they are parsed with Integer.parseInt whenever one becomes the
     * devCode, so a non-numeric code throws NumberFormatException.
     */
    private List<String> listType;
    private TextView tvType;
    private TextView hint;
    private int devCode;

    @Override
    protected void initView() {
        // Any value other than "house" or "farm" leaves the request URL unset in getData.
        strType = getArguments().getString("strType");
        tvType = getView().findViewById(R.id.tvType);
        id = getArguments().getInt("id");
        listType = new ArrayList<>();
        hint = getView().findViewById(R.id.hint);
        getView().findViewById(R.id.line_type).setOnClickListener(this);

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        //设置layout
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The tiles are fixed, and their names come from EnvcCmdName so that the click handler can
        // map a name back to its case.
        list = new ArrayList<>();

        list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));
        list.add(new MineBean(EnvcCmdName.Area.getName(), R.mipmap.icon_qysz));
        list.add(new MineBean(EnvcCmdName.Parameter_set.getName(), R.mipmap.icon_cssz1));

        parameterListAdapter = new ParameterListAdapter();
        bundle = new Bundle();
        // houseName1 is read once here; a later change to that view's text does not reach the
        // bundle.
        bundle.putString("houseName", houseName1.getText().toString());

        parameterListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

                // The tapped tile's name is converted back into an EnvcCmdName to pick the
                // destination.
                switch (EnvcCmdName.getByCmdType(list.get(position).getName())) {

                    case BasicInfo: //基本信息
                        //调用该方法快速判断
                        if (ClickUtils.isFastClick()) {
                            // The title is set on the shared route constant before the bundle is
                            // attached and the page is opened.
                            VeinRouter.SAFETYBASICFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.SAFETYBASICFRAGMENT.setBundle(bundle));
                        }
                        break;

                    case Area:  //区域设置
                        //调用该方法快速判断
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.AREAFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.AREAFRAGMENT.setBundle(bundle));
                        }
                        break;

                    case Parameter_set: //参数设置
                        //调用该方法快速判断
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.SAFETYPARAMETERSETTINGFRAGMENT.setTitle(list.get(position).getName());
                            toFragmentPage(VeinRouter.SAFETYPARAMETERSETTINGFRAGMENT.setBundle(bundle));
                        }
                        break;
                    case Check_set: //考核设置
                        // This case shows a toast instead of opening a screen.
                        ToastUtils.showToast(EnumContent.ZWKF.getName());
                        break;
                }

            }

            @Override
            public void onItemClick(int position, int top) {

            }
        });
        swipeRecyclerView.setAdapter(parameterListAdapter);


    }

    @Override
    protected void initData() {
        getData();
        // initData runs getData before the picker is installed; the picker itself is filled only
        // in onClick.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                pvOptions.setSelectOptions(options1);
                // For example, with listType ["101","205"], choosing index 1 puts devCode 205 into
                // the bundle.
                bundle.putInt("devCode", Integer.parseInt(listType.get(options1)));
                tvType.setText(listType.get(options1));

            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_list_safety;
    }

    private void getData() {
        RequestParams mParams = new RequestParams();
        mParams.tag = "获取设备列表";
        switch (strType) {
            case "house":
                // For example, a house with id 7 gives "/aiDev?houseId=7".
                mParams.url = "/aiDev?houseId=" + id;
                break;
            case "farm":
                mParams.url = "/aiDev?farmId=" + id;
                break;
        }
        mParams.type = "get";
        AppManager.getInstance().getRequest()
                .Object(mParams, SafetySbBean.class)
                .compose(this.<SafetySbBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SafetySbBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }

                    @Override
                    public void onNext(SafetySbBean mBean) {
                        // A null bean skips everything, including dismissing the dialog.
                        if (mBean != null) {
                            if (mBean.getRows() != null) {
                                // addAll appends rather than replaces, so codes would accumulate
                                // if getData ran more than once.
                                listType.addAll(mBean.getRows().stream().map(SafetySbBean.Rows::getDeviceCode).collect(Collectors.toList()));

                                // listType is never null at this point; only the size decides
                                // between showing the tiles and showing the empty hint.
                                if (listType != null && listType.size() > 0) {

                                    // The first device becomes the default target, so the tiles
                                    // work before the user opens the picker.
                                    bundle.putInt("devCode", Integer.parseInt(listType.get(0)));
                                    tvType.setText(listType.get(0));
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                    // This is the only place the adapter receives the tiles, so
                                    // with no devices the grid stays empty.
                                    parameterListAdapter.setData(list);

                                } else {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    hint.setText("当前页面暂无超脑");
                                }


                            }
                            // Dismissed for every non-null bean, even when getRows() was null.
                            if (toastDialog != null)
                                toastDialog.dismiss();
                        }


                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.line_type) {
            // Guards against an empty picker; with no devices, the user gets the same hint as a
            // toast.
            if (listType != null && listType.size() > 0) {
                pvOptions.setPicker(listType);
                pvOptions.show();
            } else {
                ToastUtils.showToast("当前页面暂无超脑");
            }

        }

    }
}
