/*
 * Groups the callback interfaces that screens implement to receive AJ results, one per kind of
 * response. A screen passes itself to AJPresenter, which calls back the matching method when data
 * arrives, as the batch and alive dialogs do.
 */
package com.garvemex.app.aijia;

import com.garvemex.app.global.bean.AJHusbandryBean;
import com.garvemex.app.global.bean.AJWeekBean;
import com.garvemex.app.global.bean.AjAliveBean;
import com.garvemex.app.global.bean.AjProduceBean;
import com.garvemex.app.global.bean.DeptWithReportVoByAj;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;

public class AJController {
  public interface FarmList {
    void data(DeptWithReportVoByAj deptWithReportVoByAj);
  }

  /**
   * The only callback here that carries no data, so it can only signal that something has
   * happened.
   */
  public interface LastRDayReport {
    void lastRDayReport();
  }

  public interface BatchOverview {
    void data(AJHusbandryBean aJHusbandryBean);
  }

  public interface Report {
    void data(PoultryBatchHouseBean dataBean);
  }

  public interface Week {
    void data(AJWeekBean aJWeekBean);
  }

  public interface AjAlive {
    void ajAlive(AjAliveBean ajAliveBean);
  }

  public interface AjProduce{
    void produceData(AjProduceBean ajProduceBean);
  }
}
