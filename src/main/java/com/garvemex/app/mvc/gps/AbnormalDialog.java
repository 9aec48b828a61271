/*
 * A dialog collects photos and a written remark about an abnormal situation, then submits them
 * through GpsPresenter.putRemark with the dialog's fragment tag as the second argument. Photos use
 * the grid inherited from GpsBaseFragment. A trailing "add" placeholder opens the picker, and
 * fileUpload refreshes the adapter after each upload answer. gpsTask receives the submit result
 * and toasts its message. On success it tells onOtherListener "off" and closes.
 */
package com.garvemex.app.mvc.gps;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAbnormalBinding;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.info.clockin.ClockInAdapter;
import com.garvemex.app.yc.YcPresenter;

import java.util.stream.Collectors;

public class AbnormalDialog extends GpsBaseFragment<DialogAbnormalBinding> implements GpsContract.postGpsTask {
    GpsPresenter gpsPresenter;
    ClockInAdapter clockInAdapter;

    @Override
    protected void initView() {
        // YcPresenter reports each upload answer back through fileUpload, which the base class
        // uses to grow filesList.
        ycPresenter = new YcPresenter(this::fileUpload);
        // Clearing first means the grid starts with only the single "add" placeholder added below.
        filesList.clear();
        gpsPresenter = new GpsPresenter(this);
        getViewBinding().recyclerViewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The placeholder stays last, because the base fileUpload inserts each uploaded file at
        // size - 1, just before it.
        FilesList filesList1 = new FilesList();
        filesList1.setItemState("add");
        filesList.add(filesList1);
        clockInAdapter = new ClockInAdapter(filesList);
        clockInAdapter.setType(true);
        clockInAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int i, int position) {
                // getMatisse checks the item at index i itself. It opens the picker only when that
                // item is the "add" placeholder, and otherwise previews the uploaded images.
                switch (object.toString()) {
                    case "add": {
                        getMatisse(i);
                        break;
                    }
                    case "delete": {
                        // The item is removed by its index in filesList, and the whole grid is
                        // redrawn.
                        filesList.remove(i);
                        clockInAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        getViewBinding().recyclerViewPhoto.setAdapter(clockInAdapter);
    }

    @Override
    protected void initData() {
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.close: {
                        dismiss();
                        break;
                    }
                    case R.id.goTv: {
                        // 构造以逗号分隔的URL字符串
                        String urlsStr = "";
                        // A size above 1 means at least one entry besides the placeholder. The
                        // placeholder has no URL, so the filter drops it; for example [a.jpg,
                        // placeholder] gives "a.jpg".
                        if (filesList.size() > 1) {
                            urlsStr = filesList.stream().map(FilesList::getUrl)
                                    .filter(url -> url != null && !url.isEmpty())
                                    .collect(Collectors.joining(","));
                        }
                        // Submission needs at least one photo URL or a non-empty remark. With both
                        // empty, only the prompt toast is shown.
                        if (TextUtils.isEmpty(urlsStr) && TextUtils.isEmpty(getViewBinding().remark.getText().toString())) {
                            ToastUtils.showToast("请填写补充说明");
                        } else {
                            gpsPresenter.putRemark(urlsStr, getTag(), getViewBinding().remark.getText().toString());
                        }
                        break;
                    }
                }
            }
        };
        getViewBinding().close.setOnClickListener(onClick);
        getViewBinding().goTv.setOnClickListener(onClick);
    }

    @Override
    public void gpsTask(ObjectBean bean) {
        // A null result is ignored. A failed one only shows its message and leaves the dialog open
        // for another try.
        if (bean != null) {
            ToastUtils.showToast(bean.getMsg());
            if (bean.isSucceeded()) {
                onOtherListener.onOther("off");
                dismiss();
            }
        }
    }

    @Override
    public void fileUpload(YcFileUploadBean bean, int i) {
        // The base class records the uploaded file first, then the adapter redraws so the new
        // thumbnail appears.
        super.fileUpload(bean, i);
        clockInAdapter.notifyDataSetChanged();
    }
}
