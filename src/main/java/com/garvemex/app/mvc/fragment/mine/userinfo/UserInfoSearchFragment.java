/*
 * Lets the user choose a department from a list passed in as the "data" argument, narrow it by
 * typed text and send the choice back. On open it shows a hint dialog. It then preselects the
 * entry whose id matches the stored "id" preference, using position 0 when none does, and binds
 * listCur, a working copy of the list, to SearchAdapter. Item clicks read from listCur, so a
 * clicked index always refers to the list as currently filtered. Typing rebuilds listCur from the
 * full list. Confirm returns generalData and the "type" argument with result code 3000 and
 * finishes the activity.
 */
package com.garvemex.app.mvc.fragment.mine.userinfo;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSearchUserinfoBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.global.SearchAdapter;
import com.garvemex.app.mvc.dialog.HintDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/*
 *  @描述：              选择默认部门
 */
public class UserInfoSearchFragment extends BaseFragment<FragmentSearchUserinfoBinding> {

    SearchAdapter searchAdapter;
    /**
     * Stays null until an item is clicked, so confirming without a click sends a null "data"
     * extra.
     */
    GeneralData generalData;
    List<GeneralData> list;
    /**
     * Holds the rows currently shown; it starts as a copy of list and is replaced by each filter
     * result.
     */
    List<GeneralData> listCur=new ArrayList<>();

    @Override
    protected void initView() {
        list = (List<GeneralData>) getArguments().getSerializable("data");

        HintDialog hintDialog = new HintDialog();
        hintDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... content) {
                hintDialog.dismiss();
            }
        });
        // The dialog's single action only dismisses it.
        hintDialog.setData("", getString(R.string.修改所属部门后), false);
        hintDialog.show(requireActivity().getSupportFragmentManager(), "");

        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchAdapter = new SearchAdapter();
        String id=SPUtils.getString(getContext(),"id","");
        // Stays 0 when the list is empty or no entry's id matches the stored one.
        int pos=0;
         if(list !=null && !list.isEmpty())
             pos= IntStream.range(0, list.size()).filter(y -> {
                 GeneralData data=list.get(y);
                 return data != null && ((IotFarmHouseListBean.Data)data.getK()).getId()!=null && ((IotFarmHouseListBean.Data)data.getK()).getId().equals(id);
            }).findFirst().orElse(0);

        searchAdapter.setPosition(pos);
        searchAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
              // Guards against an index beyond the current filtered rows.
              if(listCur.size()>position)
                generalData = listCur.get(position);
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(searchAdapter);
        listCur.addAll(list);
        searchAdapter.setData(listCur);

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_affirm:
                        Intent intent = new Intent();
                        // generalData is the row the user last clicked, taken from listCur.
                        intent.putExtra("data", generalData);
                        intent.putExtra("type", getArguments().getString("type"));
                        getActivity().setResult(3000, intent);
                        getActivity().finish();
                        break;
                }
            }
        };
        getViewBinding().tvAffirm.setOnClickListener(noDoubleClickListener);
    }

    @Override
    protected void initData() {
        getViewBinding().content.addTextChangedListener(new TextWatcherTool() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Always filters from the full list, so deleting characters brings
                            // entries back; a row matches when its value's text contains the typed
                            // text, with case taken into account.
                            listCur=list.stream().filter(y->y.getV().toString().contains(editable.toString()))
                                    .collect(Collectors.toList());
                            if(searchAdapter!=null)
                            searchAdapter.setData(listCur);
                        }
                    });

    }

}
