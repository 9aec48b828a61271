/*
 * Shows the entries in a three-column grid where each cell opens DialogKey to tick items under
 * that entry's command type. When the dialog reports its items back, the number of ticked items
 * sets the cell's pitch and the adapter's type. A header row ticks or clears every entry at once
 * and flips the flag held in variable. The last list the dialog reported is kept in listDialogAll
 * and returned by getList, which is null until a dialog has reported.
 */
package com.garvemex.app.group.parameter.key;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.bean.KeyBean;
import com.garvemex.app.global.dialog.OnDialogDismissListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

public class KeyOneFragment extends BaseFragment implements View.OnClickListener {

    private Variable variable;
    List<KeyBean.Data.DictCapcityEnvcList> list;//横栏和风机实体集合
    private ImageView img;
    /**
     * One dialog instance serves every cell, so each tap sets its data and listener again before
     * showing it.
     */
    DialogKey dialogKey = new DialogKey();
    /**
     * Command type of the last tapped cell; the header toggle passes it to the dialog as well, so
     * it is still null there if no cell has been tapped yet.
     */
    private String cmdType;
    List<KeyBean.Data.DictCapcityEnvcList> listDialogAll;//弹窗选择的集合
    private int sum;
    KeyOneAdapter keyOneAdapter;

    public KeyOneFragment(List<KeyBean.Data.DictCapcityEnvcList> list) {
        this.list = list;
    }

    @Override
    protected void initView() {
        variable = new Variable();
        img = getView().findViewById(R.id.img);
        getView().findViewById(R.id.line_head).setOnClickListener(this);
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        keyOneAdapter = new KeyOneAdapter(list);
        keyOneAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int pos) {

            }

            @Override
            public void onItemClick(int position) {
                // Pitch 3 passes true and pitch 0 passes false to setData; for pitch 1 or 2
                // setData is skipped, so the dialog keeps the data it was last given.
                cmdType = list.get(position).getCmdType();//记录
                if (list.get(position).getPitch() == 3) {
                    dialogKey.setData(cmdType, true);
                } else if (list.get(position).getPitch() == 0) {
                    dialogKey.setData(cmdType, false);
                }
                dialogKey.setOnDialogDismissListener(new OnDialogDismissListener() {
                    @Override
                    public void onObje(List<KeyBean.Data.DictCapcityEnvcList> all) {
                        listDialogAll = all;
                        // Counting ticked items: 30 gives adapter type 2 and pitch 2, 12 gives
                        // type 1 and pitch 1, and 0 gives type 0 and pitch 0. The pitch is written
                        // to the cell at the position captured when it was tapped.
                        List<KeyBean.Data.DictCapcityEnvcList> mylist = listDialogAll.stream().filter(item -> item.isaBoolean()).collect(Collectors.toList());
                        sum = mylist.size();
                        if (sum == 30) {
                            keyOneAdapter.setType(2);
                            list.get(position).setPitch(2);
                        } else if (sum > 0 && sum < 30) {
                            keyOneAdapter.setType(1);
                            list.get(position).setPitch(1);
                        } else {
                            keyOneAdapter.setType(0);
                            list.get(position).setPitch(0);
                        }
                        keyOneAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onConfirm(String... args) {

                    }
                });
                dialogKey.show(getFragmentManager(), "");
                // Resets the count as soon as show is called; the listener sets sum again when the
                // dialog reports.
                sum = 0;

            }
        });
        swipeRecyclerView.setAdapter(keyOneAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_head:
                // While the flag is set, every entry is unticked with pitch 0; otherwise every
                // entry is ticked with pitch 3. These match the pitches that onItemClick maps to
                // setData false and true, and the flag is flipped only afterwards.
                if (variable.isFan()) {
                    img.setImageResource(R.mipmap.icon_wxz);
                    // The loop variable shadows the field, but the expression being iterated still
                    // refers to the field list.
                    for (KeyBean.Data.DictCapcityEnvcList list : list) {
                        list.setaBoolean(false);
                        list.setPitch(0);
                    }
                    keyOneAdapter.setType(0);
                    dialogKey.setData(cmdType, false);
                } else {
                    img.setImageResource(R.mipmap.icon_xz);
                    for (KeyBean.Data.DictCapcityEnvcList list : list) {
                        list.setaBoolean(true);
                        list.setPitch(3);
                    }
                    keyOneAdapter.setType(2);
                    dialogKey.setData(cmdType, true);
                }
                variable.setFan(!variable.isFan());
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_key_one;
    }

    public OnClickListenerPosition clickListenerPosition;

    public List<KeyBean.Data.DictCapcityEnvcList> getList() {
        return listDialogAll;
    }
}
