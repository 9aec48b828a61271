/*
 * Holds a flat set of branding, login-option, QR-code and after-sale contact values as a mutable
 * bean. Lombok's Data annotation generates getters, setters, equals, hashCode and toString over
 * every instance field, so any added field joins all of them.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each generated setter return this, so values can be set in one
 * expression, for example new SysWebInfo().setId(1).setUrl(u).
 */
@Accessors(chain = true)
@Data
public class SysWebInfo {

    private static final long serialVersionUID = 1L;

  private Integer id;

  private String  url;

  private String  orgId;

  private String  logo;

  private String  logoComplete;

  private String  logoCompleteWhite;

  /**
   * Each flag is a plain String with no value check here, so any text, including null, is
   * accepted.
   */
  private String  sloganFlag;

  private String  slogan;

  private String  introductionFlag;

  private String  introduction;

  private String  jumpBtnFlag;

  private String  jumpBtnText;

  private String  jumpBtnUrl;

  private String  title1;

  private String  title2;

  private String  title3;

  private String  scanLoginFlag;

  private String  phoneLoginFlag;

  private String  socialLoginFlag;

  private String  qrCodeFlag;

  /**
   * Each qrCodeN pairs with qrCodeNText by number, though nothing here requires both to be set.
   */
  private String  qrCode1;

  private String  qrCode1Text;

  private String  qrCode2;

  private String  qrCode2Text;

  private String  qrCode3;

  private String  qrCode3Text;

  private String  qrCode4;

  private String  qrCode4Text;

  private String  filingFlag;

  private String  screenTitle;

  private String  screenTitleEn;

  private String  applicationName;

  private String  groupName;

  private String  groupSpell;

  private String  neutralFlag;

  private String  reportFlag;

  private String  afterSaleName;

  private String  afterSalePhone;

  private String  afterSaleQrCode;

}
