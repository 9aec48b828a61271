/*
 * Callback interfaces through which a presenter hands request results back to views. Each nested
 * interface covers one request, and a view implements only the ones it needs, as YcCentreFragment
 * does with getAboutData and YcBaseFragment with getFileUpload. getImmunityFarm, getTimeList and
 * setTaskDetail all use the method name addTaskDetail with different parameters, so a class that
 * implements more than one of them gets separate overloads rather than one shared method.
 */
package com.garvemex.app.yc;

import com.garvemex.app.global.bean.ImmunityFarmDetail;
import com.garvemex.app.global.bean.TasDetailBean;
import com.garvemex.app.global.bean.TaskListBean;
import com.garvemex.app.global.bean.YcBreedPageInfoBean;
import com.garvemex.app.global.bean.YcCenterBean;
import com.garvemex.app.global.bean.YcDeptBean;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.bean.YcImmunityBean;
import com.garvemex.app.global.bean.YcImmunityTaskBean;
import com.garvemex.app.global.bean.YciImunityTypeBean;

public class YcContract {

    public interface getTaskList {
        void taskLis(TaskListBean data);

        /** Called instead of taskLis when the request failed (null reply). */
        default void taskLisFailed() {
        }
    }
    public interface getTaskStar {
        void taskStar(TaskListBean data,String type);
    }

    public interface getTaskDetail {
        void taskDetail(TasDetailBean tasDetailBean);
    }

    public interface setTaskDetail {
        void addTaskDetail(TasDetailBean tasDetailBean,String type);
    }


    public interface getImmunityFarm {
        /** ycImmunityBean is null when the request failed. */
        void addTaskDetail(YcImmunityBean ycImmunityBean);
    }

    public interface getImmunityFarmDetail {
        void immunityFarmDetail(ImmunityFarmDetail farmDetail);
    }

    public interface getTimeList {
        void addTaskDetail(YcImmunityTaskBean ycImmunityTaskBean);
    }

    public interface getAboutData {
        void aboutData(YcCenterBean ycCenterBean);
    }

    public interface getImmunityTypeData {
        void immunityTypeData(YciImunityTypeBean tasDetailBean);
    }

    public interface getSystemDeptData {
        void systemDeptData(YcDeptBean deptBean);
    }

    public interface getYcBreedPageInfo {
        void ycBreedPageInfo(YcBreedPageInfoBean deptBean);
    }

    /**
     * YcBaseFragment implements this and expects one call for each path it sent, whether the
     * upload succeeded or failed.
     */
    public interface getFileUpload {
        void fileUpload(YcFileUploadBean fileData,int index);
    }

}
