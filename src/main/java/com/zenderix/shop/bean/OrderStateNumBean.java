/*
 * Holds seven order counters, one per state, as plain int fields with getters and setters and no
 * logic.
 */
package com.zenderix.shop.bean;

public class OrderStateNumBean {

    /**
     * Primitive ints default to 0, so a counter that was never set reads as zero rather than null.
     */
    private int noPayNum;
    private int noSendNum;
    private int noReceiveNum;
    private int noJudgeNum;
    private int noBackNum;
    private int overNum;
    /**
     * No total is kept, so a sum across states must be added up by the caller.
     */
    private int failNum;

    public int getNoPayNum() {
        return noPayNum;
    }

    public void setNoPayNum(int noPayNum) {
        this.noPayNum = noPayNum;
    }

    public int getNoSendNum() {
        return noSendNum;
    }

    public void setNoSendNum(int noSendNum) {
        this.noSendNum = noSendNum;
    }

    public int getNoReceiveNum() {
        return noReceiveNum;
    }

    public void setNoReceiveNum(int noReceiveNum) {
        this.noReceiveNum = noReceiveNum;
    }

    public int getNoJudgeNum() {
        return noJudgeNum;
    }

    public void setNoJudgeNum(int noJudgeNum) {
        this.noJudgeNum = noJudgeNum;
    }

    public int getNoBackNum() {
        return noBackNum;
    }

    public void setNoBackNum(int noBackNum) {
        this.noBackNum = noBackNum;
    }

    public int getOverNum() {
        return overNum;
    }

    public void setOverNum(int overNum) {
        this.overNum = overNum;
    }

    public int getFailNum() {
        return failNum;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }
}
