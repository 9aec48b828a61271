/*
 * Response bean holding a list of TaskInfo entries; equality includes inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SystemTaskBean extends BaseResponseBean{
    List<TaskInfo> data ;
}
