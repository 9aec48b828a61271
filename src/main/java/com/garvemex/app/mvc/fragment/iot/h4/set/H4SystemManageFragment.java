/*
 * Loads a system-management record from a device reply, shows its day age, house number, warning
 * delay, breed status and house type, and lets the user edit them. updateText parses the reply
 * into curveFxBean and main, fills the fields, and then asks SystemPresenter for the room-type
 * dictionary. The dictionaries callback fills roomTypeList and shows the matching house-type
 * label. The pickers write codes into main, and the save listener copies the text fields into main
 * and passes the wrapper to contentDeliveryData, so edits have effect only after updateText has
 * set main.
 */
package com.garvemex.app.mvc.fragment.iot.h4.set;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentH4SystemmanageBinding;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.ParaH4SystemManage;
import com.garvemex.app.global.bean.ParaH4SystemManageAll;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.presenter.SystemPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class H4SystemManageFragment extends SettingHeadFragment<FragmentH4SystemmanageBinding> implements SystemContract.Dictionaries {

    SystemPresenter systemPresenter;
    /**
     * Inner record that the pickers and the save listener edit; it stays null until a reply is
     * parsed and is set back to null when a reply has no main part.
     */
    ParaH4SystemManage main;
    /**
     * Whole parsed reply; the save listener puts main back into it, so the parts of the reply that
     * this screen does not show go out as they were parsed.
     */
    ParaH4SystemManageAll curveFxBean;

    /**
     * Breed-status labels; the list index is the code that is stored, so 0 is the first label and
     * 1 the second.
     */
    List<String> breedTypeList = new ArrayList<>();

    // 所属分舍列表
    List<DictionariesBean.DataBean> roomTypeList = new ArrayList<>();

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // 猪舍状态列表
        breedTypeList.add(getString(R.string.空舍));
        breedTypeList.add(getString(R.string.养殖));

        // The presenter gets this fragment as its Dictionaries view, so the room-type lookup
        // answers through dictionaries().
        systemPresenter = new SystemPresenter(this);

        // Save and read command values that the base class uses when it sends and requests this
        // record.
        setCmdValue = KcxdV2DevCmdType.SET_SYSTEM_MANAGE_H2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_SYSTEM_MANAGE_H2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Range checks: day age and house number must be 0..999 and the warning delay
                // 0..65535; if isImgXf is set afterwards, the save stops before any field is
                // written into main.
                getBoolean(getViewBinding().dayAge.getText().toString(), 0, 999);
                getBoolean(getViewBinding().houseNum.getText().toString(), 0, 999);
                getBoolean(getViewBinding().warnDelayTime.getText().toString(), 0, 65535);
                if (isImgXf) return;
                // Integer.valueOf throws NumberFormatException if any of these fields is not a
                // whole number.
                main.setDayAge(Integer.valueOf(getViewBinding().dayAge.getText().toString()));
                main.setHouseNum(Integer.valueOf(getViewBinding().houseNum.getText().toString()));
                main.setWarnDelayTime(Integer.valueOf(getViewBinding().warnDelayTime.getText().toString()));
                // main is attached to the wrapper again, so the content that is sent carries the
                // edited values.
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);
            }
        });

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.breedTypeRelativeLayout:
                        // 显示竖向滚动选择器
                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 is both the label index and the stored breed code, so
                                // picking the second label stores 1; the label changes even before
                                // a reply arrives, but the code is stored only once main exists.
                                getViewBinding().breedType.setText(breedTypeList.get(options1));
                                if (main != null) {
                                    main.setBreedType(options1);
                                }
                            }
                        });
                        //设置数据源
                        pvOptions.setPicker(breedTypeList);
                        pvOptions.show();
                        break;
                    case R.id.houseTypeRelativeLayout:
                        // 显示竖向滚动选择器
                        OptionsPickerView pvOptions1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The picker index matches roomTypeList because the labels are
                                // built in list order, and the entry's dictValue is parsed as the
                                // house-type code, e.g. value "2" stores 2.
                                getViewBinding().houseType.setText(roomTypeList.get(options1).getDictLabel());
                                main.setHouseType(Integer.valueOf(roomTypeList.get(options1).getDictValue()));
                            }
                        });
                        //设置数据源
                        pvOptions1.setPicker(roomTypeList.stream().map(bean -> {
                            return bean.getDictLabel();
                        }).collect(Collectors.toList()));
                        pvOptions1.show();
                        break;
                }
            }
        };

        // Both rows share one listener that branches on the clicked view's id.
        getViewBinding().houseTypeRelativeLayout.setOnClickListener(noDoubleClickListener);
        getViewBinding().breedTypeRelativeLayout.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // paraResult is serialised and parsed again to turn the generic JSON object into the typed
        // wrapper.
        String body = JsonUtils.toJson(object.getData().getParaResult());
        curveFxBean = JsonUtils.fromJson(body, ParaH4SystemManageAll.class);
        main = curveFxBean == null ? null : curveFxBean.getMain();
        // With no main part, the screen shows the no-data state and the fields keep their previous
        // text.
        if (main == null) {
            noData(false);
            return;
        }

        getViewBinding().dayAge.setText(main.getDayAge() + "");
        getViewBinding().warnDelayTime.setText(main.getWarnDelayTime() + "");
        getViewBinding().houseNum.setText(main.getHouseNum() + "");

        // The breed code is shown only when it indexes the label list; a code of 5, for example,
        // leaves the old text in place.
        if (breedTypeList.size() > main.getBreedType()) getViewBinding().breedType.setText(breedTypeList.get(main.getBreedType()));

        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        noData(main != null);

        // The dictionary is requested after main is set, because its callback compares entries
        // against main.getHouseType().
        systemPresenter.getDictionaries("sys_room_type");
    }

    @Override
    public void dictionaries(DictionariesBean dictionaries, String k) {
        // The list is replaced on every callback, so a failed lookup leaves the house-type picker
        // empty.
        roomTypeList = new ArrayList<>();
        if (dictionaries == null || !dictionaries.isSucceeded()) return;
        roomTypeList.addAll(dictionaries.getData());
        if (roomTypeList == null || roomTypeList.size() == 0) return;
        roomTypeList.forEach(bean -> {
            // Codes are compared as text, so code 3 matches dictValue "3"; every matching entry
            // sets the label, and the last one wins.
            if (bean.getDictValue().equals(main.getHouseType() + ""))
                getViewBinding().houseType.setText(bean.getDictLabel());
        });
    }
}
