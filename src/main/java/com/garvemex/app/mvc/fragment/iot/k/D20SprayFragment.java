/*
 * Shows and edits a spray record parsed as D20SprayBean: a mode label, a linkage switch image, and
 * milking begin and end times. Clicks on these rows change data in place, and the save listener
 * passes data to contentDeliveryData as it stands. The base-class flag aBoolean decides in
 * initView1 whether the time and mode rows are visible. In onClick it also decides whether linkage
 * and time edits take effect, while the mode picker runs whatever its value.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSprayD20Binding;
import com.garvemex.app.global.bean.D20SprayBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

public class D20SprayFragment extends SettingHeadFragment<FragmentSprayD20Binding> implements View.OnClickListener {

    D20SprayBean data;
    /**
     * Mode labels indexed by mode code: 0 is the temperature label and 1 is "THI".
     */
    List<String> modelList;

    @Override
    protected void initView1() {
        modelList = new ArrayList<>();
        modelList.add(getString(R.string.温度));
        modelList.add("THI");

        // Save and read command values that the base class uses for this record.
        setCmdValue = EnvcCmdType.SET_D20_SPARY_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_D20_SPARY_PARA.getCmdValue();

        // Visibility is set once here, from the value of aBoolean at that time.
        getType(aBoolean);
    }

    @Override
    protected void initData2() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Every edit has already been written into data by onClick, so data is sent as it
                // stands.
                contentDeliveryData.setContent(data);
            }
        });

        getViewBinding().relativeLayoutBeginTimeMilking.setOnClickListener(this);
        getViewBinding().relativeLayoutEndTimeMilking.setOnClickListener(this);
        getViewBinding().relativeLayoutModel.setOnClickListener(this);
        getViewBinding().linkage.setOnClickListener(this);
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // paraResult is serialised and parsed again to get the typed bean.
        D20SprayBean bean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), D20SprayBean.class);

        noData(bean != null);

        // A null reply keeps the previous data and field text.
        if (bean == null) return;

        data = bean;

        tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));

        // The mode label is shown only when the code indexes modelList.
        if (data.getModel() < modelList.size()) getViewBinding().model.setText(modelList.get(data.getModel()));

        // A linkage of 0 shows the red off image; any other value shows the on image.
        getViewBinding().linkage.setImageResource(data.getLinkage() == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

        // Stored times are turned into display text by AgeUtiils.getTime; the time pickers store
        // chosen text back through AgeUtiils.getTimes.
        getViewBinding().endTimeMilking.setText("" + AgeUtiils.getTime(data.getEndTimeMilking()));

        getViewBinding().beginTimeMilking.setText("" + AgeUtiils.getTime(data.getBeginTimeMilking()));

    }

    /**
     * The parameter shadows the field of the same name and shows or hides the two time rows and
     * the mode row together.
     */
    private void getType(boolean aBoolean) {
        if (aBoolean) {
            getViewBinding().relativeLayoutEndTimeMilking.setVisibility(View.VISIBLE);
            getViewBinding().relativeLayoutBeginTimeMilking.setVisibility(View.VISIBLE);
            getViewBinding().relativeLayoutModel.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().relativeLayoutEndTimeMilking.setVisibility(View.GONE);
            getViewBinding().relativeLayoutBeginTimeMilking.setVisibility(View.GONE);
            getViewBinding().relativeLayoutModel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linkage:
                // A linkage of 1 becomes 0, and any other value becomes 1, with the image updated
                // to match.
                if (aBoolean) {
                    if (data.getLinkage() == 1) {
                        getViewBinding().linkage.setImageResource(R.drawable.ic_kaiguanguan_red);
                        data.setLinkage(0);
                    } else {
                        getViewBinding().linkage.setImageResource(R.drawable.ic_kaiguankai);
                        data.setLinkage(1);
                    }
                }
                break;

            case R.id.relativeLayout_beginTimeMilking:
                if (aBoolean) {
                    // The listener registered on DateUtils gets the chosen time as text, shows it
                    // unchanged and stores it through AgeUtiils.getTimes.
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            getViewBinding().beginTimeMilking.setText("" + ob.toString());
                            data.setBeginTimeMilking(AgeUtiils.getTimes(ob.toString()));
                        }
                    });
                }
                break;
            case R.id.relativeLayout_endTimeMilking:
                if (aBoolean) {
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            getViewBinding().endTimeMilking.setText("" + ob.toString());
                            data.setEndTimeMilking(AgeUtiils.getTimes(ob.toString()));
                        }
                    });
                }
                break;
            case R.id.relativeLayout_model:
                // The mode picker does not check aBoolean; options1 becomes the mode code, so
                // picking "THI" stores 1.
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setModel(options1);
                        getViewBinding().model.setText(modelList.get(options1));
                    }
                });
                //设置数据源
                pvOptions.setPicker(modelList);
                pvOptions.show();
                break;
        }
    }

}
