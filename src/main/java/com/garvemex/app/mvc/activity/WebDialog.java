/*
 * Shows a pager of web pages in a dialog. initData asks IotPresenter for the dialog list with this
 * dialog as its view, and the reply lands in dialogList on the main thread, which refills list and
 * redraws the pager. PageAdapter reads that same list to build and load one WebViewBase per entry.
 * The page-change callback and dialogList both write the position counter through setCode.
 */
package com.garvemex.app.mvc.activity;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvemex.app.databinding.ActivityWebDialogBinding;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.global.bean.SysDialog;
import com.garvemex.app.global.bean.SysDialogLog;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The day's web dialogs (MainActivity shows it once a day when there are any): one page per
 * dialog address, swiped through, with "n/total" and a close button.
 */
public class WebDialog extends CenterDialog<ActivityWebDialogBinding> implements IotContract.dialogList {

    /**
     * Shared by dialogList, which replaces its contents, and PageAdapter, which counts and binds
     * pages from it; only its contents change, so the adapter always reads the current entries.
     */
    private final List<SysDialog> list = new ArrayList<>();
    private final PageAdapter adapter = new PageAdapter();

    @Override
    protected void initView() {
        getViewBinding().close.setOnClickListener(v -> dismiss());
        // The adapter reads list directly, so it can be attached before any data arrives and shows
        // no pages until dialogList fills the list.
        getViewBinding().viewPager2.setAdapter(adapter);
        getViewBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the counter in step with swipes; for example the third of five pages shows
                // 3/5.
                setCode(position);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter gets this dialog as its only view, so the reply is delivered to dialogList
        // below.
        new IotPresenter(this).getDialogList();
    }

    @Override
    public void dialogList(SysDialogLog sysDialogLog) {
        // A failed or empty reply leaves the current pages and counter as they were.
        if (sysDialogLog == null || !sysDialogLog.isSucceeded() || sysDialogLog.getData() == null) return;
        list.clear();
        list.addAll(sysDialogLog.getData());
        // A full refresh, because the whole list was replaced; the counter is then reset to page
        // 1.
        adapter.notifyDataSetChanged();
        setCode(0);
    }

    private void setCode(int position) {
        getViewBinding().code.setText((position + 1) + "/" + list.size());
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WebViewBase webView = new WebViewBase(parent.getContext());
            // ViewPager2 pages must fill the pager.
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The web view is given the dialog's child fragment manager.
            webView.fragmentManager(getChildFragmentManager());
            return new RecyclerView.ViewHolder(webView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The URL is reloaded each time a holder is bound to a position. The prefix test also
            // matches https, and for example "page/a.html" becomes ConfigUtils.h5url() followed by
            // "page/a.html", while a null address is passed on unchanged.
            String url = list.get(position).getDialogUrl();
            // An address without a scheme is a page of the H5 server.
            if (url != null && !url.startsWith("http")) url = ConfigUtils.h5url() + url;
            ((WebViewBase) holder.itemView).loadUrl(url);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
