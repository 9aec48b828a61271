/*
 * Reads a relay status string from the fragment arguments, turns each relay entry into a MineBean
 * with icon, title and colour, and shows them in a single-row grid. initView does the parsing,
 * type maps one device code and status to a bean, and RelayAdapter draws the beans. The recycler
 * view is looked up only when at least one bean was parsed.
 */
package com.garvemex.app.group.parameter.waterline;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.MineBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RelayFragment extends BaseFragment {

    FarmhouseParticularsBean.DataBean.EnvDataBean.RelayInfoBean relayInfo;

    @Override
    protected void initView() {
        // 设备列表
        List<MineBean> beanList = new ArrayList<>();
        // Arguments must be set with a "relayInfo" entry, as WaterlineCallAdapter does; a null
        // entry just leaves the grid empty.
        relayInfo = (FarmhouseParticularsBean.DataBean.EnvDataBean.RelayInfoBean) getArguments().getSerializable("relayInfo");

        if (relayInfo != null && relayInfo.getRelayStatus() != null) {
            // Only the part before the first '&' is read, and only when it holds a '|'. Example:
            // "a:31:1|b:33:0&x" gives two entries, code 31 with status 1 and code 33 with status
            // 0; field 1 is the device code and field 2 its status.
            if (relayInfo.getRelayStatus().contains("&")) {
                String[] split = relayInfo.getRelayStatus().split("&");
                if (split[0].contains("|")) {
                    String[] split1 = split[0].split("\\|");
                    for (String s : split1) {
                        if (s.contains(":")) {
                            String[] split2 = s.split(":");
                            MineBean bean = type(split2[1], split2[2]);
                            beanList.add(bean);
                        }
                    }
                }
            }

        }
        if (beanList.size() != 0) {
            SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
            // The span count equals the bean count, so every relay sits in one row.
            swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), beanList.size()));
            RelayAdapter relayAdapter = new RelayAdapter();
            relayAdapter.setData(beanList);
            swipeRecyclerView.setAdapter(relayAdapter);
        }
    }


    @Override
    protected void initData() {


    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_relay_sx;
    }

    public MineBean type(String i, String status) {
        MineBean mineBean = new MineBean();
        // Status "0" gives the grey colour and any other status the main colour. The icon name is
        // the prefix plus the status, so code 31 with status 1 looks up mipmap drinkingwater1;
        // codes other than 31 to 34 leave image id 0 and no title.
        mineBean.setColors(status.equals("0") ? R.color.color333 : R.color.colorMain);
        switch (i) {
            case "31":
                mineBean.setImg(getResources().getIdentifier("drinkingwater" + status, "mipmap", getActivity().getApplicationInfo().packageName));
                mineBean.setTitle("主管道饮水阀");
                break;
            case "32":
                mineBean.setImg(getResources().getIdentifier("rinse" + status, "mipmap", getActivity().getApplicationInfo().packageName));
                mineBean.setTitle("主管道冲洗阀");
                break;
            case "33":
                mineBean.setImg(getResources().getIdentifier("dosing" + status, "mipmap", getActivity().getApplicationInfo().packageName));
                mineBean.setTitle("主管道喂药阀");
                break;
            case "34":
                mineBean.setImg(getResources().getIdentifier("disinfect" + status, "mipmap", getActivity().getApplicationInfo().packageName));
                mineBean.setTitle("主管道消毒机");
                break;
        }
        return mineBean;
    }

}
