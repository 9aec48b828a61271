/*
 * Horizontal radio selector over a fixed list of three ChickenType entries. Each constructor fills
 * the list first and then builds the view, since the view code loops over that list. Each
 * RadioButton carries its ChickenType as its tag, and the change callback, the default-selection
 * setter and the getter all read the tag back from the button. A registered listener is told of
 * each new selection.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvemex.app.global.base.ChickenType;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;

public class ChickenTypeSelector extends LinearLayout {

    private RadioGroup radioGroup;
    /**
     * Filled only by initData; initView needs it, so the constructors call initData first.
     */
    private List<ChickenType> chickenTypes;
    private OnChickenTypeSelectedListener listener;

    // 定义回调接口
    public interface OnChickenTypeSelectedListener {
        void onSelected(ChickenType type);
    }

    // 构造方法（支持 XML/代码创建）
    public ChickenTypeSelector(Context context) {
        super(context);
        initData();
        initView(context);
    }

    public ChickenTypeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initView(context);
    }

    public ChickenTypeSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        initView(context);
    }

    // 初始化数据
    private void initData() {
        chickenTypes = new ArrayList<>();
        // The ids 1 to 3 are the values setDefaultSelectedById matches against, and the names pass
        // through ResourceTool.resItnToString before they are displayed.
        chickenTypes.add(new ChickenType(1, "公鸡"));
        chickenTypes.add(new ChickenType(2, "母鸡"));
        chickenTypes.add(new ChickenType(3, "混合"));
    }

    // 初始化视图组件
    private void initView(Context context) {
        setOrientation(HORIZONTAL); // 水平排列
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(HORIZONTAL); // 单选按钮组水平排列
        radioGroup.setPadding(0, 0, 0, 0); // 去掉默认内边距

        // 动态创建单选按钮
        for (ChickenType type : chickenTypes) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(ResourceTool.resItnToString(type.getName()));
            radioButton.setTextSize(12); // 设置文本大小

            // 绑定数据到控件（通过 tag 存储）
            radioButton.setTag(type);

            // 设置布局参数（紧凑排列）
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, 0, 0); // 去掉间距
            radioButton.setLayoutParams(params);
            // Buttons are added in list order, so the child index matches the index in
            // chickenTypes.
            radioGroup.addView(radioButton);
        }

        // 将 RadioGroup 添加到当前布局
        addView(radioGroup);
        // 监听选中状态变化
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // With no listener set, selection changes are not reported; checked can be null when
            // the group reports an id that matches no child, and that case is skipped too.
            if (listener != null) {
                RadioButton checked = group.findViewById(checkedId);
                if (checked != null) {
                    ChickenType type = (ChickenType) checked.getTag();
                    listener.onSelected(type); // 回调选中项
                }
            }
        });
    }

    // 设置默认选中项（例如传入 defaultTypeId=2 表示母鸡）
    public void setDefaultSelectedById(int defaultTypeId) {
        // Linear scan by id; an id that matches no entry leaves the selection unchanged. Checking
        // a button triggers the group's change listener, so a listener set before this call
        // receives the default.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            ChickenType type = (ChickenType) radioButton.getTag();
            if (type.getId() == defaultTypeId) {
                radioButton.setChecked(true);
                break;
            }
        }
    }

    // 获取当前选中的 ChickenType，未选中时返回 null
    public ChickenType getSelectedType() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // RadioGroup reports -1 when nothing is checked, which maps to a null return.
        if (checkedId != -1) {
            RadioButton checkedButton = radioGroup.findViewById(checkedId);
            return (ChickenType) checkedButton.getTag();
        }
        return null;
    }

    // 设置回调监听器
    public void setOnChickenTypeSelectedListener(OnChickenTypeSelectedListener listener) {
        this.listener = listener;
    }
}
