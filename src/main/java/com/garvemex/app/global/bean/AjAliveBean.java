/*
 * Response whose data is a list of RecPoultryBreedInfoVo; equals and hashCode also compare
 * inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AjAliveBean extends BaseResponseBean {

    private List<RecPoultryBreedInfoVo> data;
}
