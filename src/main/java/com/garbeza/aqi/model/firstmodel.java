package com.garbeza.aqi.model;

/**
 * Reply of the start status call.
 */
public class firstmodel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * false when the status call found nothing for the app key.
         */
        private boolean ok;
        private boolean festival;
        private String desc;
        /**
         * Address of the welcome picture.
         */
        private String welcome;
        /**
         * Seconds the start page waits.
         */
        private int waiting;

        public boolean isOk() {
            return ok;
        }

        public void setOk(boolean ok) {
            this.ok = ok;
        }

        public boolean isFestival() {
            return festival;
        }

        public void setFestival(boolean festival) {
            this.festival = festival;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }

        public int getWaiting() {
            return waiting;
        }

        public void setWaiting(int waiting) {
            this.waiting = waiting;
        }
    }
}
