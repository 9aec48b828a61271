/*
 * Lists trip records and opens the detail page for the tapped one. `initView` sets the layout
 * manager and creates the adapter, and `initData` wires the item click and attaches the adapter.
 * `onResume` fetches the list every time the fragment resumes, so returning from the detail page
 * shows fresh data. The fetch callback writes into the adapter that `initView` created, and the
 * click handler reads the same `list` field the callback filled.
 */
package com.garvemex.app.mvc.fragment.code;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCodeRecordBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.CodeBean;
import com.garvemex.app.global.bean.RecHairyScanRecord;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.CodeRecordAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.CodeMode;

import java.util.List;

public class CodeRecordFragment extends BaseFragment<FragmentCodeRecordBinding> {
    CodeRecordAdapter codeRecordAdapter;
    CodeMode codeMode = new CodeMode();
    /**
     * Shared by the fetch callback and the click handler. Tap positions index into it, so it must
     * be the list that was handed to the adapter.
     */
    List<RecHairyScanRecord> list;

    @Override
    public void onResume() {
        super.onResume();
        codeMode.getData(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                CodeBean codeBean = (CodeBean) dateBean;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (codeBean.getCode() == 200) {
                            // The reply can arrive after the fragment's view is gone, so no view
                            // work is done then.
                            if (getView() == null) {
                                return;
                            }
                            list= codeBean.getData();
                            // A null or empty result hides `relative1` and shows the empty-state
                            // view `line_zwsj`. Data reverses the two.
                            if (list == null || list.size() == 0) {
                                getView().findViewById(R.id.relative1).setVisibility(View.GONE);
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            } else {
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.relative1).setVisibility(View.VISIBLE);
                            }
                            // The adapter receives the list even when it is null or empty.
                            codeRecordAdapter.setData(list);
                        } else {
                            ToastUtils.showToast(codeBean.getMsg());
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initView() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        codeRecordAdapter = new CodeRecordAdapter();
    }

    @Override
    protected void initData() {
        codeRecordAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {

            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Passes the record itself. `CodeFragment` reads it back under the same key
                // "data".
                bundle.putSerializable("data", list.get(position));
                toFragmentPage(VeinRouter.CodeFragment.setBundle(bundle));
            }

            // The two-argument click variant is not used on this screen.
            @Override
            public void onItemClick(int key, int position) {

            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(codeRecordAdapter);
    }
}
