/*
 * Shows the entries in a three-column grid with a header that ticks or clears all of them at once.
 * The header is shown only when the list has entries, and line_zwsj is shown when it is empty.
 * Each header click flips the inherited variable flag, updates the icon and label, and copies the
 * new flag into every entry's aBoolean before refreshing the adapter.
 */
package com.garvemex.app.group.parameter.key;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.KeyBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class KeyTowFragment extends BaseFragment {
    /**
     * Uses the same adapter and the same fragment_key_one layout as KeyOneFragment.
     */
    KeyOneAdapter keyOneAdapter;
    List<KeyBean.Data.DictCapcityEnvcList> list;//横栏和风机实体集合
    private ImageView img;
    private TextView allTitle;

    KeyTowFragment(List<KeyBean.Data.DictCapcityEnvcList> list) {
        this.list = list;
    }

    @Override
    protected void initView() {
        if (list.size() > 0) {
            getView().findViewById(R.id.line_head).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.line_head).setVisibility(View.GONE);
        }
        img = getView().findViewById(R.id.img);
        allTitle = getView().findViewById(R.id.allTitle);
        // Starts with the flag cleared, so the first click ticks everything.
        variable.setFan(false);
        getView().findViewById(R.id.line_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First click: the flag is false, so the icon shows as ticked, the label becomes
                // "取消全选", the flag turns true and every entry's aBoolean is set true. The next
                // click reverses all of this and restores "全选".
                if (variable.isFan()) {
                    img.setImageResource(R.mipmap.icon_wxz);
                    allTitle.setText("全选");
                } else {
                    img.setImageResource(R.mipmap.icon_xz);
                    allTitle.setText("取消全选");
                }
                variable.setFan(!variable.isFan());
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setaBoolean(variable.isFan());
                }
                keyOneAdapter.notifyDataSetChanged();
            }
        });
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (list == null || list.size() == 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        }
        keyOneAdapter = new KeyOneAdapter(list);
        swipeRecyclerView.setAdapter(keyOneAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_key_one;
    }

}
