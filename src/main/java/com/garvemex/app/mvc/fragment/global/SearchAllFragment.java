/*
 * Shows a list of GeneralData taken from the "data" argument and filters it by the text typed into
 * content. The affirm button returns the items whose isABoolean() is true, together with the
 * "type" argument, to the host activity with result code 3000, then finishes the activity. list
 * keeps the full input so each new search starts from every item, and listCur holds the filtered
 * items the adapter shows.
 */
package com.garvemex.app.mvc.fragment.global;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentSearchAllBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.global.SearchAllAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchAllFragment extends BaseFragment<FragmentSearchAllBinding> {

    SearchAllAdapter searchAdapter;

    List<GeneralData> list;
    List<GeneralData> listCur = new ArrayList<>();

    @Override
    protected void initView() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        searchAdapter = new SearchAllAdapter();

        getViewBinding().swipeRecyclerView.setAdapter(searchAdapter);

        // The arguments must hold a List<GeneralData> under "data", because the next step adds
        // every element to listCur.
        list = (List<GeneralData>) getArguments().getSerializable("data");

        listCur.addAll(list);
        // The empty-state choice is made once, from the unfiltered input. A search that later
        // matches nothing does not bring the empty view back.
        if (listCur.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
        }
        searchAdapter.setData(listCur);

        getViewBinding().affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // Reads the selection from listCur, so it returns only items that have
                // isABoolean() true and also match the current search text.
                intent.putExtra("data", (Serializable) listCur.stream().filter(x -> x.isABoolean()).collect(Collectors.toList()));
                intent.putExtra("type", getArguments().getString("type"));
                getActivity().setResult(3000, intent);
                getActivity().finish();
            }
        });

    }

    @Override
    protected void initData() {
        getViewBinding().content.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // The match is a case-sensitive substring test on getV().toString(). Empty text
                // matches every item, so clearing the box restores the full list.
                listCur = list.stream().filter(x -> x.getV().toString().contains(s.toString())).collect(Collectors.toList());
                if (searchAdapter != null) {
                    searchAdapter.setData(listCur);
                }
            }
        });
    }
}
