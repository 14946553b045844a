package com.zenderix.shop.bean;

import java.util.List;

/**
 * Answer of the courier-tracking look-up: message "ok" on success, the estimated arrival time,
 * the map page URL and the trace steps, newest first.
 */
public class FlowBean {
    private String message;
    private String arrivalTime;//预计到达时间
    private String trailUrl;//轨迹地图页
    private List<DataBean> data;//轨迹

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getTrailUrl() {
        return trailUrl;
    }

    public void setTrailUrl(String trailUrl) {
        this.trailUrl = trailUrl;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One trace step: when and what happened.
     */
    public static class DataBean {
        private String time;
        private String context;//描述

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
