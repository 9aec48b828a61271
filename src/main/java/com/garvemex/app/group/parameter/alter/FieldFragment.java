/*
 * Lists the flagged gateways of the shared bean, each with its fields, and lets the user pick
 * fields one by one or all at once. collect holds those gateways. Field clicks arrive through
 * FieldListAdapter's two-argument callback, which recounts the picked fields across collect to
 * recolor the next button. The header toggles allBoolean on every listed gateway, and the rebind
 * that follows copies that flag onto each field. The next button passes collect on and finishes
 * the host activity.
 */
package com.garvemex.app.group.parameter.alter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.RealAfDateAB;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FieldFragment extends BaseFragment implements View.OnClickListener {
    private TextView name, tvTypeName, title;
    private ImageView qxImg;
     private String typeName;
    private FieldListAdapter alterAdapter;
    ParticularsBean.DataBean data;
    /**
     * collect holds the same AfData objects as afData, so flags changed through it change the
     * shared bean.
     */
    List<ParticularsBean.DataBean.AfData> afData, collect;
    /**
     * isFan true means the header last selected all, so the next tap clears all; it flips after
     * every toggle.
     */
    private Variable variable;
    String type;
    private ImageView img_next;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_fieldr;
    }

    @Override
    protected void initView() {
        img_next = getView().findViewById(R.id.img_next);
        img_next.setOnClickListener(this);
        title = getView().findViewById(R.id.title);
        qxImg = getView().findViewById(R.id.qxImg);
        variable = new Variable();
        typeName = BaseApplication.getTypeName();
        name = getView().findViewById(R.id.name);
        tvTypeName = getView().findViewById(R.id.typeName);
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        alterAdapter = new FieldListAdapter();
        alterAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemClick(int position, int index) {
                // Adds one entry per selected field of every listed gateway.
                List<Boolean> list = new ArrayList<>();
                for (int i = 0; i < collect.size(); i++) {
                    for (int j = 0; j < collect.get(i).getRealAfDateAB().getDetails().size(); j++) {
                        if (collect.get(i).getRealAfDateAB().getDetails().get(j).isaBoolean()) {
                            list.add(true);
                        }
                    }
                }

                // Only whether any field is picked matters; the count itself is not used. Example:
                // two gateways with one picked field each give two entries and the main color.
                if (list.size() !=0) {
                    img_next.setImageResource(R.color.colorMain);
                } else {
                    img_next.setImageResource(R.color.xian);
                }
            }
        });
        recyclerView.setAdapter(alterAdapter);
    }

    @Override
    protected void initData() {
        afData = BaseApplication.getDataBean().getAfData();
        data = BaseApplication.getDataBean();
        getView().findViewById(R.id.line_head).setOnClickListener(this);
        getView().findViewById(R.id.close).setOnClickListener(this);
        if (data != null && data.getHouseInfo() != null) {
            tvTypeName.setText(typeName);
        }
        name.setText(BaseApplication.getField());
        // Keeps only the gateways whose flag is set. The objects are the shared ones, not copies.
        collect = afData.stream().filter(afData -> afData.getRealAfDateAB().isaBoolean()
        ).collect(Collectors.toList());
        alterAdapter.setList(collect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_next:
                // Proceeds whenever any gateway is listed, whether or not a field is picked.
                if (collect.size() != 0) {
                    Bundle bundle = new Bundle();
                    // Passed under the key "collect"; the cast needs the concrete list to be
                    // Serializable.
                    bundle.putSerializable("collect", (Serializable) collect);
                    toFragmentPage(VeinRouter.FEEDINGRESULTFRAGMENT.setBundle(bundle));
                    getActivity().finish();
                }
                break;
            case R.id.line_head:
                // Does nothing when no gateway is listed, so the toggle state stays as it was.
                if (collect != null && collect.size() != 0) {
                    if (variable.isFan()) {
                        qxImg.setImageResource(R.mipmap.icon_wxz);
                        for (int i = 0; i < collect.size(); i++) {
                            // Setting allBoolean alone leaves the fields unchanged. The
                            // notifyDataSetChanged below rebinds the rows, and FieldListAdapter
                            // then copies the flag onto each field.
                            collect.get(i).getRealAfDateAB().setAllBoolean(false);
                        }
                        title.setText("全选");
                        // After clearing all, nothing is picked, so the button is dimmed without a
                        // recount.
                        img_next.setImageResource(R.color.xian);
                    } else {
                        qxImg.setImageResource(R.mipmap.icon_xz);
                        for (int i = 0; i < collect.size(); i++) {
                            collect.get(i).getRealAfDateAB().setAllBoolean(true);
                        }
                        title.setText("全部取消");
                        img_next.setImageResource(R.color.colorMain);
                    }
                    alterAdapter.notifyDataSetChanged();
                    // Flipped only after a toggle has actually run, so the flag keeps matching
                    // what the rows show.
                    variable.setFan(!variable.isFan());
                }
                break;
            case R.id.close:
                getActivity().finish();
                break;
        }
    }

    public void setType(String type) {
        this.type = type;
    }


}
