/*
 * Shows the preset head images in a three-column grid and returns the one the user picked to the
 * calling activity. initData fetches the images, and a successful non-empty reply is copied into a
 * fresh list that is handed to DefaultHeadAdapter. The adapter records the highlighted row as a
 * flag on those same list entries. The save button then reads the flags from this fragment's
 * reference to that same list, so both classes share the entries' selection state.
 */
package com.garvemex.app.mine.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.mvc.fragment.mine.userinfo.SetBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/*
 * 默认头像
 * */
public class DefaultHeadFragment extends BaseFragment implements View.OnClickListener {

    private TextView core_tv_right;
    List<SetBean.Data> list;
    DefaultHeadAdapter defaultHeadAdapter;

    @Override
    protected void initView() {
        core_tv_right = getView().findViewById(R.id.core_tv_right);
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setText("保存");
        core_tv_right.setOnClickListener(this);  //点击监听

        list = new ArrayList<>();

        SwipeRecyclerView swipeRecyclerView =   getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3)); //三列
        defaultHeadAdapter = new DefaultHeadAdapter();
        list =  new ArrayList<>();
        swipeRecyclerView.setAdapter(defaultHeadAdapter);

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取所有应有";
        requestParams.url = "/system/dict/data/appImg?mainType=99";
        // The reply is observed on the main thread because onNext hands the list to the adapter,
        // which redraws the grid.
        AppManager.getInstance().getRequest().get(requestParams, SetBean.class).compose(this.<SetBean>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SetBean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();

                    }
                    @Override
                    public void onNext(SetBean bean) {
                        // The list is replaced only when the reply is non-null, has code 200 and
                        // holds at least one entry. Otherwise the empty list from initView stays
                        // in place, so saving returns no image.
                        if (bean != null){
                            if (bean.getCode() == 200){
                                if (bean.getData().size() != 0) {
                                    list = new ArrayList<>();
                                    list.addAll(bean.getData());
                                    defaultHeadAdapter.setData(list);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_default_head;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.core_tv_right:

                // The adapter sets the flag on the highlighted row when it binds. With entry 0
                // shown and no tap, entry 0 is the one collected here.
                List<SetBean.Data> datalist = list.stream().filter(data -> data.isaBoolean()).collect(Collectors.toList());

                // Only the first flagged entry's image goes back, under the path key. When nothing
                // is flagged, no result is set, but the activity still finishes.
                if (!datalist.isEmpty()) {
                    getActivity().setResult(500,new Intent().putExtra("path",datalist.get(0).getImg()));
                }

                getActivity().finish();
                break;
        }

    }
}
