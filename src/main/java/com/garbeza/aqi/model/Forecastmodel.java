/*
 * Wraps the forecast reply in a ResultBean with a title, a list of pictures and a list of dated
 * texts. PicListBean and DataListBean share time and description, and only the picture entry adds
 * a path. All members are plain getter and setter pairs.
 */
package com.garbeza.aqi.model;

import java.util.List;

/**
 * Manually published forecast: pictures with their text and a list of dated texts.
 */
public class Forecastmodel {

    /**
     * Null until set; callers reach the lists through it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String contentTitle;
        /**
         * Pictures in the order sent; null when the reply has none.
         */
        private List<PicListBean> picList;
        /**
         * Dated texts without pictures, in the order sent.
         */
        private List<DataListBean> dataList;

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class PicListBean {

            /**
             * Time as text, not parsed here.
             */
            private String time;
            private String description;
            /**
             * Address of the picture.
             */
            private String path;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPath() {
                return path;
            }

            /**
             * Stores the address unchanged; no check that it is well formed.
             */
            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * Same time and description fields as PicListBean, without a picture path.
         */
        public static class DataListBean {

            private String time;
            private String description;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
