/*
 * Lets the user search a list of GeneralData taken from the "data" argument and pick one item.
 * Typing into content rebuilds listCur from the full list, and the adapter shows listCur. Tapping
 * a row maps its position into listCur and returns that item, with the "type" argument, to the
 * host activity under result code 3000, then finishes the activity.
 */
package com.garvemex.app.mvc.fragment.global;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentSearchBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.global.SearchAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> {

    SearchAdapter searchAdapter;

    List<GeneralData> list;
    List<GeneralData> listCur = new ArrayList<>();

    @Override
    protected void initView() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        searchAdapter = new SearchAdapter();

        // The position passed here indexes listCur, the filtered list the adapter was last given,
        // not the full list.
        searchAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Skips positions past the end of the current listCur. For example, when 3 items
                // match, positions 3 and above do nothing.
                if (listCur.size() > position) {
                    GeneralData deviceBean = listCur.get(position);
                    Intent intent = new Intent();
                    // The item goes into the Intent as an extra, so GeneralData must be Parcelable
                    // or Serializable for this overload to compile.
                    intent.putExtra("data", deviceBean);
                    intent.putExtra("type", getArguments().getString("type"));
                    getActivity().setResult(3000, intent);
                    getActivity().finish();
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(searchAdapter);

        // The "data" argument must be a List<GeneralData>; it stays as the unfiltered source that
        // every search reads from.
        list = (List<GeneralData>) getArguments().getSerializable("data");

        listCur.addAll(list);
        // The empty or list view is chosen only here, from the full input; filtering does not
        // change which one is visible.
        if (listCur.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
        }
        searchAdapter.setData(listCur);


    }

    @Override
    protected void initData() {
        getViewBinding().content.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the picker with multiple selection: a case-sensitive substring
                // match on getV().toString(), where empty text keeps every item.
                listCur = list.stream().filter(x -> x.getV().toString().contains(s.toString())).collect(Collectors.toList());
                if (searchAdapter != null) {
                    searchAdapter.setData(listCur);
                }
            }
        });
    }
}
