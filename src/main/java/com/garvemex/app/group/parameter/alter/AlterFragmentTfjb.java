/*
 * Lets the user choose other devices on the current device's farm to receive the same operation,
 * then opens the RESULTFRAGMENTTFJG page with them. initView builds a two-column grid for eligible
 * devices, with a footer grid for ineligible ones. initData fills the farm, house and type header
 * and starts getNs, whose response decides which adapter each device goes to. A header row flags
 * or clears every eligible device, and single-cell taps keep the next button's colour in step with
 * the selection. On confirm, the fragment sets RESULT_OK on its activity and finishes it. getNs's
 * callback relies on the adapters and footer title that initView creates.
 */
package com.garvemex.app.group.parameter.alter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.KeyThreeBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AlterFragmentTfjb extends BaseFragment implements View.OnClickListener {

    /**
     * Current device from BaseApplication, loaded in initData. It provides the farm id for the
     * request and the reference swVersion, deviceType and deviceCode.
     */
    ParticularsBean.DataBean data;

    /**
     * Taken from the arguments in initView, replacing anything passed to setType, and handed to
     * the result page under the same key.
     */
    String type;

    private ImageView img_next, qxImg;

    /**
     * The device list from the latest successful response. getNs splits its items between
     * supportList and the footer's list.
     */
    private List<KeyThreeBean.Data> list;

    /**
     * alterAdapter holds eligible devices as toggleable cells. alterAdapterno holds the remainder
     * as inert cells in the footer.
     */
    private AlterAdapter alterAdapter, alterAdapterno;

    private TextView tvFarmName, tvHoseName, tvTypeName, title, nonsupportTitle;

    /**
     * Its fan flag remembers whether the header toggle last flagged every eligible device (true)
     * or cleared them (false).
     */
    private Variable v;

    private String typeName;


    /**
     * Eligible devices, null until a successful fetch. Cell taps and the header toggle write their
     * flags, and img_next sends the list on.
     */
    List<KeyThreeBean.Data> supportList;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_alter_tf;
    }

    @Override
    protected void initView() {
        // A missing arguments bundle would throw here, so the fragment needs arguments that
        // include "type".
        type = getArguments().getString("type");

        img_next = getView().findViewById(R.id.img_next);
        img_next.setOnClickListener(this);

        title = getView().findViewById(R.id.title);
        qxImg = getView().findViewById(R.id.qxImg);

         v = new Variable();

        typeName = BaseApplication.getTypeName();
        tvFarmName = getView().findViewById(R.id.farmName1);
        tvHoseName = getView().findViewById(R.id.houseName);
        tvTypeName = getView().findViewById(R.id.typeName);
         SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);

        // The ineligible grid lives in this footer, so it sits below the eligible cells.
        recyclerView.addFooterView(getFooterView());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        alterAdapter = new AlterAdapter();
        alterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {

                // Recounted on each tap. For example, with three eligible devices of which one is
                // flagged, the button shows colorMain. Unflagging that one leaves zero, and it
                // turns xian.
                List<KeyThreeBean.Data> collect = supportList.stream().filter(s -> s.isaBoolean()).collect(Collectors.toList());

                if (collect.size() != 0) {
                    img_next.setImageResource(R.color.colorMain);
                } else {
                    img_next.setImageResource(R.color.xian);
                }
            }

            // The two-argument callback is never used by this adapter, so it is left empty.
            @Override
            public void onItemClick(int i, int is) {

            }
        });

        recyclerView.setAdapter(alterAdapter);
    }

    private View getFooterView() {
        // A null parent is passed because the recycler view adds the footer to its own hierarchy.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_alter, null);
        SwipeRecyclerView recyclerView = view.findViewById(R.id.swipeRecyclerView_no);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        alterAdapterno = new AlterAdapter();
        recyclerView.setAdapter(alterAdapterno);
        nonsupportTitle = view.findViewById(R.id.nonsupportTitle);
        return view;
    }

    @Override
    protected void initData() {
        data = BaseApplication.getDataBean();

        getView().findViewById(R.id.line_head).setOnClickListener(this);
        getView().findViewById(R.id.close).setOnClickListener(this);

        // Missing data or house info leaves the header text as laid out and also stops getNs from
        // sending a request.
        if (data != null) {
            if (data.getHouseInfo() != null) {
                tvFarmName.setText(data.getHouseInfo().getFarmName());
                tvHoseName.setText(data.getHouseInfo().getHouseName());
                tvTypeName.setText(typeName);
            }
        }

        getNs();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.line_head:
                // Only a null list is blocked. With an empty list the toggle still flips the icon,
                // label, button colour and fan flag, but changes no item.
                if (supportList == null) {
                    return;
                }

                // Example: if fan is false, every flag is set, the label becomes "全部取消" (cancel
                // all), the button turns colorMain, and fan becomes true. The next tap reverses
                // all of that and shows "全选" (select all).
                if (this.v.isFan()) {
                    qxImg.setImageResource(R.mipmap.icon_wxz);

                    for (int i = 0; i < supportList.size(); i++) {
                        supportList.get(i).setaBoolean(false);
                    }

                    title.setText("全选");
                    img_next.setImageResource(R.color.xian);
                } else {
                    qxImg.setImageResource(R.mipmap.icon_xz);

                    for (int i = 0; i < supportList.size(); i++) {
                        supportList.get(i).setaBoolean(true);
                    }

                    title.setText("全部取消");
                    img_next.setImageResource(R.color.colorMain);
                }
                // A full redraw is needed because the flags were changed outside the adapter's own
                // click handling.
                alterAdapter.notifyDataSetChanged();
                this.v.setFan(!this.v.isFan());
                break;
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.img_next:
                if (supportList == null || supportList.size() == 0) {
                    return;
                }

                List<KeyThreeBean.Data> collect = supportList.stream().filter(s -> s.isaBoolean()).collect(Collectors.toList());

                // Nothing happens while no device is flagged. The complete supportList goes to the
                // next page, and each item keeps its own aBoolean.
                if (collect.size() != 0) {


                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    // The cast holds because supportList is always the ArrayList created in getNs.
                    bundle.putSerializable("supportList", (Serializable) supportList);
                    toFragmentPage(VeinRouter.RESULTFRAGMENTTFJG.setBundle(bundle));
                    BaseApplication.getCmdType();

                    // Set before finish, so the starting activity receives RESULT_OK instead of
                    // the default cancelled result.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }


                break;
        }
    }

    /*
    获取设备农舍
     */
    private void getNs() {
        RequestParams params = new RequestParams();
        params.tag = "获取农舍列表";

        // A missing house info means no request, so both grids remain empty.
        if (data != null) {
            if (data.getHouseInfo() != null) {
                params.url = "/system/org/haveDevHouseListByFarmId?orgId=" + data.getHouseInfo().getFarmId();

                // The response is observed on the main thread since the handler touches views and
                // adapters.
                AppManager.getInstance().getRequest().get(params, KeyThreeBean.class)
                        .compose(this.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread()) //在主线程处理结果
                        .subscribe(new Subscriber<KeyThreeBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the stack trace is printed and the screen keeps its
                                // previous contents.
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(KeyThreeBean keyEntity) {
                                if (keyEntity == null) {
                                    return;
                                }

                                // A response with any other code changes neither the lists nor the
                                // visibility.
                                if (keyEntity.getCode() == 200) {
                                    list = keyEntity.getData();

                                   /*
                            版本相同、在线、同类型的其他设备可批量
                            */
                                    supportList = new ArrayList<>();
                                    List<KeyThreeBean.Data> nonSupportList = new ArrayList<>();

                                    for (int i = 0; i < list.size(); i++) {

                                        KeyThreeBean.Data data = list.get(i);

                                        // A device qualifies only when it is online, matches the
                                        // current device's swVersion and deviceType, and has a
                                        // different deviceCode. The current device's own entry
                                        // therefore goes to the footer, as does any matching
                                        // device that is offline.
                                        if (data.getSwVersion() == AlterFragmentTfjb.this.data.getDevInfo().getSwVersion()
                                                && data.isOnline()
                                                && data.getDeviceType() == AlterFragmentTfjb.this.data.getDevInfo().getDeviceType()
                                                && data.getDeviceCode() != AlterFragmentTfjb.this.data.getDevInfo().getDeviceCode()) {
                                            supportList.add(list.get(i));
                                        } else {
                                            nonSupportList.add(list.get(i));
                                        }
                                    }

                                    alterAdapter.setList(supportList, 1);

                                    // The select-all row is shown only when at least one device
                                    // qualifies.
                                    if (supportList.size() == 0) {
                                        getView().findViewById(R.id.relativeLayout_all).setVisibility(View.GONE);
                                    } else {
                                        getView().findViewById(R.id.relativeLayout_all).setVisibility(View.VISIBLE);
                                    }

                                    alterAdapterno.setList(nonSupportList, 2);

                                    // The footer heading is hidden when no device was left out.
                                    if (nonSupportList.size() == 0) {
                                        nonsupportTitle.setVisibility(View.GONE);
                                    } else {
                                        nonsupportTitle.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        });
            }
        }
    }
}
