/*
 * Builds thirty numbered level entries, shows them in a three-column grid through KeyTfjb, and
 * lets the user flip every entry at once, close, or confirm. setData has to run before initView,
 * because initView reads both the list and the initial checked state from it. The adapter works on
 * the same list, so taps in the grid and the all button change the same entry objects. Both the
 * close and confirm buttons hand that list back through onDismissListener.onObje. The fan flag in
 * the Variable instance records whether the next tap on the all button clears or sets every entry.
 */
package com.garvemex.app.group.parameter.key;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.KeyBean;
import com.garvemex.app.global.dialog.CenterDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DialogKey extends CenterDialog implements View.OnClickListener {


    private TextView type_title;
    private Variable variable;
    private ImageView img;
    /**
     * Initial checked state copied into every generated entry, and the first value of the fan flag
     * in initView.
     */
    boolean type;
    KeyTfjb tfjb;
    /**
     * The list built by setData; this same list object goes to the adapter and to the dismiss
     * listener.
     */
    List<KeyBean.Data.DictCapcityEnvcList> listDialogAll;


    public void setData(String cmdType, boolean type) {
        this.type = type;

        List<KeyBean.Data.DictCapcityEnvcList> datalist = new ArrayList<>();

        // 动态添加第1-30条数据
        for (int i = 1; i < 31; i++) {
            KeyBean.Data.DictCapcityEnvcList data = new KeyBean.Data.DictCapcityEnvcList();
            //是否选中
            data.setaBoolean(type);
            //cmdType
            data.setCmdType(cmdType);
            data.setType("级别" + i);
            datalist.add(data);
        }
        listDialogAll = datalist;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_key;
    }

    @Override
    protected void initView() {
        variable = new Variable();

        // Set before the list check, so a null or empty list keeps the state given to setData.
        variable.setFan(type);
        type_title = getView().findViewById(R.id.type_title);
        img = getView().findViewById(R.id.img);
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getView().getContext(), 3));

        if (listDialogAll != null && listDialogAll.size() != 0) {
            // If at least one entry is checked, the header offers "取消勾选" and the next all-tap
            // clears. For example, setData(x, false) leaves zero checked, so fan becomes false and
            // the header offers "勾选".
            List<KeyBean.Data.DictCapcityEnvcList> list = listDialogAll.stream().filter(s -> s.isaBoolean()).collect(Collectors.toList());
            if (list.size() > 0) {
                img.setImageResource(R.mipmap.icon_xz);
                variable.setFan(true);
                type_title.setText("取消勾选");
            } else {
                variable.setFan(false);
                img.setImageResource(R.mipmap.icon_wxz);
                type_title.setText("勾选");
            }
        }
        recyclerView.setAdapter(tfjb = new KeyTfjb(listDialogAll));
    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.font_close).setOnClickListener(this);
        getView().findViewById(R.id.all).setOnClickListener(this);
        getView().findViewById(R.id.yes).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.font_close:
                // Closing still reports the list, including any checks changed in the grid.
                onDismissListener.onObje(listDialogAll);
                //关闭弹窗
                dismiss();
                break;
            case R.id.all:
                // When fan is true every entry is cleared, otherwise every entry is set. Fan is
                // then inverted so taps alternate, and notifyDataSetChanged redraws the grid from
                // the changed entries.
                if (variable.isFan()) {
                    img.setImageResource(R.mipmap.icon_wxz);
                    for (KeyBean.Data.DictCapcityEnvcList data : listDialogAll) {
                        data.setaBoolean(false);
                    }
                    type_title.setText("勾选");
                } else {
                    for (KeyBean.Data.DictCapcityEnvcList data : listDialogAll) {
                        data.setaBoolean(true);
                    }
                    type_title.setText("取消勾选");
                    img.setImageResource(R.mipmap.icon_xz);
                }
                variable.setFan(!variable.isFan());
                tfjb.notifyDataSetChanged();
                break;
            case R.id.yes:
                onDismissListener.onObje(listDialogAll);
                tfjb.notifyDataSetChanged();
                //关闭弹窗
                dismiss();
                break;
            default:
                break;
        }
    }
}
