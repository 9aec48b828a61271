/*
 * Horizontal strip of attached images that opens a full-screen preview when one is tapped.
 * onFinishInflate sets the horizontal layout. into() then installs an adapter for the given files,
 * and the click handler builds the preview list from the same files, so the tapped position
 * matches.
 */
package com.garvemex.app.ytzh.incubate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.yc.YcTaskDetailImgAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

public class ViewEnvYtzh extends LinearLayout {

    SwipeRecyclerView swipeRecyclerView;

    public ViewEnvYtzh(Context context) {
        super(context);
    }

    public ViewEnvYtzh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewEnvYtzh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        // 水平布局。
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        swipeRecyclerView.setLayoutManager(layoutManager);
    }

    public void into(List<FilesList> filesList){

        // A new adapter is made on each call, replacing any earlier list.
        YcTaskDetailImgAdapter imgAdapter = new YcTaskDetailImgAdapter(filesList);
        swipeRecyclerView.setAdapter(imgAdapter);

        imgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int position, int index) {

                // A null file list opens no preview.
                if(filesList == null) return;

                // The preview starts at the tapped position and shows every file, each URL formed
                // by putting ConfigUtils.fileUrl() in front of the file's url; for example,
                // position 2 opens on the third image.
                ImagePreview
                        .getInstance()
                        .setContext(getContext())
                        .setIndex(position) //  当前需要展示第几个图片， 从0开始
                        .setImageList(filesList.stream().map((list) -> {
                            return ConfigUtils.fileUrl() + list.getUrl();
                        }).collect(Collectors.toList()))  //  需要展示的图片
                        .start();
            }
        });
    }


}
