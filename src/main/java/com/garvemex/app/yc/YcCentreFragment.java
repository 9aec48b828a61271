/*
 * Shows an about page. initView creates the presenter with this fragment as its callback and
 * embeds an InfoFragment in frameLayout_info. initData relies on that presenter to request the
 * about data, which comes back through aboutData. A successful reply sets the image from the
 * sysFiles URL when present and the text from content; a failed reply or null data leaves the
 * views unchanged.
 */
package com.garvemex.app.yc;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentYcCentreBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.YcCenterBean;
import com.garvemex.app.global.tool.GlideUtils;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

public class YcCentreFragment extends BaseFragment<FragmentYcCentreBinding> implements YcContract.getAboutData {
    YcPresenter ycPresenter;
    @Override
    protected void initView() {
        ycPresenter = new YcPresenter(this);
        InfoFragment fragment = new InfoFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_info, fragment)
                .commit();
    }

    @Override
    protected void initData() {
        ycPresenter.getAboutData();
    }

    @Override
    public void aboutData(YcCenterBean ycCenterBean) {
        if(ycCenterBean.isSucceeded()){
            YcCenterBean.Data data = ycCenterBean.getData();
            if(data == null) return;
            if(data.getSysFiles() != null){
                GlideUtils.setGlide(data.getSysFiles().getUrl(),getViewBinding().img,true);
            }
            getViewBinding().content.setText(data.getContent());
        }
    }
}
