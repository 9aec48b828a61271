/*
 * Shows a house's current egg count and the feed used per egg, and opens that house's egg history
 * page from the arrow icon. Both values come from the ParticularsBean.DataBean passed in the
 * arguments under envcProInfo.
 */
package com.garvemex.app.group.farmhouse.control.egg;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.utitls.BigDecimalUtils;

public class EggFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.curEggNum)
    TextView curEggNum;
    @BindView(R.id.material_eggs_are)
    TextView material_eggs_are;
    @BindView(R.id.rightJt)
    ImageView rightJt;
    /**
     * House details from the arguments, kept so the click handler can read the house id and names.
     */
    ParticularsBean.DataBean dataBean1;

    @Override
    protected void initView() {
        rightJt.setVisibility(View.VISIBLE);
        dataBean1 = (ParticularsBean.DataBean) getArguments().getSerializable("envcProInfo");
        FarmhouseParticularsBean.DataBean.EnvDataBean.EnvcProInfoBean dataBean = dataBean1.getEnvData().getEnvcProInfo();
        FarmhouseParticularsBean.DataBean.EnvDataBean.EnvcConInfoBean envcConInfo2 = dataBean1.getEnvData().getEnvcConInfo2();
        // Without the production info nothing is filled in; without envcConInfo2 only the egg
        // count is shown.
        if (dataBean != null) {
            curEggNum.setText(dataBean.getCurEggNum() + "");
            if (envcConInfo2 != null) {
                double num = 0;

                // With zero eggs the ratio stays 0 instead of dividing by zero; otherwise, for
                // example, foodUsed 12.5 and 500 eggs give 12.5 × 1000 / 500 = 25, shown with 0
                // decimal digits.
                if (dataBean.getCurEggNum() != 0) {
                    num = envcConInfo2.getFoodUsed() * 1000.0F / dataBean.getCurEggNum();
                }
                material_eggs_are.setText(BigDecimalUtils.bigDecimalDigit(num, 0) + "");
            }

        }
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.rightJt})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightJt:
                Bundle bundle = new Bundle();
                bundle.putInt("houseId", dataBean1.getHouseInfo().getHouseId());
                // The history page gets the house id and a title made of the farm name, a dash,
                // and the house name.
                bundle.putString("houseName", dataBean1.getHouseInfo().getFarmName() + "-" + dataBean1.getHouseInfo().getHouseName());
                toFragmentPage(VeinRouter.EGGHISTORYFRAGMENT.setBundle(bundle));
                break;
            default:
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_egg;
    }
}
