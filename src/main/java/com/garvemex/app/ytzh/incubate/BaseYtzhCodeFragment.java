/*
 * Base for incubation form screens that scan QR codes, pick and upload photos, and keep egg-source
 * and incubation-date data from the presenters. Tapping the optional `code` view switches mainItem
 * to "main" and starts a scan. onActivityResult routes by request code: scan JSON goes to the
 * box-code text or to the subclass's code(); request 3000 sets the box and asks for its details,
 * which return in onDetails; request 889 compresses and uploads each picked file. fileUpload
 * gathers the results into filesList and counts the answers to finish the progress dialog. Nothing
 * here sets mainItem back to "item" after a tap on `code`.
 */
package com.garvemex.app.ytzh.incubate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cc.shinichi.library.ImagePreview;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.OnDetails;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.PermissionRequestUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.group.photo.BitmapUtil;
import com.garvemex.app.mvc.tool.Code;
import com.garvemex.app.yc.GlideLoader;
import com.lcw.library.imagepicker.ImagePicker;
import com.garvemex.app.yc.YcContract;
import com.garvemex.app.yc.YcPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

public abstract class BaseYtzhCodeFragment<T extends ViewBinding> extends BaseFragment<T>
        implements IncubateContract.getBatch, IncubateContract.getOnDetails, YcContract.getFileUpload {

    /**
     * "item" sends scan results to code(); "main" writes the scanned "msg" into boxCodeTv.
     */
    public String mainItem = "item";
    /**
     * Uploaded file records; preview skips entries whose url is null.
     */
    List<FilesList> filesList = new ArrayList<>();
    //流程码
    TextView boxCodeTv;
    ViewBoxCodeLiner viewBoxCodeLiner;
    TextView onDate;
    View code;
    public JSONObject jsonObject;
    OnDetails onDetails;

    String farmId;
    String type = "";
    IncubatePresenter incubatePresenter;
    YcPresenter ycPresenter;
    /**
     * Paths from the latest picker result; its size is the number of upload answers fileUpload
     * waits for.
     */
    ArrayList<String> stringArrayListExtra = new ArrayList<>();
    int uploadDone, uploadFailed;
    //选择的蛋源
    public EggSourceBean.Data eggSource;

    /**
     * linkBoxId is the key of the GeneralData returned under request 3000.
     */
    public String batchId, linkBoxId;
    public List<EggSourceBean.Data> eggSourceList = new ArrayList<>();
    @Override
    protected void initView() {
        // Created here with this fragment, so upload answers come back to fileUpload.
        ycPresenter = new YcPresenter(this);
        farmId = getArguments().getString("farmId");
        boxCodeTv = getView().findViewById(R.id.boxCodeTv);
        viewBoxCodeLiner = getView().findViewById(R.id.viewBoxCodeLiner);
        onDate = getView().findViewById(R.id.onDate);
        code = getView().findViewById(R.id.code);

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (view.getId() == R.id.code) {
                    mainItem = "main";
                    getCode();
                }
            }
        };

        // Layouts may lack these views, so each one is wired only when present.
        if (code != null) {
            code.setOnClickListener(noDoubleClickListener);
        }

        if (viewBoxCodeLiner != null) {
            viewBoxCodeLiner.into(this);
        }

    }

    public void getCode() {
        // The scan result comes back to onActivityResult under Code.REQUEST_CODE_SCAN.
        new Code(this).sweep(getContext());
    }

    //申请照片权限

    public void XXPermissions() {
        // The picker launch is handed to PermissionRequestUtils as a Runnable, together with the
        // message text for storage and camera access.
        PermissionRequestUtils.runWithStorageAndCameraPermission(this, "需要照片或相机权限才能选择或上传图片，请重新点击并允许权限", new Runnable() {
            @Override
            public void run() {
                openMatisse();
            }
        });

    }

    /**
     * 预览/添加照片
     *
     * @param success 预览success ,添加add,
     * @param index   位置，添加时填空
     */
    public void getMatisse(String success, int index) {


        // "add" goes through the permission request to the picker; any other value opens a preview
        // starting at index.
        type = success;
        if (success.equals("add")) {
            //注册权限
            XXPermissions();
        } else {
            if (filesList == null) {
                return;
            }


            // The index counts positions in the filtered list. For example, with [a(url x),
            // b(null), c(url y)] the list is [fileUrl+x, fileUrl+y], so index 1 shows c.
            ImagePreview.getInstance().setContext(getContext())
                    .setIndex(index)
                    .setImageList(filesList.stream().filter(list -> list.getUrl() != null).map(list -> ConfigUtils.fileUrl() + list.getUrl()).collect(Collectors.toList()))
                    .start(); // 启动预览
        }


    }

    private void openMatisse() {
        // Allows up to 9 images or videos plus the camera; the result returns under request code
        // 889.
        ImagePicker.getInstance()
                .setTitle("请选择")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(true)//设置是否展示视频
                .setSingleType(false)//设置是否只能选择单一类型
                .setMaxCount(9)//设置最大选择图片数目
                .setImagePaths(null)//保存上一次选择图片的状态，如果不需要可以忽略
                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                .start(this, 889);//889为选择图片的requestCode
    }

    @Override
    public void fileUpload(YcFileUploadBean fileData, int id) {
        if (fileData.isSucceeded()) {
            if (filesList.size() != 0) {
                // Keeps the current last element last. For example, [a, b] plus c gives [a, c, b].
                filesList.add(filesList.size() - 1, fileData.getData());//加到倒数第二个
            } else {
                filesList.add(fileData.getData());
            }

        } else {
            uploadFailed++;
        }
        // Successes and failures both count, so the finishing check below runs exactly when the
        // answer count equals the number of picked files.
        uploadDone++;
        // The dialog turns to success once every selected upload has answered and all succeeded.
        if (uploadDone == stringArrayListExtra.size() && toastDialog != null) {
            // If no dialog exists, the finishing step is skipped.
            if (uploadFailed == 0) {
                toastDialog.setType(getString(R.string.上传成功));
            } else {
                toastDialog.dismiss();
                ToastUtils.showToast("部分图片上传失败");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == Code.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 处理二维码扫描结果
                String codedContent = data.getStringExtra("codedContent");
                // Only text containing braces is parsed; anything else is ignored.
                if (codedContent.contains("{") && codedContent.contains("}")) {
                    try {
                        jsonObject = new JSONObject(codedContent);
                        // get throws JSONException when "type" is missing, so such codes fall into
                        // the catch and change nothing.
                        jsonObject.get("type");
                        if (mainItem.equals("item")) {
                            code();//是item调用item的流程码
                        } else if (mainItem.equals("main")) {
                            if (boxCodeTv != null) {
                                boxCodeTv.setText(jsonObject.get("msg").toString());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            }
        }else if (requestCode == 3000 && data != null) {

            // The item's value becomes the shown box code and its key becomes linkBoxId. The shown
            // text is then used for the details lookup answered in onDetails.
            GeneralData item = (GeneralData) data.getSerializableExtra("data");
            if (item == null) {
                return;
            }
            boxCodeTv.setText(item.getV().toString());
            linkBoxId = item.getK().toString();
            incubatePresenter.getOneDetails(farmId,boxCodeTv.getText().toString());//获取当前上孵链接id

        }

        // This is a separate if, not an else branch, so it is checked after the branches above.
        if (requestCode == 889 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            // Replaces the earlier selection so the answer count matches only this pick.
            stringArrayListExtra.clear();
            stringArrayListExtra.addAll(data.getStringArrayListExtra("selectItems"));

            // A fresh dialog for each pick; fileUpload later switches it to success or dismisses
            // it.
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "1");

            // The loop index is the upload id; fileUpload counts answers to finish the dialog.
            uploadDone = 0;
            uploadFailed = 0;
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                String image = null;
                // The string returned by compressImage is what gets uploaded, tagged with index i.
                image = BitmapUtil.compressImage(stringArrayListExtra.get(i));
                ycPresenter.getFarmData(image, i);
            }


        }
    }
    /**
     * Handles scans while mainItem is "item", reading the parsed jsonObject.
     */
    abstract void code();



    @Override
    public void batch(EggSourceBean eggSourceBean) {
        // A failed answer keeps the previous egg-source list.
        if (eggSourceBean.isSucceeded()) {
            eggSourceList.clear();
            eggSourceList.addAll(eggSourceBean.getData());
        }
    }

    @Override
    public void onDetails(OnDetailsBean baseResponseBean) {
        // A failed answer changes nothing. A successful one with no data clears the date and
        // prompts the user to start incubation first.
        if (baseResponseBean.isSucceeded()) {
            onDetails = baseResponseBean.getData();
            if (onDate != null) {
                if(onDetails != null){
                    onDate.setText(onDetails.getOnDate());
                }else{
                    onDate.setText(null);
                    ToastUtils.showToast("暂无上孵日期,请先上孵");
                }
            }
        }
    }
}
