/*
 * Lets the user pick one default head image from a three-column grid and hands its address back to
 * the calling activity. initView adds a save button and attaches an empty adapter, then initData
 * requests the dictionary entries of type app_img_head. A successful reply is copied into a new
 * list that both this fragment and the adapter hold, so the selection flags the adapter writes are
 * visible here. On save, the first flagged entry's cssClass is returned as "path" with result code
 * 500, and the activity finishes.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDefaultHeadBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

/*
 *  @描述：         默认头像页面
 */
public class DefaultHeadFragment extends BaseFragment<FragmentDefaultHeadBinding> implements View.OnClickListener {
    private TextView core_tv_right;
    DefaultHeadAdapter defaultHeadAdapter;
    /**
     * After a load this is the same list object the adapter mutates, which is what lets onClick
     * read the selection.
     */
    List<DictionariesBean.DataBean> list;

    @Override
    protected void initView() {
        core_tv_right = getView().findViewById(R.id.core_tv_right);
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setText(getString(R.string.保存));
        core_tv_right.setOnClickListener(this);

        list = new ArrayList<>();

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        defaultHeadAdapter = new DefaultHeadAdapter();
        list = new ArrayList<>();
        swipeRecyclerView.setAdapter(defaultHeadAdapter);

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取默认头像地址";
        // Concatenates the dictionary type onto the path, e.g. system/dict/data/type/app_img_head.
        requestParams.url = "system/dict/data/type/" + "app_img_head";
        AppManager.getInstance().getRequest()
                .get(requestParams, DictionariesBean.class).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<DictionariesBean>() {
                    @Override
                    public void onNext(DictionariesBean baseResponseBean) {
                        // The grid is only replaced on a non-null reply with code 200 and at least
                        // one entry; any other reply leaves the current grid as it is.
                        if (null != baseResponseBean) {
                            if (baseResponseBean.getCode() == 200) {
                                if (baseResponseBean.getData().size() != 0) {
                                    // The copy is given to the adapter and kept here, so this
                                    // fragment and the adapter keep sharing one list.
                                    list = new ArrayList<>();
                                    list.addAll(baseResponseBean.getData());
                                    defaultHeadAdapter.setData(list);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.core_tv_right) {
            // Keeps only the entries the adapter flagged; the first of them is taken as the chosen
            // image.
            List<DictionariesBean.DataBean> list1 = list.stream().filter(dataBean -> dataBean.isABoolean()).collect(Collectors.toList());
            // nothing selected yet (e.g. the list has not loaded)
            if (list1.isEmpty()) {
                return;
            }
            // The caller tells this result apart by code 500 and reads the image address from the
            // "path" extra.
            getActivity().setResult(500, new Intent().
                    putExtra("path", list1.get(0).getCssClass()));

            getActivity().finish();
        }

    }


}
