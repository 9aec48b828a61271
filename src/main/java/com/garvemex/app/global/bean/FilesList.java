/*
 * Serializable file record with Lombok accessors; createTime and createBy are typed Object, so
 * readers must check their runtime type.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FilesList implements Serializable {

    private String url;
    private String fileName;
    private String fileOriginName;
    private int fileSize;
    private int fileType;
    private String linkId;
    private Object createTime;
    private Object createBy;
    private String itemState;
}
