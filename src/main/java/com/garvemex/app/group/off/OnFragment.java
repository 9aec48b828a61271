/*
 * Lists online houses across several farms passed in under the "list" argument. initData sends one
 * request per farm. Each response tags that farm's houses with its name, adds the online ones to
 * the shared orgList, hands the list to OnAdapter again and switches between the empty view and
 * the data card. The requests run independently, so rows appear in the order responses arrive
 * rather than in farm order.
 */
package com.garvemex.app.group.off;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.GroupBean;
import com.garvemex.app.global.bean.OnBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class OnFragment extends BaseFragment {
    /**
     * Farms received as a serializable argument; each provides an id and a name for one request.
     */
    List<GroupBean.DataBean> list;
    /**
     * One list shared by every farm's response; initData creates it before any request starts.
     */
    List<OnBean.Data> orgList;
    OnAdapter onAdapter;
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        list = (List<GroupBean.DataBean>) bundle.getSerializable("list");
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        onAdapter = new OnAdapter();
        recyclerView.setAdapter(onAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_on;
    }

    @Override
    protected void initData() {
        // A fresh list on each load keeps rows from an earlier load from carrying over.
        orgList = new ArrayList<>();

        // With no farms nothing is requested and the adapter keeps its null list, so it shows zero
        // rows.
        if(list != null && list.size() != 0){
            for(int i=0;i<list.size();i++){
                getData(list.get(i).getFarmId(),list.get(i).getFarmName());
            }
        }
    }
    private void getData(int orgId,String farmName) {
        RequestParams params = new RequestParams();
        params.tag = "get";
        // One request per farm id returns that farm's houses with devices.
        params.url = "/system/org/haveDevHouseListByFarmId?orgId=" + orgId;
        AppManager.getInstance().getRequest().get(params, OnBean.class).compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<OnBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(OnBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Keep only online houses, tagged with their farm name
                        for(int x=0;x<bean.getData().size();x++){
                            // farmName comes from this call's parameter, so each response tags its
                            // houses with its own farm.
                            bean.getData().get(x).setFarmName(farmName);
                            if(bean.getData().get(x).isOnline()){
                                orgList.add(bean.getData().get(x));
                            }
                        }

                        // The same list object is passed after every response, so the adapter
                        // redraws everything gathered so far.
                        onAdapter.setList(orgList);
                        // A farm with no online houses leaves the empty view showing until a later
                        // response adds rows.
                        if(orgList != null && orgList.size() !=0){
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            getView().findViewById(R.id.cardView_data).setVisibility(View.VISIBLE);
                        }else {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.cardView_data).setVisibility(View.GONE);
                        }

                    }
                }
            }
        });
    }
}
