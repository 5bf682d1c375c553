/*
 * Holds an employer's comment counts as good, general, bad and total, each readable and writable
 * through public fields or paired final accessors.
 */
package com.norvetra.worker.lib.coremodel.data.bean;

public final class EmployerCommentStatisticsData {

  public int badCommentNum;

  public int generalCommentNum;

  public int goodCommentNum;

  /**
   * The total is stored on its own and is never computed from the three category counts, so it may
   * not equal their sum.
   */
  public int totalCommentNum;

  public final int getBadCommentNum() {
    return this.badCommentNum;
  }

  public final int getGeneralCommentNum() {
    return this.generalCommentNum;
  }

  public final int getGoodCommentNum() {
    return this.goodCommentNum;
  }

  public final int getTotalCommentNum() {
    return this.totalCommentNum;
  }

  /**
   * Each setter stores its argument as given, including zero or negative values, without
   * validation.
   */
  public final void setBadCommentNum(int badCommentNum) {
    this.badCommentNum = badCommentNum;
  }

  public final void setGeneralCommentNum(int generalCommentNum) {
    this.generalCommentNum = generalCommentNum;
  }

  public final void setGoodCommentNum(int goodCommentNum) {
    this.goodCommentNum = goodCommentNum;
  }

  public final void setTotalCommentNum(int totalCommentNum) {
    this.totalCommentNum = totalCommentNum;
  }
}
