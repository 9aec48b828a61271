/*
 * Edits the items of a task. Each row shows the item title, an editable content field that writes
 * each change back into its data item, and a horizontal image list built by
 * YcTaskDetailImgAdapter. setType stores the task state string and rebinds all rows. State "2"
 * makes the content read-only; any other state appends one "add" placeholder entry to the item's
 * file list if it has none. Image clicks go to the registered listener with the row position and
 * the image position.
 */
package com.garvemex.app.yc;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class YcTaskDetailAdapter extends RecyclerView.Adapter<YcTaskDetailAdapter.ViewHolder> {

    List<TasDetailBean.Detail.ConTaskDetailList> conTaskDetailList;
    OnClickListenerPositionObjectInt onClickListenerPositionInt;

    String taskState;

    /**
     * Scratch flag shared by all binds, set while scanning one item's files for an "add" entry.
     */
    boolean hasAddEntry = false;

    public YcTaskDetailAdapter(List<TasDetailBean.Detail.ConTaskDetailList> conTaskDetailList) {
        this.conTaskDetailList = conTaskDetailList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private EditText itemContent;
        SwipeRecyclerView swipeRecyclerView;
        TextWatcherTool textWatcher;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.content);
            itemContent = view.findViewById(R.id.itemContent);
            swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView_img);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.instance);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            swipeRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    @NonNull
    @Override
    public YcTaskDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YcTaskDetailAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_yc_task_detail, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull YcTaskDetailAdapter.ViewHolder holder, int position) {
        holder.itemContent.clearFocus();
        // hasAddEntry is a shared field, so it is reset on every bind before this item's files are
        // scanned.
        hasAddEntry = false;
        TasDetailBean.Detail.ConTaskDetailList data = conTaskDetailList.get(position);
        holder.content.setText(data.getItemTitle());
        // The previous watcher is removed before setText so that text set during bind is not
        // written into the previously bound item.
        if (holder.textWatcher != null)
            holder.itemContent.removeTextChangedListener(holder.textWatcher);
        holder.itemContent.setText(data.getItemContent());
        List<FilesList> filesList = data.getFilesList();
        // A null file list is replaced by a local list that is not stored back on data, so a
        // placeholder added to it is not kept in the data item.
        if (filesList == null)
            filesList = new ArrayList<>();
        holder.textWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                data.setItemContent(s.toString());
            }
        };
        holder.itemContent.addTextChangedListener(holder.textWatcher);
        if (taskState != null && taskState.equals("2")) {
            holder.itemContent.setFocusable(false);
            holder.itemContent.setFocusableInTouchMode(false);
        } else {
            holder.itemContent.setFocusable(true);
            holder.itemContent.setFocusableInTouchMode(true);
            List<FilesList> finalFiles = filesList;
            // A non-null list from data is changed in place. Any item state containing "add"
            // counts as present, which stops a second placeholder being added on rebind.
            finalFiles.forEach(file -> {
                if (file.getItemState() != null && file.getItemState().contains("add")) {
                    hasAddEntry = true;
                }
            });
            if (!hasAddEntry) {
                FilesList filesList1 = new FilesList();
                filesList1.setItemState("add");
                finalFiles.add(filesList1);
            }
        }
        YcTaskDetailImgAdapter ycTaskDetailImgAdapter = new YcTaskDetailImgAdapter(filesList);
        ycTaskDetailImgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position1, int changeType) {
                // changeType is dropped. The row position captured at bind time is passed first,
                // then the image index.
                onClickListenerPositionInt.onItemClick(o, position, position1);
            }
        });

        // The image list is editable only for a non-null state other than "2". A null state gives
        // false here, while the focus code above treats null as editable.
        ycTaskDetailImgAdapter.setType(taskState != null && !taskState.equals("2"));
        holder.swipeRecyclerView.setAdapter(ycTaskDetailImgAdapter);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between rows.
        return position;
    }

    @Override
    public int getItemCount() {
        return conTaskDetailList == null ? 0 : conTaskDetailList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setType(String ts) {
        taskState = ts;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
