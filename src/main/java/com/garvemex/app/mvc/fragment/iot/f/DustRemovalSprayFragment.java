/*
 * Shows the scheduled dust-removal spray settings. updateText parses each reply into curve291Bean,
 * sets the main on/off switch and passes the detail rows to the adapter through setData. The
 * switch flips the flag on the main section in place. The save callback sends the whole bean, so
 * switch changes are part of what is saved.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDustremovalsprayBinding;
import com.garvemex.app.global.bean.DustRemovalSprayBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.DustRemovalSprayAdapter;

import java.util.List;

///预约除尘喷淋
public class DustRemovalSprayFragment extends SettingHeadFragment<FragmentDustremovalsprayBinding> {
    public DustRemovalSprayBean curve291Bean;
    /**
     * Main section of the last reply; null when the reply has none.
     */
    DustRemovalSprayBean.Main paraTempCurve2Main;
    List<DustRemovalSprayBean.DetailList> detailList;
    private DustRemovalSprayAdapter adapter;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_DUST_REMOVAL_SPRAY.getCmdValue();
        cmdValue = EnvcCmdType.GET_DUST_REMOVAL_SPRAY.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DustRemovalSprayAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Sends the bean as last parsed, with any switch change already applied to its
                // main section.
                contentDeliveryData.setContent(curve291Bean);
            }
        });
    }


    /**
     * Expects updateText to have set detailList and the main section first. The update time is
     * read from main and left as it was when the reply has no main section.
     */
    protected void setData() {
        adapter.setData(detailList, getContext());
        if (paraTempCurve2Main != null) {
            tvTime.setText(DateUtils.getUpdateTime1(paraTempCurve2Main.getUpdateTime()));
        }
    }

    @Override
    public void updateText(SettingBean text, String type) {
        super.updateText(text, type);

        curve291Bean = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), DustRemovalSprayBean.class);
        paraTempCurve2Main = curve291Bean.getMain();
        // Without a main section the switch keeps its old icon and click handler.
        if (paraTempCurve2Main != null) {
            getViewBinding().flag.setImageResource(paraTempCurve2Main.isFlag() ? R.drawable.ic_kaiguankai
                    : R.drawable.ic_kaiguanguan_red);
            getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon is picked from the negated value before the flag is flipped, so the
                    // icon matches the new state. For example, on true it shows ic_kaiguanguan_red
                    // and then stores false.
                    getViewBinding().flag.setImageResource(!paraTempCurve2Main.isFlag() ? R.drawable.ic_kaiguankai
                            : R.drawable.ic_kaiguanguan_red);
                    paraTempCurve2Main.setFlag(!paraTempCurve2Main.isFlag());
                }
            });
        }


        detailList = curve291Bean.getDetailList();
        setData();
        // Empty or missing detail rows count as no data, even when a main section exists.
        noData(detailList != null && detailList.size() != 0);
    }

}
