/*
 * Lists attachment file names as underlined text and reports taps by adapter position to a
 * listener set from outside. The adapter keeps the caller's list itself rather than a copy, so the
 * owning screen fills that list and calls notifyDataSetChanged. Both detail screens in this
 * package do this.
 */
package com.garvemex.app.mvc.fragment.serve;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

public class AlDetailAdapter extends RecyclerView.Adapter<AlDetailAdapter.ViewHolder> {
    /**
     * Shared with the owning screen, which appends to it. A null list shows zero rows.
     */
    List<FilesList> filesList;

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public AlDetailAdapter(List<FilesList> recordList) {
        this.filesList = recordList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row RecyclerView layout
        // params without adding it to parent twice.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_al_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String originalText = filesList.get(position).getFileOriginName();

        // 使用HTML标签包裹文本，添加下划线样式
        String underlinedText = "<u>" + originalText + "</u>";

        // 将HTML文本转换为Spanned，并设置到TextView中
        holder.content.setText(Html.fromHtml(underlinedText));
    }

    @Override
    public int getItemCount() {
        return filesList != null ? filesList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);

            // setOnClickListenerPositionInt must be called before any row can be tapped, because
            // this click handler uses the listener without a null check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });
        }
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

}
