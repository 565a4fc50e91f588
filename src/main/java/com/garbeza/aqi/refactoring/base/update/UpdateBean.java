package com.garbeza.aqi.refactoring.base.update;

/**
 * Reply of the version check: code 200 with data describing the newest published version.
 */
public class UpdateBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UpdateBean{" +
                "code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * The newest version: its name, what changed and where the APK is downloaded from.
     */
    public static class DataBean {

        private String version;
        private String description;
        private String downloadUrl;

        public String getVersion() {
            return version;
        }

        public String getDescription() {
            return description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "version='" + version + '\'' +
                    ", description='" + description + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    '}';
        }
    }
}
